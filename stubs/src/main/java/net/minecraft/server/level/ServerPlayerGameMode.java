// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
	protected final ServerPlayer f_9245_;
	private GameType gameModeForPlayer = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.f_9245_ = player;
	}

	public GameType m_9290_() {
		return gameModeForPlayer;
	}

	public boolean m_143473_(GameType gameType) {
		if (gameType == gameModeForPlayer)
			return false;
		gameModeForPlayer = gameType;
		f_9245_.m_150110_().f_35936_ = gameType == GameType.CREATIVE || gameType == GameType.SPECTATOR;
		f_9245_.m_150110_().f_35937_ = gameType == GameType.CREATIVE;
		f_9245_.m_150110_().f_35934_ = f_9245_.m_150110_().f_35936_;
		if (!f_9245_.m_150110_().f_35936_)
			f_9245_.m_150110_().f_35935_ = false;
		return true;
	}

	/** A right-click on a block: the block's use first (unless sneaking with an item), then the item's use on it. */
	public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hitResult) {
		BlockState state = level.m_8055_(hitResult.m_82425_());
		if (!player.m_6144_() || stack.m_41619_()) {
			InteractionResult result = state.m_60734_().m_6227_(state, level, hitResult.m_82425_(), player, hand, hitResult);
			if (result.m_19077_())
				return result;
		}
		return stack.m_41619_() ? InteractionResult.PASS : stack.m_41661_(new UseOnContext(player, hand, hitResult));
	}
}
