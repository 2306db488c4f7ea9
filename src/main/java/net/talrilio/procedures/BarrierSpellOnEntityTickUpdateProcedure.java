/*
 * Runs once per call for a barrier entity. It draws four ICE_BARRAGE_PARTICLES, pushes every other
 * entity nearby away from the barrier, and shows players a message. The persistent "IA" value
 * counts calls in which no IceGolemEntity or PermafrostChampionEntity is in range. At 800 the
 * barrier removes itself with m_146870_.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.talrilio.entity.IceGolemEntity;
import net.talrilio.entity.PermafrostChampionEntity;
import net.talrilio.init.TfdModParticleTypes;

public class BarrierSpellOnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		world.m_7106_((SimpleParticleType) (TfdModParticleTypes.ICE_BARRAGE_PARTICLES.get()),
				x + Mth.m_216263_(RandomSource.m_216327_(), -1.9, 1.9), y, z + Mth.m_216263_(RandomSource.m_216327_(), -1.9, 1.9), 0, 0.5, 0);
		world.m_7106_((SimpleParticleType) (TfdModParticleTypes.ICE_BARRAGE_PARTICLES.get()),
				x + Mth.m_216263_(RandomSource.m_216327_(), -1.9, 1.9), y, z + Mth.m_216263_(RandomSource.m_216327_(), -1.9, 1.9), 0, 0.5, 0);
		world.m_7106_((SimpleParticleType) (TfdModParticleTypes.ICE_BARRAGE_PARTICLES.get()),
				x + Mth.m_216263_(RandomSource.m_216327_(), -1.9, 1.9), y, z + Mth.m_216263_(RandomSource.m_216327_(), -1.9, 1.9), 0, 0.5, 0);
		world.m_7106_((SimpleParticleType) (TfdModParticleTypes.ICE_BARRAGE_PARTICLES.get()),
				x + Mth.m_216263_(RandomSource.m_216327_(), -1.9, 1.9), y, z + Mth.m_216263_(RandomSource.m_216327_(), -1.9, 1.9), 0, 0.5, 0);
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The search box is built from the centre point with m_82400_(2.5). The sort by
			// m_20238_ only changes the order in which entities are handled, because each push is
			// worked out on its own.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5 / 2D), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entity != entityiterator) {
					// The push is 0.15 times the offset from the barrier entity. For example, an
					// entity 2 blocks east and 1 above gets (0.3, 0.15, 0). An entity at the
					// barrier's exact position gets zero.
					entityiterator.m_20256_(new Vec3((entityiterator.m_20185_() - entity.m_20185_()) * 0.15, (entityiterator.m_20186_() - entity.m_20186_()) * 0.15,
							(entityiterator.m_20189_() - entity.m_20189_()) * 0.15));
					if (entityiterator instanceof Player _player) {
						if (!_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7bThe champion must not be present for 30 seconds for this barrier to despawn"), true);
					}
				}
			}
		}
		// Both entity types are searched within a 96 by 96 by 96 box around (x, y, z). "IA" goes
		// up only when both searches come back empty.
		if (world.m_6443_(IceGolemEntity.class, AABB.m_165882_(new Vec3(x, y, z), 96, 96, 96), e -> true).isEmpty()
				&& world.m_6443_(PermafrostChampionEntity.class, AABB.m_165882_(new Vec3(x, y, z), 96, 96, 96), e -> true).isEmpty()) {
			entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
			// The exact test against 800 means the count has to reach 800 without a break, because
			// any call with a golem or champion in range sets it back to 0.
			if (entity.getPersistentData().m_128459_("IA") == 800) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		} else {
			entity.getPersistentData().m_128347_("IA", 0);
		}
	}
}
