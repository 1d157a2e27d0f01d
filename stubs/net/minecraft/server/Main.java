// Stand-in: the example start, as README says.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Main {
	/**
	 * A scripted demo; Minecraft's Main starts a server.
	 */
	public static void main(String[] args) throws Exception {
		FMLJavaModLoadingContext.load();
		var level = new ServerLevel();
		var player = EntityType.PLAYER.m_20615_(level);
		level.m_7967_(player);
		while (player.messages.isEmpty()) {
			var pig = EntityType.PIG.m_20615_(level);
			level.m_7967_(pig);
			player.attack(pig);
		}
		while (level.entities.get(level.entities.size() - 1).type.category != MobCategory.MONSTER) level.tick();
		var monster = level.entities.get(level.entities.size() - 1);
		System.out.println(monster.type.id + " came; the player has " + player.effects.values());
		while (monster.health > 0) player.attack(monster);
		System.out.println("The player killed it. Heard: " + level.sounds);
		player.messages.forEach(m -> System.out.println("Chat: " + m.text()));
	}
}
