/*
 * Sends entities handed to m_7892_ between the tfd:perma_frost level and the level the server's
 * m_129783_ returns. After the inherited m_7892_ runs, the method gives the entity to
 * BookGiveProcedure and reads its TeleportTempo. It then either moves the entity into Perma Frost
 * and passes the moved entity to PermaFrostContactProcedure, or moves it back out with no
 * procedure.
 */
package net.talrilio.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.ITeleporter;
import net.talrilio.network.TfdModVariables;
import net.talrilio.procedures.BookGiveProcedure;
import net.talrilio.procedures.PermaFrostContactProcedure;

public class PermaFrostPortalBlock extends Block {
	public PermaFrostPortalBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60978_(-1f).m_60910_().m_60955_());
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// BookGiveProcedure, the TeleportTempo check and both dimension changes run only when
		// world.m_5776_() is false.
		if (world.m_5776_())
			return;
		// BookGiveProcedure comes before the TeleportTempo check, so it is called even on passes
		// where the entity is then held back.
		BookGiveProcedure.execute(entity);
		// TeleportTempo, set on arrival, holds a player back until it has counted down.
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TeleportTempo > 0)
			return;
		// The teleporter leaves the entity at its own place; in Perma Frost the arrival then moves it.
		if (world.m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tfd:perma_frost"))) {
			ServerLevel _level = world.m_7654_().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tfd:perma_frost")));
			// The contact procedure gets the entity that changeDimension returned, plus the
			// portal's x and z but not its y; a portal at (12, 64, -30) gives x 12 and z -30.
			PermaFrostContactProcedure.execute(_level, pos.m_123341_(), pos.m_123343_(), entity.changeDimension(_level, new ITeleporter() {
			}));
		} else {
			entity.changeDimension(world.m_7654_().m_129783_(), new ITeleporter() {
			});
		}
	}
}
