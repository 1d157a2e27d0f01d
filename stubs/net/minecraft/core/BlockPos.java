// Stand-in.
package net.minecraft.core;

import java.util.*;

public record BlockPos(int x, int y, int z) {
	public int m_123341_() { return x; }
	public int m_123342_() { return y; }
	public int m_123343_() { return z; }
	public BlockPos m_7495_() { return m_7918_(0, -1, 0); }
	public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

	public static Iterable<BlockPos> m_121940_(BlockPos min, BlockPos max) { return m_121976_(min.x, min.y, min.z, max.x, max.y, max.z); }

	/**
	 * Returns a fresh position for each; Minecraft reuses one mutable position while iterating.
	 */
	public static Iterable<BlockPos> m_121976_(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		List<BlockPos> all = new ArrayList<>();
		for (int x = minX; x <= maxX; x++)
			for (int y = minY; y <= maxY; y++)
				for (int z = minZ; z <= maxZ; z++) all.add(new BlockPos(x, y, z));
		return all;
	}
}
