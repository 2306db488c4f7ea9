package net.talrilio.item;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.talrilio.item.renderer.BirthlingStaffItemRenderer;
import net.talrilio.procedures.BirthlingStaffItemInInventoryTickProcedure;
import net.talrilio.procedures.BirthlingStaffOnPlayerStoppedUsingProcedure;
import net.talrilio.procedures.BirthlingStaffRightclickedOnBlockProcedure;
import net.talrilio.procedures.BirthlingStaffRightclickedProcedure;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Defines an animated staff item whose use is handled by procedures: right-click, right-click on a
 * block, each inventory tick and stopping use. animationprocedure holds the name of the animation
 * to play, with "empty" meaning none. procedurePredicate plays the named animation and clears the
 * field once it finishes. The client renderer is created lazily.
 */
public class BirthlingStaffItem extends Item implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Lives on the item instance, so every stack of this item shares one value. Setting it to an
	 * animation name starts that animation on the next predicate call.
	 */
	public String animationprocedure = "empty";

	public BirthlingStaffItem() {
		super(new Item.Properties().m_41503_(200).m_41497_(Rarity.COMMON));
	}

	/**
	 * While a name is set, the controller is pointed at it each call. Once the controller reports
	 * STOPPED, the field returns to "empty" and the controller is reset. A later request for the
	 * same name therefore plays again from the start.
	 */
	private PlayState procedurePredicate(AnimationState<BirthlingStaffItem> event) {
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
		// The single controller uses a transition length of 0 and drives every animation through
		// procedurePredicate.
		data.add(new AnimationController<>(this, "procedureController", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private BirthlingStaffItemRenderer renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				// The renderer is built on first request and reused afterwards, so at most one
				// exists per item.
				if (this.renderer == null)
					this.renderer = new BirthlingStaffItemRenderer();
				return this.renderer;
			}
		});
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The stack is read from the used hand before anything else, so the procedure and the
		// returned result refer to the same stack.
		ItemStack itemstack = entity.m_21120_(hand);
		entity.m_6672_(hand);
		BirthlingStaffRightclickedProcedure.execute(entity, itemstack);
		// SUCCESS is returned regardless of what the procedure did.
		return new InteractionResultHolder(InteractionResult.SUCCESS, itemstack);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// If the procedure returns true, the block use counts as SUCCESS. Otherwise the superclass
		// decides.
		if (BirthlingStaffRightclickedOnBlockProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_()))
			return InteractionResult.SUCCESS;
		return super.m_6225_(context);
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
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		BirthlingStaffItemInInventoryTickProcedure.execute(world, entity, itemstack);
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// Only the entity and stack reach the procedure; the time argument is dropped, and the
		// superclass method is not called.
		BirthlingStaffOnPlayerStoppedUsingProcedure.execute(entity, itemstack);
	}
}
