// Stand-in.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = new EntityType<>(Player::new, MobCategory.MISC);
	public static final EntityType<Animal> PIG = new EntityType<>(Animal::new, MobCategory.CREATURE);

	static {
		// Players and pigs share the monster defaults here (20 health, 2 attack damage), unlike
		// Minecraft, where each type has its own attribute set.
		PLAYER.attributes = PIG.attributes = Monster.m_33035_().m_22265_();
	}

	private final BiFunction<EntityType<T>, Level, T> factory;
	public final MobCategory category;
	public float width = 0.6f, height = 1.8f;
	public String id;
	public AttributeSupplier attributes;

	private EntityType(BiFunction<EntityType<T>, Level, T> factory, MobCategory category) { this.factory = factory; this.category = category; }

	public T m_20615_(Level level) { return factory.apply(this, level); }

	public record Builder<T extends Entity>(EntityType<T> type) {
		public static <T extends Entity> Builder<T> m_20704_(BiFunction<EntityType<T>, Level, T> factory, MobCategory category) {
			return new Builder<>(new EntityType<>(factory, category));
		}

		public Builder<T> m_20699_(float width, float height) {
			type.width = width;
			type.height = height;
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			type.id = id;
			return type;
		}
	}
}
