// Stand-in.
package net.minecraft.world.phys;

public class AABB {
	public final double f_82288_, f_82290_, f_82291_, f_82293_;

	public AABB(double minX, double minZ, double maxX, double maxZ) { f_82288_ = minX; f_82290_ = minZ; f_82291_ = maxX; f_82293_ = maxZ; }

	public AABB m_82400_(double d) { return new AABB(f_82288_ - d, f_82290_ - d, f_82291_ + d, f_82293_ + d); }
}
