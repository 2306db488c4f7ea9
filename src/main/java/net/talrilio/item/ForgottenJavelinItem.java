/*
 * Makes a held throwing item that, through m_7203_, starts a use with the BOW animation. On the
 * server, m_5929_ spawns a ForgottenJavelinProjectileEntity that cannot be picked up, then calls
 * m_21253_ on the player. m_6164_ and m_8105_ give the same fixed answers for every stack. The
 * client-only m_5812_ decides its result from the local client entity rather than from the stack.
 */
package net.talrilio.item;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.talrilio.entity.ForgottenJavelinProjectileEntity;
import net.talrilio.procedures.ForgottenJavelinMakeItemGlowProcedure;

public class ForgottenJavelinItem extends Item {
	public ForgottenJavelinItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The use starts unconditionally, and the holder returns SUCCESS with the stack read back
		// from that hand.
		entity.m_6672_(hand);
		return new InteractionResultHolder(InteractionResult.SUCCESS, entity.m_21120_(hand));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 72000;
	}

	@Override
	public void m_5929_(Level world, LivingEntity entityLiving, ItemStack itemstack, int count) {
		// Nothing happens unless m_5776_ is false and the living entity is a ServerPlayer, so
		// other sides and non-player entities fire nothing.
		if (!world.m_5776_() && entityLiving instanceof ServerPlayer entity) {
			ForgottenJavelinProjectileEntity entityarrow = ForgottenJavelinProjectileEntity.shoot(world, entity, world.m_213780_(), 1f, 1, 0);
			// Pickup is set to DISALLOWED straight after shoot, so players cannot collect the
			// projectile. No procedure runs here, unlike the repeater.
			entityarrow.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
			entity.m_21253_();
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		// The stack argument is ignored. The entity comes from Minecraft.m_91087_().f_91074_, so
		// every stack gets the same answer for that client entity, and this only makes sense on
		// the client, as @OnlyIn marks.
		Entity entity = Minecraft.m_91087_().f_91074_;
		return ForgottenJavelinMakeItemGlowProcedure.execute(entity);
	}
}
