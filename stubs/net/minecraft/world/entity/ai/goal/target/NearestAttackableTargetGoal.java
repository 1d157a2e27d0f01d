// Stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Entity;

public record NearestAttackableTargetGoal<T>(Entity mob, Class<T> targetType, boolean mustSee) {}
