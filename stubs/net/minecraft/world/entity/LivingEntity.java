// Stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class LivingEntity extends Entity {
    public final Map<String, Double> attributes;
    public final Map<String, MobEffectInstance> effects = new HashMap<>();
    public double health;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        attributes = type.attributes.values();
        health = attributes.get("max_health");
    }

    public boolean m_7292_(MobEffectInstance effect) { return effects.put(effect.effect(), effect) == null; }
    public boolean m_21195_(String effect) { return effects.remove(effect) != null; }
    public void m_8107_() {}
    public void tick() { m_8107_(); }

    /** At zero health it dies: the death is posted on the Forge bus and the entity removed. */
    public void hurt(DamageSource source, double amount) {
        if (health > 0 && (health -= amount) <= 0) {
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
            m_146870_();
        }
    }
}
