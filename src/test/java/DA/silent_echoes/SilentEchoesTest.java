/*
 * Tests the mod end to end. Each test starts from a server level holding one player at x 20,
 * spawns entities with spawn, and drives them through Player.attack, Entity.hurt and Level.tick,
 * which post the attack, death and server tick events the mod answers. The loader runs once before
 * all tests, so every test shares the registries and bus listeners it fills. Outcomes that happen
 * only sometimes are reached by repeating an attack, up to 1000 times, until the player receives a
 * chat message.
 */
package DA.silent_echoes;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class SilentEchoesTest {
	/**
	 * Effect expected after the animal attack: 400 ticks, amplifier 0, neither ambient nor
	 * visible. It is a record, so assertEquals compares every field.
	 */
	static final MobEffectInstance DARKNESS = new MobEffectInstance("darkness", 400, 0, false, false);
	Level level = new ServerLevel();
	Player player = spawn(EntityType.PLAYER, 20);
	/**
	 * The roar is expected at the player's block: spawn puts the player at (20, 10, 0.5), which
	 * floors to (20, 10, 0), with volume 1 and pitch 0.5.
	 */
	Level.Sound roar = new Level.Sound(new BlockPos(20, 10, 0), SoundEvents.f_215769_, SoundSource.HOSTILE, 1, 0.5f);

	@BeforeAll
	static void load() throws Exception {
		// Loads once, because the Forge bus and the registries are static and a second load would
		// register the listeners again.
		FMLJavaModLoadingContext.load();
	}

	<T extends Entity> T spawn(EntityType<T> type, double x) {
		T entity = type.m_20615_(level);
		// Every entity gets y 10, z 0.5, yaw 30 and pitch 15, so only x varies and distances
		// between entities are differences in x.
		entity.m_7678_(x, 10, 0.5, 30, 15);
		level.m_7967_(entity);
		return entity;
	}

	Entity spawnSilent() {
		return spawn(ModEntities.SILENT_ENTITY.get(), 0.5);
	}

	@Test
	void loadRegistersTheEntityTypeAndTheSound() {
		EntityType<?> type = ModEntities.SILENT_ENTITY.get();
		assertEquals(List.of(type, MobCategory.MONSTER, 0.6f, 2.9f), List.of(ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("silent_echoes", "silent_entity")), type.category, type.width, type.height));
		assertEquals("{silent_echoes:sound=SoundEvent[location=silent_echoes:sound]}", ForgeRegistries.SOUND_EVENTS.toString());
	}

	@Test
	void attributesGiveTheEntity500Health() {
		assertEquals(Map.of("max_health", 500.0, "movement_speed", 0.4, "attack_damage", 4.0, "follow_range", 64.0, "knockback_resistance", 1.0), ModEntities.SILENT_ENTITY.get().attributes.values());
		// Health starts at max_health, which the Entity constructor reads.
		assertEquals(500, spawnSilent().health);
	}

	@Test
	void rendererHasTheZombieModelAndAnExistingTexture() {
		var renderer = FMLJavaModLoadingContext.get().renderers.renderers.get(ModEntities.SILENT_ENTITY.get()).create(new EntityRendererProvider.Context());
		// Asks for the texture with a null entity, so the texture cannot depend on the instance.
		var texture = renderer.m_5478_(null);
		assertEquals("[minecraft:zombie, 0.5, silent_echoes]", List.of(renderer.model.layer(), renderer.shadowRadius, texture.namespace()).toString());
		assertNotNull(getClass().getResource("/assets/silent_echoes/" + texture.path()));
	}

	@Test
	void soundsJsonNamesAnExistingFile() throws Exception {
		String json = new String(getClass().getResourceAsStream("/assets/silent_echoes/sounds.json").readAllBytes());
		assertTrue(json.contains("{\"sound\": {\"sounds\": [\"silent_echoes:sound\"]}"));
		assertNotNull(getClass().getResource("/assets/silent_echoes/sounds/sound.ogg"));
	}

	@Test
	void attackOnAnAnimalSometimesTakesItAndBringsTheEntity() {
		Entity pig = null;
		// Stops at the first message or after 1000 pigs, each a new pig at x 3.7.
		for (int i = 0; i < 1000 && player.messages.isEmpty(); i++) {
			player.attack(pig = spawn(EntityType.PIG, 3.7));
			// A plain hit leaves 20 - 2 = 18 health; the attack that brings the message is
			// canceled, so that pig keeps 20.
			assertEquals(player.messages.isEmpty() ? 18 : 20, pig.health);
		}
		assertFalse(level.entities.contains(pig));
		assertTrue(player.messages.get(0).text().startsWith("\u00A7c"));
		assertEquals(DARKNESS, player.effects.get("darkness"));
		// Spawn sound expected at the pig's floored block (3, 10, 0), with volume 0.5 and pitch 1.
		var sound = new Level.Sound(new BlockPos(3, 10, 0), ModSounds.CUSTOM_SPAWN_SOUND.get(), SoundSource.HOSTILE, 0.5f, 1);
		for (int tick = 1; tick <= 260; tick++) {
			level.tick();
			// The attack has already recorded the roar; the spawn sound joins it from tick 60 on.
			assertEquals(tick < 60 ? List.of(roar) : List.of(roar, sound), level.sounds);
			// The entity is the last in the list exactly at tick 260 and not before.
			assertEquals(tick == 260, level.entities.get(level.entities.size() - 1) instanceof SilentEntity);
		}
		Entity entity = level.entities.get(level.entities.size() - 1);
		// The entity takes the pig's block and rotation (yaw 30, pitch 15) and targets the
		// attacker.
		assertEquals(List.of(sound.pos(), 30f, 15f, player), List.of(entity.m_20183_(), entity.yRot, entity.xRot, entity.target));
	}

	@Test
	void attackOnAPlayerSometimesFrightensTheAttacker() {
		Player other = spawn(EntityType.PLAYER, 21);
		for (int i = 0; i < 1000 && player.messages.isEmpty(); i++) player.attack(other);
		assertTrue(player.messages.get(0).text().startsWith("\u00A7c"));
		// The attacker gets 100 ticks of darkness and the roar at its own block; the victim gets
		// no effect.
		assertEquals(List.of(100, List.of(roar), 0), List.of(player.effects.get("darkness").duration(), level.sounds, other.effects.size()));
	}

	@Test
	void onAClientLevelNeitherHandlerActs() {
		level = new Level(true);
		player = spawn(EntityType.PLAYER, 20);
		player.m_7292_(DARKNESS);
		for (int i = 0; i < 200; i++) player.attack(spawn(EntityType.PIG, 3));
		spawnSilent().hurt(new Entity.DamageSource(player), 500);
		// 201 is the player plus 200 pigs that each took one hit of 2; the killed entity has
		// already left. Darkness stays, so no handler lifted it on the client.
		assertEquals(List.of(201, 0, 1), List.of(level.entities.size(), player.messages.size() + level.sounds.size(), player.effects.size()));
	}

	@Test
	void onlyAKillOfTheEntityCreditedToAPlayerLiftsTheDarkness() {
		player.m_7292_(DARKNESS);
		// A kill with no attacker, then a pig kill by the player: neither brings a message.
		spawnSilent().hurt(new Entity.DamageSource(null), 500);
		spawn(EntityType.PIG, 3).hurt(new Entity.DamageSource(player), 20);
		assertEquals(List.of(), player.messages);
		spawnSilent().hurt(new Entity.DamageSource(player), 500);
		assertTrue(player.messages.get(0).text().startsWith("\u00A7b"));
		// Only the player's kill of the entity sends a message, and it clears every effect, not
		// just darkness.
		assertEquals(Map.of(), player.effects);
	}

	@Test
	void goals() {
		Entity e = spawnSilent();
		// Goals are records, so each list entry equals one built with the same priority and
		// arguments.
		assertEquals(List.of(Map.entry(0, new FloatGoal(e)), Map.entry(1, new MeleeAttackGoal(e, 1.2, false)), Map.entry(2, new WaterAvoidingRandomStrollGoal(e, 1.0))), e.f_21345_);
		assertEquals(List.of(Map.entry(1, new NearestAttackableTargetGoal<>(e, Player.class, true))), e.f_21346_);
	}

	@Test
	void eachTickFreezesWaterBelowAndBreaksBlocksOnlyWhileChasingAPlayer() {
		Entity entity = spawnSilent();
		// The entity stands in block (0, 10, 0). Indices 0 to 5 lie at most one block away
		// sideways at y 10 to 12; index 6 also lies there but is f_50449_; index 7 is at y 13;
		// indices 8 and 9 are one layer below.
		var blocks = List.of(Blocks.OAK_LOG, Blocks.OAK_PLANKS, Blocks.f_50493_, Blocks.f_50440_, Blocks.f_50069_, Blocks.f_50652_, Blocks.f_50449_, Blocks.f_50069_, Blocks.f_49990_, Blocks.f_49990_);
		var places = List.of(new BlockPos(-1, 10, -1), new BlockPos(0, 11, 1), new BlockPos(1, 12, 1), new BlockPos(1, 10, 0),
				new BlockPos(-1, 12, 0), new BlockPos(0, 10, 1), new BlockPos(0, 12, 0), new BlockPos(0, 13, 0), new BlockPos(-1, 9, -1), new BlockPos(1, 9, 1));
		for (int i = 0; i < 10; i++) level.m_46597_(places.get(i), blocks.get(i).m_49966_());
		for (Entity target : List.of(spawn(EntityType.PIG, 3), player)) {
			entity.target = target;
			level.tick();
			// Expected: the first six turn to air only while the player is the target, the two
			// f_49990_ blocks turn to f_50449_ on either tick, and the rest stay.
			for (int i = 0; i < 10; i++) assertEquals(i < 6 && target == player ? Blocks.AIR : i > 7 ? Blocks.f_50449_ : blocks.get(i), level.m_8055_(places.get(i)));
		}
	}

	@Test
	void despawnsWithoutAPlayerWithin48Blocks() {
		// The entity is at x 0.5. A player at 48.6 is 48.1 away, so the entity goes; at 48.5 the
		// distance is exactly 48, so it stays; -1 means no player, so it goes.
		for (double x : new double[] {48.6, 48.5, -1}) {
			level = new ServerLevel();
			if (x > 0) spawn(EntityType.PLAYER, x);
			Entity entity = spawnSilent();
			level.tick();
			assertEquals(x == 48.5, level.entities.contains(entity));
		}
	}
}
