// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.*;

public class Level {
	public record Sound(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}

	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();

	public Level(boolean clientSide) { this.clientSide = clientSide; }

	public boolean m_5776_() { return clientSide; }
	public boolean m_7967_(Entity entity) { return entities.add(entity); }
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }
	public boolean m_46597_(BlockPos pos, BlockState state) { return blocks.put(pos, state) != state; }
	/**
	 * Ignores drop and breaker; Minecraft drops items when drop is true.
	 */
	public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) { return m_46597_(pos, Blocks.AIR.m_49966_()); }

	/**
	 * Records every sound and ignores except; Minecraft leaves that player out.
	 */
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new Sound(pos, sound, source, volume, pitch));
	}

	public Player m_45930_(Entity from, double maxDistance) {
		return (Player) entities.stream().filter(e -> e instanceof Player && (maxDistance < 0 || e.m_20270_(from) <= maxDistance))
				.min(Comparator.comparing(e -> e.m_20270_(from))).orElse(null);
	}

	public void tick() {
		if (!clientSide) MinecraftForge.EVENT_BUS.post(new ServerTickEvent(Phase.START));
		for (Entity e : List.copyOf(entities)) {
			e.m_6043_();
			if (entities.contains(e)) e.m_8107_();
		}
		if (!clientSide) MinecraftForge.EVENT_BUS.post(new ServerTickEvent(Phase.END));
	}
}
