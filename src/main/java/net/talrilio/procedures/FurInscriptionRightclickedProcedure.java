/*
 * Opens one of thirteen inscription menus for a server-side player, chosen by the whole-number
 * "Level" value on the given item stack. Each level from 1 to 13 has its own block. That block
 * builds a position from x, y, z and asks NetworkHooks.openScreen to open a MenuProvider whose
 * menu is the matching FurInscriptionGuiN class. The position travels twice: in the buffer handed
 * to the menu constructor, and as the extra data openScreen sends to the client. A Level of 0,
 * above 13 or with a fraction opens nothing.
 */
package net.talrilio.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.talrilio.world.inventory.FurInscriptionGui10Menu;
import net.talrilio.world.inventory.FurInscriptionGui11Menu;
import net.talrilio.world.inventory.FurInscriptionGui12Menu;
import net.talrilio.world.inventory.FurInscriptionGui13Menu;
import net.talrilio.world.inventory.FurInscriptionGui1Menu;
import net.talrilio.world.inventory.FurInscriptionGui2Menu;
import net.talrilio.world.inventory.FurInscriptionGui3Menu;
import net.talrilio.world.inventory.FurInscriptionGui4Menu;
import net.talrilio.world.inventory.FurInscriptionGui5Menu;
import net.talrilio.world.inventory.FurInscriptionGui6Menu;
import net.talrilio.world.inventory.FurInscriptionGui7Menu;
import net.talrilio.world.inventory.FurInscriptionGui8Menu;
import net.talrilio.world.inventory.FurInscriptionGui9Menu;

public class FurInscriptionRightclickedProcedure {
	/**
	 * Only a null entity is turned away here; x, y, z give the position passed to whichever menu
	 * opens.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The stored number is compared with exact double equality, so 1.0 matches but 1.5 matches
		// no branch.
		if (((itemstack).m_41784_().m_128459_("Level")) == 1) {
			// Anything other than a ServerPlayer, such as a client-side player or a non-player
			// entity, skips the branch without opening a screen.
			if (entity instanceof ServerPlayer _ent) {
				// Built from the caller's x, y, z; the same position is later written into the
				// menu's buffer and handed to openScreen.
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				// The anonymous provider captures _bpos; openScreen calls back into it for the
				// title and to build the server-side menu with the window id it assigns.
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						// The title is the fixed text FurInscriptionGui1, matching the menu class
						// name without its Menu suffix.
						return Component.m_237113_("FurInscriptionGui1");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// A fresh buffer holding only the position is passed as the menu's extra
						// data; the player argument is not used.
						return new FurInscriptionGui1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// The checks are separate ifs rather than else-ifs, so each one rereads Level from the
		// stack after any earlier branch has run.
		if (((itemstack).m_41784_().m_128459_("Level")) == 2) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("FurInscriptionGui2");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new FurInscriptionGui2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Each branch declares its own _ent and _bpos; the names can repeat because each lives
		// only inside its own if block.
		if (((itemstack).m_41784_().m_128459_("Level")) == 3) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("FurInscriptionGui3");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new FurInscriptionGui3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Level N always maps to FurInscriptionGuiNMenu and the title FurInscriptionGuiN, so
		// adding a level needs a new branch, an imported menu class and a matching title.
		if (((itemstack).m_41784_().m_128459_("Level")) == 4) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("FurInscriptionGui4");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new FurInscriptionGui4Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// The menu object is created only when openScreen invokes the provider, not when the
		// provider is constructed here.
		if (((itemstack).m_41784_().m_128459_("Level")) == 5) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("FurInscriptionGui5");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new FurInscriptionGui5Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// The third openScreen argument is what the client receives, while the server menu reads
		// the position from its own buffer; both come from _bpos, so they agree.
		if (((itemstack).m_41784_().m_128459_("Level")) == 6) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("FurInscriptionGui6");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new FurInscriptionGui6Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if (((itemstack).m_41784_().m_128459_("Level")) == 7) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("FurInscriptionGui7");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new FurInscriptionGui7Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// For a non-server player every level check still runs, but each one stops at the
		// ServerPlayer test.
		if (((itemstack).m_41784_().m_128459_("Level")) == 8) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("FurInscriptionGui8");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new FurInscriptionGui8Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if (((itemstack).m_41784_().m_128459_("Level")) == 9) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("FurInscriptionGui9");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new FurInscriptionGui9Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Two-digit levels follow the same exact-equality rule; a stored 10.0 opens
		// FurInscriptionGui10Menu.
		if (((itemstack).m_41784_().m_128459_("Level")) == 10) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("FurInscriptionGui10");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new FurInscriptionGui10Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if (((itemstack).m_41784_().m_128459_("Level")) == 11) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("FurInscriptionGui11");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new FurInscriptionGui11Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Values above 12 fall through to the last check; anything above 13 leaves the method
		// without opening any menu.
		if (((itemstack).m_41784_().m_128459_("Level")) == 12) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("FurInscriptionGui12");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new FurInscriptionGui12Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Level 13 is the highest value handled, matching the upper bound
		// FurInscriptionSelectProcedure passes when it rolls a level.
		if (((itemstack).m_41784_().m_128459_("Level")) == 13) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("FurInscriptionGui13");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new FurInscriptionGui13Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
