/*
 * Makes a single-stack staff item that GeckoLib animates and renders through
 * CoreStaffItemRenderer. Other code chooses an animation by writing its name into
 * animationprocedure. The one controller plays that animation and sets the field back to "empty"
 * when the animation stops. On each inventory tick a procedure gets the stack, and a second
 * procedure also runs while the staff is the selected item. The client-only m_5812_ hands its
 * answer to a third procedure.
 */
package net.talrilio.item;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.talrilio.item.renderer.CoreStaffItemRenderer;
import net.talrilio.procedures.CoreStaffItemInInventoryTickProcedure;
import net.talrilio.procedures.FrigidCoreStaffItemInHandTickProcedure;
import net.talrilio.procedures.FrigidCoreStaffMakeItemGlowProcedure;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CoreStaffItem extends Item implements GeoItem {
	/**
	 * The cache is built once for this item object and returned by getAnimatableInstanceCache,
	 * which GeckoLib queries for per-instance animation data.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * The string "empty" means no animation is requested. The field lives on the item object
	 * rather than in an ItemStack, so a request is not tied to one stack.
	 */
	public String animationprocedure = "empty";

	public CoreStaffItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	/**
	 * GeckoLib calls this predicate for the controller on each animation update. It always returns
	 * CONTINUE, so the controller is never paused by this code.
	 */
	private PlayState procedurePredicate(AnimationState<CoreStaffItem> event) {
		if (!this.animationprocedure.equals("empty")) {
			// The requested name is re-applied on every update while it is set, so the controller
			// keeps the same animation until it stops.
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// Once the controller reports STOPPED, the request is cleared and the controller
			// reset. The next name written then starts from its beginning instead of staying in
			// the stopped state.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// There is a single controller, named "procedureController", with a transition time of 0,
		// so a newly set animation starts with no blend from the previous one.
		data.add(new AnimationController<>(this, "procedureController", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private CoreStaffItemRenderer renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				// The renderer is created on first request and then reused for every later call on
				// this extension object.
				if (this.renderer == null)
					this.renderer = new CoreStaffItemRenderer();
				return this.renderer;
			}
		});
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The inventory procedure runs on every tick for every slot, before the selection check.
		CoreStaffItemInInventoryTickProcedure.execute(itemstack);
		// Only while the staff is selected does the in-hand procedure get the level, three doubles
		// read from the entity, the entity and the stack.
		if (selected)
			FrigidCoreStaffItemInHandTickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		// The answer depends only on the stack. @OnlyIn(Dist.CLIENT) keeps this method out of the
		// dedicated-server build.
		return FrigidCoreStaffMakeItemGlowProcedure.execute(itemstack);
	}
}
