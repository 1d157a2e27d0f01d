// Stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AttackEntityEvent extends net.minecraftforge.eventbus.api.Event {
	final Player player;
	final Entity target;

	public AttackEntityEvent(Player player, Entity target) { this.player = player; this.target = target; }

	public Player getEntity() { return player; }
	public Entity getTarget() { return target; }
}
