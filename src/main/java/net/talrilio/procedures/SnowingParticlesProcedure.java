/*
 * At the end of every player tick, while the player's level key is tfd:perma_frost and
 * Perma_Frost_Snowing is set, rolls snow particles over a grid of cells offset from the player.
 * Each qualifying cell may emit a SNOWING particle, sometimes with a LOW_RES_SNOWING one as well.
 * blizzard_Start picks between a sparse, slower pattern and a denser, faster one.
 */
package net.talrilio.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.init.TfdModParticleTypes;
import net.talrilio.network.TfdModVariables;

@Mod.EventBusSubscriber
public class SnowingParticlesProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each player tick runs the scan once rather than once
		// per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * The public overload passes a null event, and the event is never read afterwards.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		double YZ = 0;
		double players = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tfd:perma_frost"))) {
			if (TfdModVariables.WorldVariables.get(world).Perma_Frost_Snowing) {
				// Offsets run from x-14 to x+16 and y-6 to y+24. With the added 31, z runs from
				// z+26 to z+33, a slab 31 by 31 by 8 with 7688 cells.
				sx = -14d;
				found = false;
				for (int index0 = 0; index0 < 31; index0++) {
					// sy and sz are reset at the start of their loops, so every x column scans the
					// full y and z ranges.
					sy = -6d;
					for (int index1 = 0; index1 < 31; index1++) {
						sz = -5d;
						for (int index2 = 0; index2 < 8; index2++) {
							// A cell qualifies when m_46861_ holds, no Player lies in the 7 by 7
							// by 7 box that m_165882_ builds around it, its y is above 59, and its
							// block state fails m_60815_.
							if (world.m_46861_(BlockPos.m_274561_(x + sx, y + sy, z + 31 + sz))
									&& world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x + sx, y + sy, z + 31 + sz), 7, 7, 7), e -> true).isEmpty() && ((y + sy) > 59
											&& !world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + 31 + sz)).m_60815_())) {
								// With a positive blizzard_Start, each cell rolls 0.3%, about 23
								// particles per tick if all 7688 cells qualify. Without it, each
								// cell rolls 1.1%, about 85 particles.
								if (TfdModVariables.WorldVariables.get(world).blizzard_Start > 0) {
									if (Math.random() < 0.003) {
										if (Math.random() < 0.25) {
											// Each position is jittered by 0 to 1 on every axis
											// and shifted by twice the m_20184_ x and z
											// components. The last three arguments are a random
											// value within ±0.1, -0.12 and -1.
											world.m_7106_((SimpleParticleType) (TfdModParticleTypes.LOW_RES_SNOWING.get()),
													x + sx + Mth.m_216263_(RandomSource.m_216327_(), 0, 1) + (entity.m_20184_().m_7096_()) * 2,
													y + sy + Mth.m_216263_(RandomSource.m_216327_(), 0, 1),
													z + 31 + sz + Mth.m_216263_(RandomSource.m_216327_(), 0, 1) + (entity.m_20184_().m_7094_()) * 2, Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1), -0.12, -1 * 1);
										}
										world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x + sx + Mth.m_216263_(RandomSource.m_216327_(), 0, 1) + (entity.m_20184_().m_7096_()) * 2,
												y + sy + Mth.m_216263_(RandomSource.m_216327_(), 0, 1), z + 31 + sz + Mth.m_216263_(RandomSource.m_216327_(), 0, 1) + (entity.m_20184_().m_7094_()) * 2,
												Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1), -0.12, -1 * 1);
									}
								} else {
									// This branch uses a 35% LOW_RES share, a ×5 velocity shift
									// and -1.75 as the last argument.
									if (Math.random() < 0.011) {
										if (Math.random() < 0.35) {
											world.m_7106_((SimpleParticleType) (TfdModParticleTypes.LOW_RES_SNOWING.get()),
													x + sx + Mth.m_216263_(RandomSource.m_216327_(), 0, 1) + (entity.m_20184_().m_7096_()) * 5,
													y + sy + Mth.m_216263_(RandomSource.m_216327_(), 0, 1),
													z + 31 + sz + Mth.m_216263_(RandomSource.m_216327_(), 0, 1) + (entity.m_20184_().m_7094_()) * 5, Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1), -0.12, -1 * 1.75);
										}
										world.m_7106_((SimpleParticleType) (TfdModParticleTypes.SNOWING.get()), x + sx + Mth.m_216263_(RandomSource.m_216327_(), 0, 1) + (entity.m_20184_().m_7096_()) * 5,
												y + sy + Mth.m_216263_(RandomSource.m_216327_(), 0, 1), z + 31 + sz + Mth.m_216263_(RandomSource.m_216327_(), 0, 1) + (entity.m_20184_().m_7094_()) * 5,
												Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1), -0.12, -1 * 1.75);
									}
								}
							}
							sz = sz + 1;
						}
						sy = sy + 1;
					}
					sx = sx + 1;
				}
			}
		}
	}
}
