/*
 * Performs the beast's extended ultimate as a chain of delayed strikes. A first scan numbers every
 * nearby entity, other than the caster and item entities, by distance in its Targeted tag and
 * counts them in TargetTotal. Queued tasks then run, one per number plus one extra. Each raises
 * CurrentTarget, teleports the caster onto the entity with that number, heals the caster and
 * applies effects. A final task teleports the caster back to the start once CurrentTarget has
 * passed TargetTotal. The tasks share state only through the caster's persistent data and the
 * captured first scan.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.TfdMod;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.init.TfdModParticleTypes;

public class PermafrostBeastExtendedUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double OriginalX = 0;
		double OriginalY = 0;
		double OriginalZ = 0;
		// The start point is saved in the caster's data because the final queued task reads it
		// back from there.
		entity.getPersistentData().m_128347_("OriginalX", x);
		entity.getPersistentData().m_128347_("OriginalY", y);
		entity.getPersistentData().m_128347_("OriginalZ", z);
		// These three counters must restart at 0 on each cast, because the numbering, the task
		// delays and the return check all build on them.
		entity.getPersistentData().m_128347_("CurrentTarget", 0);
		entity.getPersistentData().m_128347_("TargetTotal", 0);
		entity.getPersistentData().m_128347_("Timer", 0);
		if (world instanceof Level _level) {
			// The server plays the sound for nearby players, while on the client it is only played
			// locally.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundSource.MASTER, 1, 0);
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundSource.MASTER, 1, 0, false);
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) TfdModParticleTypes.ICE_BARRAGE_PARTICLES.get(), x, y, z, 50, 0.1, 2, 0.1, 2);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 45, 0));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 10, 0, false, false));
		Vec3 _center = new Vec3(x, y, z);
		// Scans a cube reaching 35 blocks each way from the given point and sorts it nearest
		// first, so Targeted 1 is the closest entity.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(35), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Numbering starts at 1 because TargetTotal is raised before being copied; three
			// entities get 1, 2 and 3, and TargetTotal ends at 3.
			if (entityiterator != entity && !(entityiterator instanceof ItemEntity)) {
				entity.getPersistentData().m_128347_("TargetTotal", (entity.getPersistentData().m_128459_("TargetTotal") + 1));
				entityiterator.getPersistentData().m_128347_("Targeted", (entity.getPersistentData().m_128459_("TargetTotal")));
			}
		}
		// Runs TargetTotal + 1 times, and Timer grows by 2 before each delay is taken. With three
		// targets the delays are 4, 6, 8 and 10, and Timer ends at 8. The extra task finds no
		// entity numbered 4 but still lifts CurrentTarget to 4, past TargetTotal.
		for (int index0 = 0; index0 < (int) (entity.getPersistentData().m_128459_("TargetTotal") + 1); index0++) {
			entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer") + 2));
			TfdMod.queueServerWork((int) (2 + entity.getPersistentData().m_128459_("Timer")), () -> {
				// Relies on the tasks running in delay order, so the k-th task sees CurrentTarget
				// k and strikes the entity numbered k.
				entity.getPersistentData().m_128347_("CurrentTarget", (entity.getPersistentData().m_128459_("CurrentTarget") + 1));
				Vec3 _center1 = new Vec3(x, y, z);
				// A wider 50-block cube is scanned so that a target which moved after being
				// numbered can still be reached.
				List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(50), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1))).toList();
				for (Entity entityiterator : _entfound1) {
					// Swings the caster's main hand once for every entity in the wider scan, not
					// only for the one struck.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					// Targeted tags left from an earlier cast can equal the current number, so an
					// entity must also belong to this cast's first scan. A caster at zero health
					// strikes nothing.
					if (_entfound.contains(entityiterator) && entityiterator.getPersistentData().m_128459_("Targeted") == (entity.getPersistentData().m_128459_("CurrentTarget"))
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 5));
						entityiterator.getPersistentData().m_128347_("ice_damage", 60);
						{
							Entity _ent = entity;
							// A server player also needs its connection told about the move so
							// that its client follows.
							_ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), _ent.m_146908_(),
										_ent.m_146909_());
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 5, true, true));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 12, 0, true, true));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) TfdModMobEffects.ANTI_FLIGHT.get(), 600, 0, true, true));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) TfdModMobEffects.SNOWGRAVE.get(), 80, 0, true, true));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) TfdModMobEffects.HEAL_CUT.get(), 400, 5, true, true));
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) TfdModParticleTypes.FROZEN_BODY_PARTICLES.get(), entityiterator.m_20185_(),
									entityiterator.m_20186_(), entityiterator.m_20189_(), 12, 1, 2, 1, 0);
						// This particle appears at the cast's starting point, not at the target.
						world.m_7106_(ParticleTypes.f_123766_, x, (y + 0.7), z, 0, 0, 0);
					}
				}
			});
		}
		// Queued after the loop at Timer + 4, two later than the last strike task; with three
		// targets that is 12 versus 10.
		TfdMod.queueServerWork((int) (4 + entity.getPersistentData().m_128459_("Timer")), () -> {
			// True once the extra task has run; otherwise the caster stays where the last strike
			// left it.
			if (entity.getPersistentData().m_128459_("CurrentTarget") > (entity.getPersistentData().m_128459_("TargetTotal"))) {
				{
					Entity _ent = entity;
					_ent.m_6021_(entity.getPersistentData().m_128459_("OriginalX"), entity.getPersistentData().m_128459_("OriginalY"),
							entity.getPersistentData().m_128459_("OriginalZ"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("OriginalX"), entity.getPersistentData().m_128459_("OriginalY"),
								entity.getPersistentData().m_128459_("OriginalZ"), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		});
	}
}
