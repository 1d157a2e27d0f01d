// Stand-in.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent f_215769_ = new SoundEvent(new net.minecraft.resources.ResourceLocation("minecraft", "entity.warden.roar"));
}
