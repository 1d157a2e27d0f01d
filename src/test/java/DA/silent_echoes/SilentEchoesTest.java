package DA.silent_echoes;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SilentEchoesTest {
    static final List<String> CREEPY = List.of("\u00A7cWhy did you hurt me?", "\u00A7cTurn around.",
            "\u00A7cDo you really feel safe here?", "\u00A7cSomething is breathing behind you.", "\u00A7cDon't look back.");
    static final List<String> LIBERATION = List.of("\u00A7bThe echoes finally fade away...",
            "\u00A7bYou have survived the silence.", "\u00A7bThe dark presence lifts from this world.");
    static FMLJavaModLoadingContext mod;

    @BeforeAll
    static void load() throws Exception {
        mod = FMLJavaModLoadingContext.load();
    }

    static <T extends Entity> T spawn(EntityType<T> type, Level level, double x) {
        T entity = type.m_20615_(level);
        entity.m_7678_(x, 10, 0.5, 30, 15);
        level.m_7967_(entity);
        return entity;
    }

    static SilentEntity spawnSilent(Level level) {
        return spawn(ModEntities.SILENT_ENTITY.get(), level, 0.5);
    }

    @Test
    void loadRegistersTheEntityTypeAndTheSound() {
        assertInstanceOf(SilentEchoes.class, mod.mod);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("silent_echoes", "silent_entity"));
        assertSame(ModEntities.SILENT_ENTITY.get(), type);
        assertEquals(List.of(MobCategory.MONSTER, 0.6f, 2.9f), List.of(type.category, type.width, type.height));
        ResourceLocation sound = new ResourceLocation("silent_echoes", "sound");
        assertEquals(sound, ForgeRegistries.SOUND_EVENTS.get(sound).location());
        assertSame(ModSounds.CUSTOM_SPAWN_SOUND.get(), ForgeRegistries.SOUND_EVENTS.get(sound));
    }

    @Test
    void attributesGiveTheEntity500Health() {
        assertEquals(Map.of("max_health", 500.0, "movement_speed", 0.4, "attack_damage", 4.0, "follow_range", 64.0,
                "knockback_resistance", 1.0), ModEntities.SILENT_ENTITY.get().attributes.values());
        assertEquals(500, spawnSilent(new ServerLevel()).health);
    }

    @Test
    void rendererUsesTheZombieModelAndAnExistingTexture() {
        SilentEntityRenderer renderer = (SilentEntityRenderer) mod.renderers.renderers.get(ModEntities.SILENT_ENTITY.get())
                .create(new EntityRendererProvider.Context());
        assertEquals(ModelLayers.f_171223_, renderer.model.layer());
        assertEquals(0.5f, renderer.shadowRadius);
        ResourceLocation texture = renderer.m_5478_(null);
        assertEquals("silent_echoes:textures/entity/silent_entity.png", texture.toString());
        assertNotNull(getClass().getResource("/assets/silent_echoes/" + texture.path()));
    }

    @Test
    void soundsJsonNamesAnExistingFile() throws Exception {
        String json = new String(getClass().getResourceAsStream("/assets/silent_echoes/sounds.json").readAllBytes());
        String file = json.replaceAll("(?s).*\"sound\"\\s*:\\s*\\{\\s*\"sounds\"\\s*:\\s*\\[\\s*\"silent_echoes:([^\"]+)\".*", "$1");
        assertNotNull(getClass().getResource("/assets/silent_echoes/sounds/" + file + ".ogg"));
    }

    @Test
    void attackOnAnAnimalSometimesTakesItAndBringsTheEntity() {
        ServerLevel level = new ServerLevel();
        Player player = spawn(EntityType.PLAYER, level, 20);
        Animal pig = null;
        for (int i = 0; i < 1000 && player.messages.isEmpty(); i++) {
            pig = spawn(EntityType.PIG, level, 3.7);
            player.attack(pig);
            assertEquals(player.messages.isEmpty() ? 18 : 20, pig.health);
        }
        assertFalse(level.entities.contains(pig));
        assertTrue(CREEPY.contains(player.messages.get(0).text()));
        assertEquals(new MobEffectInstance("darkness", 400, 0, false, false), player.effects.get("darkness"));
        Level.Sound roar = new Level.Sound(new BlockPos(20, 10, 0), SoundEvents.f_215769_, SoundSource.HOSTILE, 1, 0.5f);
        Level.Sound sound = new Level.Sound(new BlockPos(3, 10, 0), ModSounds.CUSTOM_SPAWN_SOUND.get(), SoundSource.HOSTILE, 0.5f, 1);
        for (int tick = 1; tick <= 260; tick++) {
            level.tick();
            assertEquals(tick < 60 ? List.of(roar) : List.of(roar, sound), level.sounds);
            assertEquals(tick == 260, level.entities.get(level.entities.size() - 1) instanceof SilentEntity);
        }
        SilentEntity entity = (SilentEntity) level.entities.get(level.entities.size() - 1);
        assertEquals(List.of(new BlockPos(3, 10, 0), 30f, 15f, player), List.of(entity.m_20183_(), entity.m_146908_(), entity.m_146909_(), entity.m_5448_()));
    }

    @Test
    void attackOnAPlayerSometimesFrightensTheAttacker() {
        ServerLevel level = new ServerLevel();
        Player player = spawn(EntityType.PLAYER, level, 20);
        Player other = spawn(EntityType.PLAYER, level, 21);
        for (int i = 0; i < 1000 && player.messages.isEmpty(); i++) player.attack(other);
        assertTrue(CREEPY.contains(player.messages.get(0).text()));
        assertEquals(new MobEffectInstance("darkness", 100, 0, false, false), player.effects.get("darkness"));
        assertEquals(List.of(new Level.Sound(new BlockPos(20, 10, 0), SoundEvents.f_215769_, SoundSource.HOSTILE, 1, 0.5f)), level.sounds);
        assertEquals(List.of(), other.messages);
        assertEquals(Map.of(), other.effects);
    }

    @Test
    void onAClientLevelNeitherHandlerActs() {
        Level level = new Level(true);
        Player player = spawn(EntityType.PLAYER, level, 20);
        for (int i = 0; i < 200; i++) {
            player.attack(spawn(EntityType.PIG, level, 3));
            player.attack(spawn(EntityType.PLAYER, level, 21));
        }
        spawnSilent(level).hurt(new DamageSource(player), 500);
        assertEquals(401, level.entities.size());
        assertEquals(List.of(), player.messages);
        assertEquals(List.of(), level.sounds);
        assertEquals(Map.of(), player.effects);
    }

    @Test
    void onlyAKillOfTheEntityCreditedToAPlayerLiftsTheDarkness() {
        ServerLevel level = new ServerLevel();
        Player player = spawn(EntityType.PLAYER, level, 20);
        player.m_7292_(new MobEffectInstance("darkness", 400, 0, false, false));
        spawnSilent(level).hurt(new DamageSource(null), 500);
        spawn(EntityType.PIG, level, 3).hurt(new DamageSource(player), 20);
        assertEquals(List.of(), player.messages);
        spawnSilent(level).hurt(new DamageSource(player), 500);
        assertTrue(LIBERATION.contains(player.messages.get(0).text()));
        assertEquals(Map.of(), player.effects);
    }

    @Test
    void goals() {
        SilentEntity entity = spawnSilent(new ServerLevel());
        assertEquals(List.of(Map.entry(0, new FloatGoal(entity)), Map.entry(1, new MeleeAttackGoal(entity, 1.2, false)),
                Map.entry(2, new WaterAvoidingRandomStrollGoal(entity, 1.0))), entity.goalSelector().goals);
        assertEquals(List.of(Map.entry(1, new NearestAttackableTargetGoal<>(entity, Player.class, true))), entity.targetSelector().goals);
    }

    @Test
    void eachTickFreezesWaterBelowAndBreaksBlocksOnlyWhileChasingAPlayer() {
        ServerLevel level = new ServerLevel();
        Player player = spawn(EntityType.PLAYER, level, 20);
        SilentEntity entity = spawnSilent(level);
        Map<BlockPos, Block> breakable = Map.of(new BlockPos(-1, 10, -1), Blocks.OAK_LOG, new BlockPos(0, 11, 0), Blocks.OAK_PLANKS,
                new BlockPos(1, 12, 1), Blocks.f_50493_, new BlockPos(1, 10, -1), Blocks.f_50440_,
                new BlockPos(-1, 12, 1), Blocks.f_50069_, new BlockPos(0, 10, 1), Blocks.f_50652_);
        Map<BlockPos, Block> kept = Map.of(new BlockPos(0, 12, 0), Blocks.f_50449_, new BlockPos(0, 13, 0), Blocks.f_50069_,
                new BlockPos(2, 10, 0), Blocks.f_50069_, new BlockPos(0, 9, 0), Blocks.f_50069_, new BlockPos(2, 9, 0), Blocks.f_49990_);
        breakable.forEach((pos, block) -> level.m_46597_(pos, block.m_49966_()));
        kept.forEach((pos, block) -> level.m_46597_(pos, block.m_49966_()));
        level.m_46597_(new BlockPos(-1, 9, 1), Blocks.f_49990_.m_49966_());
        entity.m_6710_(spawn(EntityType.PIG, level, 3));
        level.tick();
        assertTrue(level.m_8055_(new BlockPos(-1, 9, 1)).m_60713_(Blocks.f_50449_));
        breakable.forEach((pos, block) -> assertTrue(level.m_8055_(pos).m_60713_(block)));
        entity.m_6710_(player);
        level.tick();
        breakable.forEach((pos, block) -> assertTrue(level.m_8055_(pos).m_60713_(Blocks.AIR)));
        kept.forEach((pos, block) -> assertTrue(level.m_8055_(pos).m_60713_(block)));
    }

    @Test
    void despawnsWithoutAPlayerWithin48Blocks() {
        for (double x : new double[] {48.6, 48.5}) {
            ServerLevel level = new ServerLevel();
            spawn(EntityType.PLAYER, level, x);
            SilentEntity entity = spawnSilent(level);
            level.tick();
            assertEquals(x == 48.5, level.entities.contains(entity));
        }
        ServerLevel empty = new ServerLevel();
        spawnSilent(empty);
        empty.tick();
        assertEquals(List.of(), empty.entities);
    }
}
