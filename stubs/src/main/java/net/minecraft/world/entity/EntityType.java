// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Minimal Minecraft entity type: it holds a factory, category, size, fire immunity and id, and
 * spawns entities through that factory; in this stub the Builder ignores the tracking range,
 * update interval, velocity-update flag and custom client factory, unlike Forge, which carries
 * them into the built type.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<net.minecraft.world.entity.player.Player> f_20532_ = new EntityType<>(null, MobCategory.MISC, 0.6F, 1.8F, false, "minecraft:player");
	public static final EntityType<net.minecraft.world.entity.item.ItemEntity> f_20461_ = new EntityType<>(net.minecraft.world.entity.item.ItemEntity::new, MobCategory.MISC, 0.25F, 0.25F, false, "minecraft:item");
	public static final EntityType<net.minecraft.world.entity.projectile.Arrow> f_20548_ = new EntityType<>(net.minecraft.world.entity.projectile.Arrow::new, MobCategory.MISC, 0.5F, 0.5F, false, "minecraft:arrow");
	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final float width;
	private final float height;
	private final boolean fireImmune;
	private final String id;

	public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, boolean fireImmune, String id) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
		this.fireImmune = fireImmune;
		this.id = id;
	}

	public T m_20615_(Level level) {
		return factory == null ? null : factory.m_20721_(this, level);
	}

	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = m_20615_(level);
		if (entity == null)
			return null;
		entity.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, level.f_46441_.m_188501_() * 360.0F, 0.0F);
		if (entity instanceof Mob mob) {
			mob.m_5616_(mob.m_146908_());
			mob.m_5618_(mob.m_146908_());
			mob.m_6518_(level, level.m_6436_(pos), reason, null, null);
		}
		level.m_7967_(entity);
		return entity;
	}

	public MobCategory m_20674_() {
		return category;
	}

	public float m_20678_() {
		return width;
	}

	public float m_20679_() {
		return height;
	}

	public boolean m_20672_() {
		return fireImmune;
	}

	public String m_20675_() {
		ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this);
		return "entity." + (key != null ? key.m_135827_() + "." + key.m_135815_() : new ResourceLocation(id).toString().replace(':', '.'));
	}

	public String id() {
		return id;
	}

	@Override
	public String toString() {
		return id;
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6F;
		private float height = 1.8F;
		private boolean fireImmune;
		private BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> m_20719_() {
			this.fireImmune = true;
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory) {
			this.customClientFactory = customClientFactory;
			return this;
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory, category, width, height, fireImmune, id);
		}
	}
}
