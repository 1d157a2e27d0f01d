// Stand-in: a block is its one state.
package net.minecraft.world.level.block.state;

public class BlockState {
	private final String tag;

	public BlockState(String tag) { this.tag = tag; }

	public BlockState m_49966_() { return this; }
	public boolean m_60713_(BlockState other) { return this == other; }
	public boolean m_204336_(String tag) { return tag.equals(this.tag); }
}
