/*
 * Places one of nine tree structure templates at a point, picked by two independent rolls: the
 * first chooses big, medium or small, the second one of three variants. Templates load from the
 * server's structure manager and are placed only in a ServerLevel, offset so they sit roughly
 * centred on the point. Afterwards the block at the point gets a neighbour update and a scheduled
 * tick, whatever was placed.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class MendalumTreeGenerationProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double generation = 0;
		double variation = 0;
		// Inclusive range, so each roll yields 0, 1 or 2 with equal odds; any value other than 0
		// or 1 falls to the last branch.
		generation = (double) (Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
		// Rolled separately from size, so each of the nine combinations has a 1 in 9 chance.
		variation = (double) (Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
		// 0 selects the big trees, 1 medium and 2 small.
		if (generation == 0) {
			if (variation == 0) {
				if (world instanceof ServerLevel _level) {
					// Template lookup is by namespaced id; a null result skips placement, but the
					// block update and tick at the end still run.
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "mendalum_big_tree_0"));
					if (template != null) {
						// Shifted by 4 on x and z for big trees, so a point at 100, 64, 100 puts
						// the template corner at 96, 64, 96; the same position serves as pivot,
						// which with no rotation or mirror changes nothing. Entities stored in the
						// template are placed too, and flag 3 sends neighbour and client updates.
						template.m_230328_(_level, BlockPos.m_274561_(x - 4, y, z - 4), BlockPos.m_274561_(x - 4, y, z - 4),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
			} else {
				if (variation == 1) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "mendalum_big_tree_1"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 4, y, z - 4), BlockPos.m_274561_(x - 4, y, z - 4),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "mendalum_big_tree_2"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 4, y, z - 4), BlockPos.m_274561_(x - 4, y, z - 4),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				}
			}
		} else {
			if (generation == 1) {
				if (variation == 0) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "mendalum_medium_tree_0"));
						if (template != null) {
							// Medium and small trees use a 3-block offset, one less than the big
							// ones.
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else {
					if (variation == 1) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "mendalum_medium_tree_1"));
							if (template != null) {
								template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						}
					} else {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "mendalum_medium_tree_2"));
							if (template != null) {
								template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						}
					}
				}
			} else {
				if (variation == 0) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "mendalum_small_tree_0"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else {
					if (variation == 1) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "mendalum_small_tree_1"));
							if (template != null) {
								template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						}
					} else {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "mendalum_small_tree_2"));
							if (template != null) {
								template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						}
					}
				}
			}
		}
		// Runs after placement so neighbours react to the block now at the origin, which may come
		// from the template.
		if (world instanceof Level _level)
			_level.m_46672_(BlockPos.m_274561_(x, y, z), _level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_());
		// Schedules that block to tick one game tick later; unlike the update above, this runs on
		// any LevelAccessor.
		world.m_186460_(BlockPos.m_274561_(x, y, z), world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_(), 1);
	}
}
