/*
 * Picks one snowy tree structure template from the biome at a position and from random rolls, then
 * stamps it into the world. Two rolls, each 0 to 2, are made up front. One picks the size (big,
 * medium or small). The other, read only in the two dead-forest biomes, picks one of three
 * variants of that size. One biome adds a third coin-flip roll that chooses pines or broadleaf
 * trees. After any outcome, the block at the original position gets a neighbour update and a
 * scheduled tick.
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

/**
 * Holds no fields, so each call works only from its own rolls and position.
 */
public class TreeGenerationProcedure {
	/**
	 * Stamps at most one template per call, and only when world is a ServerLevel. The neighbour
	 * update and tick at the end still run for other levels. The double coordinates are floored
	 * each time a block position is built from them.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double Rand = 0;
		double TYPE = 0;
		// Both bounds are inclusive, so Rand is 0, 1 or 2 with equal odds: 0 means big, 1 medium,
		// and 2 falls to the final else (small). The roll comes from a newly created random
		// source, not the level's, so the choice does not follow the world seed.
		Rand = Mth.m_216271_(RandomSource.m_216327_(), (int) (0), (int) (2));
		// Rolled on every call, but only the dead_snowy_forest and dense_dead_snowy_forest
		// branches read it. 0 and 1 select the first two variants and 2 falls to the last else.
		TYPE = Mth.m_216271_(RandomSource.m_216327_(), (int) (0), (int) (2));
		// The biome at the exact position is tested against each id in turn, and the first match
		// wins. A position takes one branch at most, and any unlisted biome falls to the plain
		// snowy trees at the end.
		if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("tfd:ice_pine_forest"))) {
			if (Rand == 0) {
				if (world instanceof ServerLevel _level) {
					// The template is looked up by namespace and path on the server's template
					// manager at every call; nothing here keeps it between calls.
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "snowy_big_pine"));
					// A null template leaves the spot empty without an error, and the closing
					// neighbour update and tick still run.
					if (template != null) {
						// Corner and pivot are both (x-3, y, z-3), so the template's origin sits
						// three blocks toward negative x and z. With no rotation or mirroring the
						// pivot changes nothing. Entities saved in the template are placed too,
						// and flag 3 notifies neighbours and sends the changes to clients.
						// Example: target (10.4, 64, -5.2) floors to corner (7, 64, -9), since
						// -5.2-3 = -8.2 floors to -9.
						template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
			} else if (Rand == 1) {
				// Same offset and settings as the big pine, with only the template name changed;
				// every leaf branch in this method repeats them.
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "snowy_medium_pine"));
					if (template != null) {
						template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
			} else {
				// Only Rand == 2 reaches here.
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "snowy_small_pine"));
					if (template != null) {
						template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
			}
		} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("tfd:dead_snowy_forest"))) {
			// Size comes from Rand and variant from TYPE, so each of the nine templates has a 1 in
			// 9 chance.
			if (Rand == 0) {
				// Big size, variant 0; TYPE 1 and 2 lead to the _1 and _2 templates below.
				if (TYPE == 0) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "dead_snowy_big_tree_0"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else if (TYPE == 1) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "dead_snowy_big_tree_1"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "dead_snowy_big_tree_2"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				}
			} else if (Rand == 1) {
				// The medium size follows the same three-way TYPE split as the big one, using the
				// medium template names.
				if (TYPE == 0) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "dead_snowy_medium_tree_0"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else if (TYPE == 1) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "dead_snowy_medium_tree_1"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "dead_snowy_medium_tree_2"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				}
			} else {
				// In the small size, variant 0 uses the unsuffixed name dead_snowy_small_tree. The
				// big and medium sizes end their variant-0 names in _0.
				if (TYPE == 0) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "dead_snowy_small_tree"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else if (TYPE == 1) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "dead_snowy_small_tree_1"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "dead_snowy_small_tree_2"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				}
			}
		} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("tfd:dense_dead_snowy_forest"))) {
			// Uses the same nine templates with the same odds as dead_snowy_forest above, so only
			// the matched biome differs.
			if (Rand == 0) {
				if (TYPE == 0) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "dead_snowy_big_tree_0"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else if (TYPE == 1) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "dead_snowy_big_tree_1"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "dead_snowy_big_tree_2"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				}
			} else if (Rand == 1) {
				if (TYPE == 0) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "dead_snowy_medium_tree_0"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else if (TYPE == 1) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "dead_snowy_medium_tree_1"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "dead_snowy_medium_tree_2"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				}
			} else {
				// Same unsuffixed small variant-0 name as in the dead_snowy_forest branch.
				if (TYPE == 0) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "dead_snowy_small_tree"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else if (TYPE == 1) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "dead_snowy_small_tree_1"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "dead_snowy_small_tree_2"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				}
			}
		} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("tfd:massive_snowy_forest"))) {
			// A third roll, independent of the first two, with inclusive bounds 0 and 1, acts as a
			// coin flip: 1 gives pines and 0 gives broadleaf snowy trees. Rand still picks the
			// size within either half, so each of the six templates has a 1 in 6 chance.
			if ((Mth.m_216271_(RandomSource.m_216327_(), (int) (0), (int) (1))) == 1) {
				if (Rand == 0) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "snowy_big_pine"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else if (Rand == 1) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "snowy_medium_pine"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "snowy_small_pine"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				}
			} else {
				// The broadleaf half uses the same three templates as the fallback branch for
				// unlisted biomes.
				if (Rand == 0) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "snowy_big_tree"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else if (Rand == 1) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "snowy_medium_tree"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "snowy_small_tree"));
						if (template != null) {
							template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				}
			}
		} else {
			// Any biome not matched above, including ones with no snow, gets the plain snowy tree
			// chosen by Rand alone.
			if (Rand == 0) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "snowy_big_tree"));
					if (template != null) {
						template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
			} else if (Rand == 1) {
				// Medium snowy tree for Rand == 1.
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "snowy_medium_tree"));
					if (template != null) {
						template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
			} else {
				// Small snowy tree for Rand == 2.
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "snowy_small_tree"));
					if (template != null) {
						template.m_230328_(_level, BlockPos.m_274561_(x - 3, y, z - 3), BlockPos.m_274561_(x - 3, y, z - 3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
			}
		}
		// Runs after every branch, even when nothing was placed. It reads the block now at the
		// original position, which may be part of the template if placement covered that spot, and
		// updates that block's neighbours. It is skipped when world is not a Level.
		if (world instanceof Level _level)
			_level.m_46672_(BlockPos.m_274561_(x, y, z), (_level.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_());
		// Schedules a tick one game tick later for the block type read at that moment. This runs
		// on any accessor.
		world.m_186460_(BlockPos.m_274561_(x, y, z), (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_(), 1);
	}
}
