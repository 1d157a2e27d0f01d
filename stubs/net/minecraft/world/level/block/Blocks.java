// Stand-in: the blocks the mod names, with air, a log and planks.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;

public class Blocks {
    public static final Block AIR = new Block(null), OAK_LOG = new Block(BlockTags.f_13106_), OAK_PLANKS = new Block(BlockTags.f_13090_),
            f_49990_ = new Block(null), f_50449_ = new Block(null), f_50493_ = new Block(null), // water, frosted ice, dirt
            f_50440_ = new Block(null), f_50069_ = new Block(null), f_50652_ = new Block(null); // grass block, stone, cobblestone
}
