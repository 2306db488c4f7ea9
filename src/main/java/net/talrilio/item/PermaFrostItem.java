package net.talrilio.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.talrilio.init.TfdModBlocks;

public class PermaFrostItem extends Item {
	public PermaFrostItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level world = context.m_43725_();
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		// The empty blocks next to the clicked face, in an upright plane along x or along z, are
		// the frame's inside when Icyllium Portal Bricks close them in, at most 21 by 21 of them.
		for (Direction[] plane : new Direction[][] { { Direction.UP, Direction.DOWN, Direction.EAST, Direction.WEST }, { Direction.UP, Direction.DOWN, Direction.SOUTH, Direction.NORTH } }) {
			List<BlockPos> inside = new ArrayList<>(List.of(pos));
			boolean framed = world.m_46859_(pos);
			for (int i = 0; framed && i < inside.size(); i++) {
				for (Direction direction : plane) {
					BlockPos next = inside.get(i).m_121945_(direction);
					if (!world.m_46859_(next))
						framed = framed && world.m_8055_(next).m_60734_() == TfdModBlocks.ICYLLIUM_PORTAL_BRICKS.get();
					else if (!inside.contains(next))
						inside.add(next);
				}
				framed = framed && inside.size() <= 441;
			}
			if (framed) {
				for (BlockPos block : inside)
					world.m_7731_(block, TfdModBlocks.PERMA_FROST_PORTAL.get().m_49966_(), 3);
				return InteractionResult.m_19078_(world.m_5776_());
			}
		}
		return super.m_6225_(context);
	}
}
