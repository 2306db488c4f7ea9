/*
 * Defines a staff that is held like a bow instead of swung. Using it in a hand starts a use and
 * reports SUCCESS. The use-tick override then acts only for a ServerPlayer off the client side. It
 * spawns a BlazeStaffEntity that can't be picked up, calls m_41622_ on the stack, runs
 * BlazeStaffRangedItemUsedProcedure, and finally calls m_21253_ on the player.
 */
package net.talrilio.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.talrilio.entity.BlazeStaffEntity;
import net.talrilio.procedures.BlazeStaffRangedItemUsedProcedure;

public class BlazeStaffItem extends Item {
	public BlazeStaffItem() {
		super(new Item.Properties().m_41503_(680));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Only the use is started here, and nothing is fired at this point. The returned holder
		// carries the stack currently in that same hand.
		entity.m_6672_(hand);
		return new InteractionResultHolder(InteractionResult.SUCCESS, entity.m_21120_(hand));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§4- Fire -"));
		list.add(Component.m_237113_("§8Shoots 3 Small fireballs. which"));
		list.add(Component.m_237113_("§8Deals §443.5 Fire Damage"));
		list.add(Component.m_237113_("§8Then enters in 2 seconds cooldown"));
	}

	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	public int m_8105_(ItemStack itemstack) {
		// A large fixed value, the same for any stack.
		return 72000;
	}

	public void m_5929_(Level world, LivingEntity entityLiving, ItemStack itemstack, int count) {
		// Client-side calls and holders that are not server players, such as mobs, are skipped.
		// The shot, the stack call and the procedure therefore happen only on the server and only
		// for players.
		if (!world.m_5776_() && entityLiving instanceof ServerPlayer) {
			ServerPlayer entity = (ServerPlayer) entityLiving;
			double x = entity.m_20185_();
			double y = entity.m_20186_();
			double z = entity.m_20189_();

			{
				// 1.4f, 0.55 and 0 are passed straight to BlazeStaffEntity.shoot, which decides
				// what they mean. The returned entity's pickup rule is set afterwards.
				BlazeStaffEntity entityarrow = BlazeStaffEntity.shoot(world, entity, world.m_213780_(), 1.4f, 0.55, 0);
				itemstack.m_41622_(1, entity, e -> e.m_21190_(entity.m_7655_()));
				// DISALLOWED means the spent projectile can't be collected as an item.
				entityarrow.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
			}
			// Runs after the shot and after m_41622_, so the procedure sees the stack in that
			// state. m_21253_ is called last.
			BlazeStaffRangedItemUsedProcedure.execute(entity, itemstack);
			entity.m_21253_();
		}
	}
}
