// Stand-in: a model is the layer it was baked from; nothing is drawn.
package net.minecraft.client.model;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public record HumanoidModel<T extends LivingEntity>(ResourceLocation layer) {}
