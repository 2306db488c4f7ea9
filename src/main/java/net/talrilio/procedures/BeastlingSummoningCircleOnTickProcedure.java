/*
 * Runs a timed summoning circle driven by the entity's persistent "IA" value, which goes up by one
 * on each call. Every call draws three SNOWING particles. At 40 it draws five more, plays an
 * enchantment-table sound and spawns a PERMAFROST_BEAST_BIRTHLING. At 59 the circle removes
 * itself.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.init.TfdModEntities;
import net.talrilio.init.TfdModParticleTypes;

public class BeastlingSummoningCircleOnTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The increment happens before the checks below. Starting from 0, the spawn therefore
		// happens on the 40th call and the removal on the 59th.
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		for (int index0 = 0; index0 < 3; index0++) {
			world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), y,
					z + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1),
					Mth.m_216263_(RandomSource.m_216327_(), 0.075, 0.125), Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1));
		}
		// The exact test against 40 means the spawn happens once per pass through the count.
		if (entity.getPersistentData().m_128459_("IA") == 40) {
			for (int index1 = 0; index1 < 5; index1++) {
				world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), y,
						z + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1),
						Mth.m_216263_(RandomSource.m_216327_(), 0.075, 0.125), Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1));
			}
			if (world instanceof Level _level) {
				// The sound has volume 2 and pitch -0.15. As in the other procedures, m_5594_ is
				// used when m_5776_ is false and m_7785_ otherwise.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.MASTER, 2, -0.15f);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
							SoundSource.MASTER, 2, -0.15f, false);
				}
			}
			// The birthling is only spawned on a ServerLevel, at the circle's block position, with
			// MobSpawnType.MOB_SUMMONED.
			if (world instanceof ServerLevel _level)
				((EntityType) TfdModEntities.PERMAFROST_BEAST_BIRTHLING.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
		}
		// Removal happens only when m_5776_ is false. Between the spawn and the removal, the
		// circle keeps drawing its three particles per call.
		if (entity.getPersistentData().m_128459_("IA") == 59) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
