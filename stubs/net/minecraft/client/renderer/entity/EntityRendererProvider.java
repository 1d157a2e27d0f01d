// Stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;

public interface EntityRendererProvider {
	HumanoidMobRenderer<?, ?> create(Context context);

	class Context {
		/**
		 * Returns the layer; Minecraft returns a baked model part.
		 */
		public ResourceLocation m_174023_(ResourceLocation layer) { return layer; }
	}
}
