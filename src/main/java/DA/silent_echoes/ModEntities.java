/*
 * Registers the mod's single entity type through a Forge deferred register in the "silent_echoes"
 * namespace. SILENT_ENTITY.get() resolves only after ENTITY_TYPES has been attached to the mod
 * event bus and registration has run.
 */
package DA.silent_echoes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "silent_echoes");

    /**
     * The supplier pairs SilentEntity::new with the MONSTER category and runs only when the
     * register fires, not when this class loads.
     */
    public static final RegistryObject<EntityType<SilentEntity>> SILENT_ENTITY =
            ENTITY_TYPES.register("silent_entity", () -> EntityType.Builder.m_20704_(SilentEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 2.9f)
                    .m_20712_("silent_entity"));
}
