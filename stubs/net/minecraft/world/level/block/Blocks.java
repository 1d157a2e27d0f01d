// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;

public class Blocks {
	public static final BlockState AIR = new BlockState(null), OAK_LOG = new BlockState(BlockTags.f_13106_), OAK_PLANKS = new BlockState(BlockTags.f_13090_),
			f_49990_ = new BlockState(null), f_50449_ = new BlockState(null), f_50493_ = new BlockState(null),
			f_50440_ = new BlockState(null), f_50069_ = new BlockState(null), f_50652_ = new BlockState(null);
}
