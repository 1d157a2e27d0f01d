// Stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Entity;

public record MeleeAttackGoal(Entity mob, double speed, boolean followingTargetEvenIfNotSeen) {}
