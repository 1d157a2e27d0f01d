/*
 * Mod-bus handlers that connect the registered entity type to its attributes on both sides, and to
 * SilentEntityRenderer on the client only. Both handlers read ModEntities.SILENT_ENTITY, so they
 * depend on that registration having completed.
 */
package DA.silent_echoes;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "silent_echoes", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // A custom living entity type needs attributes supplied in this event. The builder from
        // SilentEntity.createAttributes() is passed through m_22265_ and stored against the type.
        event.put(ModEntities.SILENT_ENTITY.get(), SilentEntity.createAttributes().m_22265_());
    }

    /**
     * Marked Dist.CLIENT so the renderer, which uses client-only classes, is never loaded on a
     * dedicated server.
     */
    @Mod.EventBusSubscriber(modid = "silent_echoes", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientEvents {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(ModEntities.SILENT_ENTITY.get(), SilentEntityRenderer::new);
        }
    }
}
