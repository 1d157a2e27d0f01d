// Stand-in: the example start. It loads the mod; a player attacks pigs until the mod acts,
// the server ticks until a monster comes, and the player kills it.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Main {
    public static void main(String[] args) throws Exception {
        FMLJavaModLoadingContext.load();
        ServerLevel level = new ServerLevel();
        Player player = EntityType.PLAYER.m_20615_(level);
        level.m_7967_(player);
        while (player.messages.isEmpty()) {
            Entity pig = EntityType.PIG.m_20615_(level);
            level.m_7967_(pig);
            player.attack(pig);
        }
        int ticks = 0;
        for (; level.entities.stream().noneMatch(e -> e.type.category == MobCategory.MONSTER); ticks++) level.tick();
        Entity monster = level.entities.get(level.entities.size() - 1);
        System.out.println("Tick " + ticks + ": " + monster.type.id + " came; the player has " + player.effects.values());
        while (level.entities.contains(monster)) player.attack(monster);
        System.out.println("The player killed it and has " + player.effects.values());
        level.sounds.forEach(s -> System.out.println("Heard " + s));
        player.messages.forEach(m -> System.out.println("Chat: " + m.text()));
    }
}
