// Stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Entity;

public class LivingDeathEvent extends net.minecraftforge.eventbus.api.Event {
	final Entity entity;
	final Entity.DamageSource source;

	public LivingDeathEvent(Entity entity, Entity.DamageSource source) { this.entity = entity; this.source = source; }

	public Entity getEntity() { return entity; }
	public Entity.DamageSource getSource() { return source; }
}
