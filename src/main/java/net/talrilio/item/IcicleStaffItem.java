/*
 * Staff item combining GeckoLib animation with a held-use attack. m_7203_ starts use and reports
 * SUCCESS. Each m_5929_ call on a ServerPlayer with m_5776_ false spawns an
 * IcicleStaffProjectileEntity, disallows its pickup and then calls m_21253_ on the player. The
 * controller plays the animation named in animationprocedure until it stops, then clears the name.
 * An IcicleStaffItemRenderer, built on first request, draws the item.
 */
package net.talrilio.item;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.talrilio.entity.IcicleStaffProjectileEntity;
import net.talrilio.item.renderer.IcicleStaffItemRenderer;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class IcicleStaffItem extends Item implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Holds "empty" when idle. procedurePredicate reads the value and resets it, and this class
	 * never sets a real animation name.
	 */
	public String animationprocedure = "empty";

	public IcicleStaffItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	/**
	 * While a name is pending, the animation is reapplied on every call. When the controller
	 * reports STOPPED, the name reverts to "empty" and the controller is force-reset. With no name
	 * pending, the method does nothing and still returns CONTINUE.
	 */
	private PlayState procedurePredicate(AnimationState<IcicleStaffItem> event) {
		if (!this.animationprocedure.equals("empty")) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// One controller, with 0 as its transition argument, driven by procedurePredicate.
		data.add(new AnimationController<>(this, "procedureController", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private IcicleStaffItemRenderer renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				// Created lazily, once per extensions object, and reused after that.
				if (this.renderer == null)
					this.renderer = new IcicleStaffItemRenderer();
				return this.renderer;
			}
		});
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// No projectile is made here; firing happens only in m_5929_ once use has started.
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
		// Both checks gate spawning: m_5776_ must be false and the user must be a ServerPlayer.
		// Any other user, or the other side, gets nothing. The shoot arguments are world, player,
		// world.m_213780_(), 1f, 1 and 0.
		if (!world.m_5776_() && entityLiving instanceof ServerPlayer entity) {
			IcicleStaffProjectileEntity entityarrow = IcicleStaffProjectileEntity.shoot(world, entity, world.m_213780_(), 1f, 1, 0);
			// Set on the returned projectile so that it cannot be picked up.
			entityarrow.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
			entity.m_21253_();
		}
	}
}
