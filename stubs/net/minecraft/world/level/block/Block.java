// Stand-in: a block with at most one tag.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final String tag;
    private final BlockState state = new BlockState(this);

    public Block(String tag) { this.tag = tag; }

    public BlockState m_49966_() { return state; }
}
