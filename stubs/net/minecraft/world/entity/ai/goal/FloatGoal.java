// Stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Entity;

public record FloatGoal(Entity mob) {}
