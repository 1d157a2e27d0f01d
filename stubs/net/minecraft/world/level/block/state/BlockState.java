// Stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
    public boolean m_60713_(Block other) { return block == other; }
    public boolean m_204336_(String tag) { return tag.equals(block.tag); }
}
