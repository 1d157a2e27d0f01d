/*
 * Hooks player attacks so that a random roll can play a sound, apply a mob effect and send a
 * random message to the attacker. In the animal case it also removes the animal and queues two
 * DelayedTask entries in the static TASKS list. onServerTick counts those tasks down at each tick
 * end and hands expired ones to executeDelayedTask. That method first plays the custom sound and
 * later spawns a SilentEntity aimed at the attacker. When a player kills a SilentEntity, they get
 * a closing message and the same effect is removed.
 */
package DA.silent_echoes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "silent_echoes", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {

    /**
     * One generator is shared by every handler, for both the trigger rolls and the message picks.
     */
    private static final Random RANDOM = new Random();

    /**
     * A pending action: ticksLeft drops by one per server tick, and phase selects the branch in
     * executeDelayedTask. Any phase other than 1 or 2 does nothing when it fires.
     */
    private static class DelayedTask {
        int ticksLeft;
        Player player;
        BlockPos spawnPos;
        Level level;
        int phase; // 1 for sound, 2 for entity spawn

        DelayedTask(int ticksLeft, Player player, BlockPos spawnPos, int phase) {
            this.ticksLeft = ticksLeft;
            this.player = player;
            this.spawnPos = spawnPos;
            this.phase = phase;
            // The level is captured from the player when the task is built, so a later change of
            // the player's level does not move the task.
            this.level = player.m_9236_();
        }
    }

    /**
     * Shared by all players and levels. Tasks leave it only through the iterator in onServerTick.
     */
    private static final List<DelayedTask> TASKS = new ArrayList<>();

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Counting only in the END phase takes exactly one from each task per server tick. For
        // example, a task made with 60 fires on the 60th tick end after it was scheduled.
        if (event.phase == TickEvent.Phase.END) {
            Iterator<DelayedTask> iterator = TASKS.iterator();
            while (iterator.hasNext()) {
                DelayedTask task = iterator.next();
                task.ticksLeft--;

                if (task.ticksLeft <= 0) {
                    // The task runs first and is then dropped through the iterator. Removing it
                    // from TASKS directly inside this loop would throw
                    // ConcurrentModificationException.
                    executeDelayedTask(task);
                    iterator.remove();
                }
            }
        }
    }

    private static void executeDelayedTask(DelayedTask task) {
        // The task runs in the level where the animal was.
        if (task.level instanceof ServerLevel level) {
            // Phase 1 plays ModSounds.CUSTOM_SPAWN_SOUND at the stored position under the HOSTILE
            // source, at 0.5 volume.
            if (task.phase == 1) {
                level.m_5594_(null, task.spawnPos, ModSounds.CUSTOM_SPAWN_SOUND.get(), SoundSource.HOSTILE, 0.5F, 1.0F);
            } else if (task.phase == 2) {
                SilentEntity horrorEntity = ModEntities.SILENT_ENTITY.get().m_20615_(level);
                // m_20615_ can return null, in which case nothing spawns. Otherwise the entity is
                // placed at the stored block position using rotation values read from the player,
                // given the player through m_6710_, and added to the level.
                if (horrorEntity != null) {
                    horrorEntity.m_7678_(task.spawnPos.m_123341_(), task.spawnPos.m_123342_(), task.spawnPos.m_123343_(), task.player.m_146908_(), task.player.m_146909_());
                    horrorEntity.m_6710_(task.player);
                    level.m_7967_(horrorEntity);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerAttackEntity(AttackEntityEvent event) {
        // Returns before any roll or message when the attacker's level reports m_5776_.
        if (event.getEntity().m_9236_().m_5776_()) return;

        Player player = event.getEntity();

        String[] creepyMessages = {
                "Why did you hurt me?",
                "Turn around.",
                "Do you really feel safe here?",
                "Something is breathing behind you.",
                "Don't look back."
        };
        // A message is drawn on every attack, even when neither roll below succeeds.
        String message = creepyMessages[RANDOM.nextInt(creepyMessages.length)];

        // Rarely removes the attacked animal and schedules a sound and then the entity at its position
        if (event.getTarget() instanceof Animal targetAnimal) {
            // nextInt(20) == 0 gives a 1-in-20 chance per animal hit. On a hit, the attack event
            // is canceled and the animal is removed.
            if (RANDOM.nextInt(20) == 0) {
                event.setCanceled(true);

                // The position is read before m_146870_ removes the animal, so both tasks still
                // have a place to act.
                BlockPos spawnPosition = targetAnimal.m_20183_();
                targetAnimal.m_146870_();

                player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_215769_, SoundSource.HOSTILE, 1.0F, 0.5F);
                // The effect lasts 400 ticks here and 100 in the player branch; MobEffectInstance
                // durations are in ticks, so these are 20 and 5 seconds.
                player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 400, 0, false, false));
                player.m_213846_(Component.m_237113_("\u00A7c" + message));

                // Both tasks share the position: the sound fires after 60 ticks and the entity
                // after 260, which is 200 ticks (10 seconds) later.
                TASKS.add(new DelayedTask(60, player, spawnPosition, 1));
                TASKS.add(new DelayedTask(260, player, spawnPosition, 2));
            }
        } else if (event.getTarget() instanceof Player) {
            // A 1-in-10 chance when hitting another player. Nothing is canceled or scheduled, and
            // the attack itself proceeds.
            if (RANDOM.nextInt(10) == 0) {
                player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_215769_, SoundSource.HOSTILE, 1.0F, 0.5F);
                player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 100, 0, false, false));
                player.m_213846_(Component.m_237113_("\u00A7c" + message));
            }
        }
    }

    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        // Uses the same m_5776_ guard as the attack handler.
        if (event.getEntity().m_9236_().m_5776_()) return;

        if (event.getEntity() instanceof SilentEntity) {
            // Only a death whose damage source reports a Player through m_7639_ gets a message;
            // any other death sends nothing.
            if (event.getSource().m_7639_() instanceof Player player) {

                String[] liberationMessages = {
                        "The echoes finally fade away...",
                        "You have survived the silence.",
                        "The dark presence lifts from this world."
                };
                String message = liberationMessages[RANDOM.nextInt(liberationMessages.length)];

                player.m_213846_(Component.m_237113_("\u00A7b" + message));
                // Removes the same effect type that the attack handler applied, ending it early
                // for the killer only.
                player.m_21195_(MobEffects.f_216964_);
            }
        }
    }
}
