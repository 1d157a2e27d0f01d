/*
 * A hostile mob spawned by ModEvents' delayed tasks, which floats, melee-attacks, strolls and
 * targets the nearest player. Each m_8107_ call rewrites matching blocks in a 3x3 patch under it,
 * and while it has a player target it breaks a fixed set of blocks around its body. It removes
 * itself when no nearest player is found or that player is more than 48 blocks away.
 */
package DA.silent_echoes;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class SilentEntity extends Monster {

    public SilentEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Starts from Monster's base builder and sets five attributes as given. ModEventBusEvents
     * registers the result for SILENT_ENTITY.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 500.0D)
                .m_22268_(Attributes.f_22279_, 0.40D)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22277_, 64.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    @Override
    protected void m_8099_() {
        // Lower numbers have higher priority: FloatGoal at 0 outranks melee at 1 and strolling at
        // 2. Melee uses a speed factor of 1.2 and strolling 1.0. The target selector holds one
        // goal that picks players.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // Block changes happen only after the base m_8107_ call and only when the level's m_5776_
        // is false.
        if (!this.m_9236_().m_5776_()) {
            BlockPos posUnder = this.m_20183_().m_7495_();

            // Replaces matching blocks in the 3x3 area beneath the entity
            for (BlockPos p : BlockPos.m_121940_(posUnder.m_7918_(-1, 0, -1), posUnder.m_7918_(1, 0, 1))) {
                if (this.m_9236_().m_8055_(p).m_60713_(Blocks.f_49990_)) {
                    this.m_9236_().m_46597_(p, Blocks.f_50449_.m_49966_());
                }
            }

            // While chasing a player, breaks blocks around its body
            if (this.m_5448_() instanceof Player) {
                // Widening the box by 0.3 on each side makes the loop reach blocks beside the
                // body, not only those inside it.
                AABB boundingBox = this.m_20191_().m_82400_(0.3D);

                // X and Z come from the widened box, but Y runs from the floored m_20186_ to the
                // floor of two above it. For example, 64.5 gives rows 64, 65 and 66, three rows
                // whatever the box height.
                int minX = (int) Math.floor(boundingBox.f_82288_);
                int minY = (int) Math.floor(this.m_20186_());
                int minZ = (int) Math.floor(boundingBox.f_82290_);
                int maxX = (int) Math.floor(boundingBox.f_82291_);
                int maxY = (int) Math.floor(this.m_20186_() + 2.0D);
                int maxZ = (int) Math.floor(boundingBox.f_82293_);

                for (BlockPos p : BlockPos.m_121976_(minX, minY, minZ, maxX, maxY, maxZ)) {
                    BlockState state = this.m_9236_().m_8055_(p);
                    if (this.isBlockBreakableByEntity(state)) {
                        // Only states that pass isBlockBreakableByEntity are handed to m_46953_;
                        // all others are left in place.
                        this.m_9236_().m_46953_(p, true, this);
                    }
                }
            }
        }
    }

    /**
     * True for any state in either of the two block tags or matching one of the four listed
     * blocks; anything else is never broken.
     */
    private boolean isBlockBreakableByEntity(BlockState state) {
        return state.m_204336_(BlockTags.f_13106_) ||
                state.m_204336_(BlockTags.f_13090_) ||
                state.m_60713_(Blocks.f_50493_) ||
                state.m_60713_(Blocks.f_50440_) ||
                state.m_60713_(Blocks.f_50069_) ||
                state.m_60713_(Blocks.f_50652_);
    }

    @Override
    public void m_6043_() {
        super.m_6043_();
        // The -1 range is passed to m_45930_ unchanged. If no player comes back, the entity
        // removes itself at once.
        Player nearestPlayer = this.m_9236_().m_45930_(this, -1);
        if (nearestPlayer != null) {
            double distanceToPlayer = this.m_20270_(nearestPlayer);
            // Only a distance strictly above 48.0 removes the entity, so exactly 48.0 keeps it.
            // For example, a player 50 blocks away leads to removal.
            if (distanceToPlayer > 48.0D) {
                this.m_146870_();
            }
        } else {
            this.m_146870_();
        }
    }
}
