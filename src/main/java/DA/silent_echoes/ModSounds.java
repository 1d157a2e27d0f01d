/*
 * Registers one sound event under the path "sound" in the "silent_echoes" namespace through a
 * deferred register. ModEvents plays it when a phase-1 task fires.
 */
package DA.silent_echoes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "silent_echoes");

    /**
     * The registry name and the ResourceLocation passed to m_262824_ share the "sound" path.
     * Changing only one of them would split the registry id from the event's location.
     */
    public static final RegistryObject<SoundEvent> CUSTOM_SPAWN_SOUND =
            SOUND_EVENTS.register("sound", () -> SoundEvent.m_262824_(
                    new ResourceLocation("silent_echoes", "sound")));
}
