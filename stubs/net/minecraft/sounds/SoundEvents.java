// Stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_215769_ = new SoundEvent(new ResourceLocation("minecraft", "entity.warden.roar"));
}
