/*
 * Runs one step of a charge-up in place. While the four block positions under (x, y, z) all pass
 * m_46859_, the entity is held with a zero m_20256_ vector and the IA and ParticleCD values in its
 * persistent data advance; otherwise it gets an upward 0.2 vector and nothing else changes. IA
 * decides how many rings of SNOWING particles close in on the point, and ParticleCD limits sound,
 * particles and the health step to every second held call. Once IA passes 20 and m_21223_ equals
 * m_21233_, the entity is removed and an ICE_GOLEM_STREGTH is spawned at the point.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.init.TfdModEntities;
import net.talrilio.init.TfdModParticleTypes;

/**
 * Only a static entry point with no fields, so all progress lives in the entity's persistent data
 * and the caller must invoke it repeatedly for the counters to move.
 */
public class IceGolemStregthSpawningProcedure {
	/**
	 * x, y, z are used as given rather than read from the entity, so the block tests, effects and
	 * spawn all centre on them; a null entity returns before anything happens.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Four positions from y-1 down to y-4 are tested, and a single failing test sends control
		// to the else branch at the bottom.
		if (world.m_46859_(BlockPos.m_274561_(x, y - 1, z)) && world.m_46859_(BlockPos.m_274561_(x, y - 2, z)) && world.m_46859_(BlockPos.m_274561_(x, y - 3, z)) && world.m_46859_(BlockPos.m_274561_(x, y - 4, z))) {
			entity.m_20256_(new Vec3(0, 0, 0));
			// IA rises by one per held call and is never lowered here; the uppercut procedure
			// writes it back to 0 when its attack ends.
			entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
			entity.getPersistentData().m_128347_("ParticleCD", (entity.getPersistentData().m_128459_("ParticleCD") + 1));
			// ParticleCD runs 1, 2 and is put back to 0 at 2. With both values starting at 0, call
			// 1 gives IA 1, ParticleCD 1 and no effects, and call 2 gives IA 2, ParticleCD 0, the
			// sound and the first ring. Every later block tests ParticleCD == 0 after this reset,
			// so they all fire on the same calls.
			if (entity.getPersistentData().m_128459_("ParticleCD") == 2) {
				entity.getPersistentData().m_128347_("ParticleCD", 0);
				// The m_5776_ check chooses m_5594_ with a null first argument on one side and
				// m_7785_ on the other, both at volume 1 and pitch 0.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.NEUTRAL, 1, 0);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.NEUTRAL, 1, 0, false);
					}
				}
			}
			// Rings stack because each threshold stays true once passed. Each block places five
			// particles with zero motion: one below at y minus its offset, and four at plus and
			// minus the offset along x and z. Offsets shrink by 0.5 for every 2 of IA, from 5 at
			// IA > 0 to 0.5 at IA > 18. At IA 4 the 5 and 4.5 rings show, and at IA 20 all ten
			// show, which is 50 particles in one call.
			if (entity.getPersistentData().m_128459_("IA") > 0 && entity.getPersistentData().m_128459_("ParticleCD") == 0) {
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, (y - 5), z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z + 5), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z - 5), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x + 5), y, z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x - 5), y, z, 0, 0, 0);
				}
			}
			if (entity.getPersistentData().m_128459_("IA") > 2 && entity.getPersistentData().m_128459_("ParticleCD") == 0) {
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, (y - 4.5), z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z + 4.5), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z - 4.5), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x + 4.5), y, z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x - 4.5), y, z, 0, 0, 0);
				}
			}
			if (entity.getPersistentData().m_128459_("IA") > 4 && entity.getPersistentData().m_128459_("ParticleCD") == 0) {
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, (y - 4), z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z + 4), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z - 4), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x + 4), y, z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x - 4), y, z, 0, 0, 0);
				}
			}
			if (entity.getPersistentData().m_128459_("IA") > 6 && entity.getPersistentData().m_128459_("ParticleCD") == 0) {
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, (y - 3.5), z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z + 3.5), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z - 3.5), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x + 3.5), y, z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x - 3.5), y, z, 0, 0, 0);
				}
			}
			if (entity.getPersistentData().m_128459_("IA") > 8 && entity.getPersistentData().m_128459_("ParticleCD") == 0) {
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, (y - 3), z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z + 3), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z - 3), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x + 3), y, z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x - 3), y, z, 0, 0, 0);
				}
			}
			if (entity.getPersistentData().m_128459_("IA") > 10 && entity.getPersistentData().m_128459_("ParticleCD") == 0) {
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, (y - 2.5), z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z + 2.5), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z - 2.5), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x + 2.5), y, z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x - 2.5), y, z, 0, 0, 0);
				}
			}
			if (entity.getPersistentData().m_128459_("IA") > 12 && entity.getPersistentData().m_128459_("ParticleCD") == 0) {
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, (y - 2), z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z + 2), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z - 2), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x + 2), y, z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x - 2), y, z, 0, 0, 0);
				}
			}
			if (entity.getPersistentData().m_128459_("IA") > 14 && entity.getPersistentData().m_128459_("ParticleCD") == 0) {
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, (y - 1.5), z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z + 1.5), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z - 1.5), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x + 1.5), y, z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x - 1.5), y, z, 0, 0, 0);
				}
			}
			if (entity.getPersistentData().m_128459_("IA") > 16 && entity.getPersistentData().m_128459_("ParticleCD") == 0) {
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, (y - 1), z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z + 1), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z - 1), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x + 1), y, z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x - 1), y, z, 0, 0, 0);
				}
			}
			if (entity.getPersistentData().m_128459_("IA") > 18 && entity.getPersistentData().m_128459_("ParticleCD") == 0) {
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, (y - 0.5), z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z + 0.5), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, (z - 0.5), 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x + 0.5), y, z, 0, 0, 0);
				}
				{
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), (x - 0.5), y, z, 0, 0, 0);
				}
			}
			// Beyond 20 the centre particle and the health step still wait on ParticleCD == 0, but
			// the replacement check further down runs on every held call.
			if (entity.getPersistentData().m_128459_("IA") > 20) {
				if (entity.getPersistentData().m_128459_("ParticleCD") == 0) {
					{
						world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x, y, z, 0, 0, 0);
					}
					// The new value is 4 + h + h / 50, with h the current m_21223_; for example h
					// = 50 gives 4 + 50 + 1 = 55. Inside this LivingEntity check the -1 fallbacks
					// are never taken.
					if (entity instanceof LivingEntity _livingEntity9)
						_livingEntity9.m_21153_((float) (4 + (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21223_() : -1) + ((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21223_() : -1) / 50)));
				}
				// Once fully healed, replace this golem with the strengthened one
				if ((entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21223_() : -1) == (entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21233_() : -1)) {
					// Reached on an exact float match of m_21223_ and m_21233_; an entity that is
					// not a LivingEntity reads -1 on both sides and lands here too. Removal
					// depends on the entity's own level side, while the spawn below needs world to
					// be a ServerLevel.
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = TfdModEntities.ICE_GOLEM_STREGTH.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// A null result from m_262496_ skips this step; otherwise the new
							// entity's m_146922_ is set to a random float times 360.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
						}
					}
					// Uses the same side split as the first sound, this time with the growl at
					// volume 1 and pitch 0.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")), SoundSource.NEUTRAL, 1, 0);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")), SoundSource.NEUTRAL, 1, 0, false);
						}
					}
				}
			}
		} else {
			// Neither counter moves on this path, so the sequence pauses until the four positions
			// below pass again.
			entity.m_20256_(new Vec3(0, 0.2, 0));
		}
	}
}
