/*
 * A client-side renderer that draws SilentEntity with a humanoid model baked from a vanilla model
 * layer, a 0.5 shadow radius and one fixed texture. ModEventBusEvents.ClientEvents registers its
 * constructor for the entity type.
 */
package DA.silent_echoes;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SilentEntityRenderer extends HumanoidMobRenderer<SilentEntity, HumanoidModel<SilentEntity>> {

    public SilentEntityRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171223_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SilentEntity silentEntity) {
        // Every SilentEntity maps to the same texture path, which must exist under the mod's
        // assets or the texture is not found.
        return new ResourceLocation("silent_echoes", "textures/entity/silent_entity.png");
    }
}
