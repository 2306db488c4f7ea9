/*
 * Builds two rings of true ice brick walls around the prison by running one fill command per wall,
 * four walls per ring. Each ring skips the one wall that matches its random draw, so each ring
 * keeps a gap. The two draws are separate, so the inner and outer gaps can face different sides.
 * Every command runs from a source at the given x and z and at the PermafrostPrisionY world
 * variable, so that height must be stored before this is called. Nothing is placed when the
 * accessor is not a ServerLevel.
 */
package net.talrilio.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.talrilio.network.TfdModVariables;

public class ChampionPrisonWallsGenerateProcedure {
	public static void execute(LevelAccessor world, double x, double z) {
		double generation = 0;
		double outergeneration = 0;
		boolean loop = false;
		// each ring leaves one random side open
		generation = Mth.m_216271_(RandomSource.m_216327_(), 0, 3);
		// Drawn separately from generation; e.g. generation 0 with outergeneration 3 leaves open
		// the inner wall at z 16 to 17 and the outer wall at z -48, and fills every other wall.
		outergeneration = Mth.m_216271_(RandomSource.m_216327_(), 0, 3);
		// Inner ring: each wall spans four blocks across, x -2 to 1 or z -2 to 1, and six blocks
		// of height, from the source Y up to Y plus 5; only Y is relative (~), while x and z in
		// the command are absolute world coordinates.
		if (generation != 0) {
			// Runs at permission level 4, and PermafrostPrisionY is read again from the world
			// variables for each command.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, TfdModVariables.WorldVariables.get(world).PermafrostPrisionY, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(),
						"/fill -2 ~5 16 1 ~ 17 tfd:true_ice_bricks");
		}
		if (generation != 1) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, TfdModVariables.WorldVariables.get(world).PermafrostPrisionY, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(),
						"/fill -2 ~5 -17 1 ~ -17 tfd:true_ice_bricks");
		}
		if (generation != 2) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, TfdModVariables.WorldVariables.get(world).PermafrostPrisionY, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(),
						"/fill -18 ~5 -2 -17 ~ 1 tfd:true_ice_bricks");
		}
		if (generation != 3) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, TfdModVariables.WorldVariables.get(world).PermafrostPrisionY, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(),
						"/fill 17 ~5 -2 16 ~ 1 tfd:true_ice_bricks");
		}
		// Outer ring: one-block-thick walls at x 47, x -48, z 47 and z -48, each six blocks wide
		// across -3 to 2 on the other axis, with the same six-block height as the inner ring.
		if (outergeneration != 0) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, TfdModVariables.WorldVariables.get(world).PermafrostPrisionY, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(),
						"/fill 47 ~5 2 47 ~ -3 tfd:true_ice_bricks");
		}
		if (outergeneration != 1) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, TfdModVariables.WorldVariables.get(world).PermafrostPrisionY, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(),
						"/fill -48 ~5 2 -48 ~ -3 tfd:true_ice_bricks");
		}
		if (outergeneration != 2) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, TfdModVariables.WorldVariables.get(world).PermafrostPrisionY, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(),
						"/fill 2 ~5 47 -3 ~ 47 tfd:true_ice_bricks");
		}
		if (outergeneration != 3) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, TfdModVariables.WorldVariables.get(world).PermafrostPrisionY, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(),
						"/fill 2 ~5 -48 -3 ~ -48 tfd:true_ice_bricks");
		}
	}
}
