/*
 * Runs when the loader constructs the mod class. It fetches the mod event bus and registers the
 * entity-type and sound-event registers on it, entities first.
 */
package DA.silent_echoes;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("silent_echoes")
public class SilentEchoes {

    public SilentEchoes() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);
    }
}
