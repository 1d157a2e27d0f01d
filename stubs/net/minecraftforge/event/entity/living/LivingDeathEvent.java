// Stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Entity.DamageSource;

public class LivingDeathEvent extends net.minecraftforge.eventbus.api.Event {
	private final Entity entity;
	private final DamageSource source;

	public LivingDeathEvent(Entity entity, DamageSource source) { this.entity = entity; this.source = source; }

	public Entity getEntity() { return entity; }
	public DamageSource getSource() { return source; }
}
