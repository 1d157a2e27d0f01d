// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class Player extends Entity {
	public final List<Component> messages = new ArrayList<>();

	public Player(EntityType<? extends Player> type, Level level) { super(type, level); }

	public void m_213846_(Component message) { messages.add(message); }

	public void attack(Entity target) {
		// Deals the bare attack_damage, without Minecraft's cooldown or critical scaling.
		if (!MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) target.hurt(new DamageSource(this), type.attributes.values().get("attack_damage"));
	}
}
