// Stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class Entity {
	public final EntityType<?> type;
	public final Level level;
	public final Map<String, MobEffectInstance> effects = new HashMap<>();
	public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
	public double x, y, z, health;
	public float yRot, xRot;
	public Entity target;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		health = type.attributes.values().get("max_health");
		if (!level.m_5776_()) m_8099_();
	}

	public Level m_9236_() { return level; }
	public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public double m_20186_() { return y; }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public float m_20270_(Entity o) { return (float) Math.hypot(x - o.x, Math.hypot(y - o.y, z - o.z)); }
	public AABB m_20191_() { return new AABB(x - type.width / 2, z - type.width / 2, x + type.width / 2, z + type.width / 2); }
	public void m_146870_() { level.entities.remove(this); }
	public boolean m_7292_(MobEffectInstance effect) { return effects.put(effect.effect(), effect) == null; }
	public boolean m_21195_(String effect) { return effects.remove(effect) != null; }
	public void m_6710_(Entity target) { this.target = target; }
	public Entity m_5448_() { return target; }
	protected void m_8099_() {}
	public void m_6043_() {}
	public void m_8107_() {}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.x = x; this.y = y; this.z = z; this.yRot = yRot; this.xRot = xRot;
	}

	public void hurt(DamageSource source, double amount) {
		// Removes the entity at once and ignores a canceled death event, unlike Minecraft, which
		// keeps the body through a death animation and skips dying when the event is canceled.
		if (health > 0 && (health -= amount) <= 0) {
			MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
			m_146870_();
		}
	}

	public record DamageSource(Entity m_7639_) {}

	public static class GoalSelector extends ArrayList<Map.Entry<Integer, Object>> {
		public void m_25352_(int priority, Object goal) { add(Map.entry(priority, goal)); }
	}
}
