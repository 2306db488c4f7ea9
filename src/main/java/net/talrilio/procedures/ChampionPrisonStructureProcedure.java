/*
 * Builds the champion prison around x 0, z 0 from four structure templates laid out in a 2x2 grid
 * 48 blocks apart, then adds the walls. It first raises the shared PermafrostPrisionY world
 * variable one block per loop pass until the check on the block at 0, Y, 0 passes, and places
 * every piece at that height. The first piece is placed at once; the other three are queued with
 * delays of 2, 4 and 6, and the wall procedure with a delay of 8. Templates are placed only when
 * the world is a ServerLevel.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.talrilio.TfdMod;
import net.talrilio.network.TfdModVariables;

public class ChampionPrisonStructureProcedure {
	public static void execute(LevelAccessor world, double x, double z) {
		double generation = 0;
		double outergeneration = 0;
		boolean loop = false;
		// The loop ends only when the block check passes; each failing pass raises Y by one and
		// syncs it.
		while (!loop) {
			if (!world.m_46861_(BlockPos.m_274561_(0, TfdModVariables.WorldVariables.get(world).PermafrostPrisionY, 0))) {
				TfdModVariables.WorldVariables.get(world).PermafrostPrisionY = TfdModVariables.WorldVariables.get(world).PermafrostPrisionY + 1;
				TfdModVariables.WorldVariables.get(world).syncData(world);
			} else {
				loop = true;
				generation = Mth.m_216271_(RandomSource.m_216327_(), 0, 3);
				outergeneration = Mth.m_216271_(RandomSource.m_216327_(), 0, 3);
				if (world instanceof ServerLevel _level) {
					// A template that cannot be found comes back null, and that piece is skipped
					// without an error.
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "champion_prison_0.0"));
					if (template != null)
						template.m_230328_(_level, BlockPos.m_274561_(0, TfdModVariables.WorldVariables.get(world).PermafrostPrisionY, 0),
								BlockPos.m_274561_(0, TfdModVariables.WorldVariables.get(world).PermafrostPrisionY, 0), new StructurePlaceSettings().m_74379_(Rotation.NONE)
										.m_74377_(Mirror.NONE).m_74392_(false),
								_level.f_46441_, 3);
				}
				// Each queued job reads PermafrostPrisionY again when it runs, so it uses the
				// value stored at that time.
				TfdMod.queueServerWork(2, () -> {
					if (world instanceof ServerLevel _level) {
						// This piece goes at x -48, the negative-x neighbour of the first piece in
						// the 48-block grid.
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "champion_prison_-47.0"));
						if (template != null)
							template.m_230328_(_level, BlockPos.m_274561_(-48, TfdModVariables.WorldVariables.get(world).PermafrostPrisionY, 0),
									BlockPos.m_274561_(-48, TfdModVariables.WorldVariables.get(world).PermafrostPrisionY, 0), new StructurePlaceSettings().m_74379_(Rotation.NONE)
											.m_74377_(Mirror.NONE).m_74392_(false),
									_level.f_46441_, 3);
					}
				});
				TfdMod.queueServerWork(4, () -> {
					if (world instanceof ServerLevel _level) {
						// This piece goes at z -48, the negative-z neighbour of the first piece.
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "champion_prison_0.-47"));
						if (template != null)
							template.m_230328_(_level, BlockPos.m_274561_(0, TfdModVariables.WorldVariables.get(world).PermafrostPrisionY, -48),
									BlockPos.m_274561_(0, TfdModVariables.WorldVariables.get(world).PermafrostPrisionY, -48), new StructurePlaceSettings().m_74379_(Rotation.NONE)
											.m_74377_(Mirror.NONE).m_74392_(false),
									_level.f_46441_, 3);
					}
				});
				TfdMod.queueServerWork(6, () -> {
					if (world instanceof ServerLevel _level) {
						// This diagonal piece at -48, -48 completes the 2x2 grid.
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "champion_prison_-47.-47"));
						if (template != null)
							template.m_230328_(_level, BlockPos.m_274561_(-48, TfdModVariables.WorldVariables.get(world).PermafrostPrisionY, -48),
									BlockPos.m_274561_(-48, TfdModVariables.WorldVariables.get(world).PermafrostPrisionY, -48), new StructurePlaceSettings().m_74379_(Rotation.NONE)
											.m_74377_(Mirror.NONE).m_74392_(false),
									_level.f_46441_, 3);
					}
				});
				// The walls are queued after all four pieces, and this is the only step that uses
				// the x and z arguments.
				TfdMod.queueServerWork(8, () -> {
					ChampionPrisonWallsGenerateProcedure.execute(world, x, z);
				});
			}
		}
	}
}
