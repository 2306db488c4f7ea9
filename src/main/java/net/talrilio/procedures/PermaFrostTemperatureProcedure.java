/*
 * Recomputes a player's Frost_Temperature on each server-side player tick and stores it in the
 * capability that PermaFrostHeatFireProcedure and the client read. The tick handler forwards to
 * the private execute. Inside the tfd:perma_frost dimension, that method starts from the value
 * chained from world.m_204166_ at the player's position, multiplied by 100. It then applies
 * additive and multiplicative steps in a fixed order: ground block, sky and height, m_46803_
 * brackets, entity states, snowing phase scaled by difficulty, nearby forgotten crystals, cover,
 * effects and equipment. Later steps multiply earlier totals, so reordering them changes the
 * result.
 */
package net.talrilio.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.init.TfdModBlocks;
import net.talrilio.init.TfdModItems;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.network.TfdModVariables;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber
public class PermaFrostTemperatureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The server's tick only: it syncs the value to the client, whose copy the HUD shows.
		if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
			// The player supplies both the level and the coordinates, so world, position and
			// entity all refer to the same player.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for other code; it passes a null event into the shared body.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		double temperature = 0;
		double temperature_resistance = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Every adjustment sits inside this dimension check; elsewhere temperature stays 0 and
		// only the ice_defence term is stored.
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tfd:perma_frost"))) {
			temperature = world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203334_().m_47554_() * 100;
			// This else-if chain applies only the first matching block below the player. The
			// true_ice tag is tested last, so a block matched earlier never gets the -0.8.
			if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == TfdModBlocks.FROZEN_DIRT.get()) {
				temperature = temperature - 0.075;
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == TfdModBlocks.FROZEN_GRASS.get()) {
				temperature = temperature - 0.1;
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == TfdModBlocks.COMPRESSED_SNOW.get()) {
				temperature = temperature - 0.2;
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_50126_) {
				temperature = temperature - 0.22;
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_50354_) {
				temperature = temperature - 0.25;
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == TfdModBlocks.ICYLLIUM_ORE.get()) {
				temperature = temperature - 0.35;
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == TfdModBlocks.COMPRESSED_ICE.get()) {
				temperature = temperature - 0.45;
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:true_ice")))) {
				temperature = temperature - 0.8;
			}
			// Above Y 55 with m_45527_ true, the value gains 0.15 when m_46461_ holds. Otherwise
			// 0.35 is subtracted and the result doubled, so -1.0 becomes -2.7.
			if (entity.m_20186_() > 55 && world.m_45527_(BlockPos.m_274561_(x, y, z))) {
				if (world instanceof Level _level && _level.m_46461_()) {
					temperature = temperature + 0.15;
				} else {
					temperature = temperature - 0.35;
					temperature = temperature * 2;
				}
			}
			// The depth penalties stack: at Y -40 all four apply, for -1 - 1.5 - 3 - 4 = -9.5.
			if (entity.m_20186_() < 45) {
				temperature = temperature - 1;
			}
			if (entity.m_20186_() < 20) {
				temperature = temperature - 1.5;
			}
			if (entity.m_20186_() < 0) {
				temperature = temperature - 3;
			}
			if (entity.m_20186_() < -32) {
				temperature = temperature - 4;
			}
			// Above Y 150, 2 is subtracted and then scaled by 1.5, so 1.0 becomes -1.5.
			if (entity.m_20186_() > 150) {
				temperature = temperature - 2;
				temperature = temperature * 1.5;
			}
			// m_46803_ brackets: below 5 gives -0.75, from 5 up to 10 gives -0.45, from 10 up to
			// 13 changes nothing, and 13 or more gives +0.15.
			if (world.m_46803_(BlockPos.m_274561_(x, y, z)) < 5) {
				temperature = temperature - 0.75;
			} else if (world.m_46803_(BlockPos.m_274561_(x, y, z)) < 10) {
				temperature = temperature - 0.45;
			} else if (world.m_46803_(BlockPos.m_274561_(x, y, z)) >= 13) {
				temperature = temperature + 0.15;
			}
			if (entity.m_20069_()) {
				temperature = temperature - 17.5;
			}
			if (entity.m_6060_()) {
				temperature = temperature + 5.5;
			}
			// blizzard_Start picks the phase. At 0 or below, 3.5 is subtracted. Up to 1200, 1.75
			// is subtracted only when the value is already negative. Above 1200, 1 is subtracted.
			// Negative results are then scaled by difficulty, and PEACEFUL matches no branch, so
			// it stays unscaled. Example: -1 with blizzard_Start 0 on HARD gives -4.5 × 2.5 =
			// -11.25.
			if ((TfdModVariables.WorldVariables.get(world).Perma_Frost_Snowing) && entity.m_20186_() > 55) {
				if ((TfdModVariables.WorldVariables.get(world).blizzard_Start) <= 0) {
					temperature = temperature - 3.5;
					if (temperature < 0) {
						if (world.m_46791_() == Difficulty.EASY) {
							temperature = temperature * 1.5;
						}
						if (world.m_46791_() == Difficulty.NORMAL) {
							temperature = temperature * 2;
						}
						if (world.m_46791_() == Difficulty.HARD) {
							temperature = temperature * 2.5;
						}
					}
				} else if ((TfdModVariables.WorldVariables.get(world).blizzard_Start) <= 1200) {
					if (temperature < 0) {
						temperature = temperature - 1.75;
						if (world.m_46791_() == Difficulty.EASY) {
							temperature = temperature * 1.5;
						}
						if (world.m_46791_() == Difficulty.NORMAL) {
							temperature = temperature * 2;
						}
						if (world.m_46791_() == Difficulty.HARD) {
							temperature = temperature * 2.5;
						}
					}
				} else {
					temperature = temperature - 1;
					if (temperature < 0) {
						if (world.m_46791_() == Difficulty.EASY) {
							temperature = temperature * 1.25;
						}
						if (world.m_46791_() == Difficulty.NORMAL) {
							temperature = temperature * 1.75;
						}
						if (world.m_46791_() == Difficulty.HARD) {
							temperature = temperature * 2.25;
						}
					}
				}
			}
			// Scans a box 9 wide in X and Z (-4 to +4) and 4 tall in Y (-1 to +2) around the
			// player, adding 0.125 per FORGOTTEN_CLUSTER or FORGOTTEN_SHARD. All 324 positions
			// filled would add 40.5.
			sx = -4;
			for (int index0 = 0; index0 < 9; index0++) {
				sz = -4;
				for (int index1 = 0; index1 < 9; index1++) {
					sy = -1;
					for (int index2 = 0; index2 < 4; index2++) {
						if ((world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz))).m_60734_() == TfdModBlocks.FORGOTTEN_CLUSTER.get()
								|| (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz))).m_60734_() == TfdModBlocks.FORGOTTEN_SHARD.get()) {
							temperature = temperature + 0.125;
						}
						sy = sy + 1;
					}
					sz = sz + 1;
				}
				sx = sx + 1;
			}
			// Without m_45527_ at the player's position, the value moves 15% toward zero, whether
			// it is negative or positive.
			if (!world.m_45527_(BlockPos.m_274561_(x, y, z))) {
				temperature = temperature * 0.85;
			}
			if (entity instanceof LivingEntity _livEnt65 && _livEnt65.m_21023_(TfdModMobEffects.MASSIVE_FROST.get())) {
				temperature = temperature - 5;
			}
			if (entity.m_20077_()) {
				temperature = temperature + 1500;
			}
			// Only positive totals are multiplied by 3.5. Because this runs after the m_20077_
			// step, that +1500 becomes at least 5250 here; negative totals pass through unchanged.
			if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).frozen_hearth) {
				temperature = temperature > 0 ? temperature * 3.5 : temperature;
			}
			// The +2500 comes last, so no multiplier touches it.
			if ((entity instanceof LivingEntity _livingEntity84 && CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.AVARIEL_NECKLACE.get(), _livingEntity84).isPresent())) {
				temperature = temperature + 2500;
			}
		}
		{
			// Stored value = temperature / 100 + ice_defence / 9.5; for example, temperature -50
			// with ice_defence -1 gives -0.5 - 0.105, about -0.605.
			double _setval = entity.getPersistentData().m_128459_("ice_defence");
			{
				double _setval2 = temperature / 100 + _setval / 9.5;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Frost_Temperature = _setval2;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
