/*
 * Moves a one-shot animation name from a held GeoItem stack's "geckoAnim" tag into the item's
 * animationprocedure field at the start of each player tick. The stacks read through m_21205_ and
 * m_21206_ are each checked. A non-empty tag on a non-armor stack is read, then cleared. For the
 * four staff and cast item types, the value is applied only when the player's level m_5776_()
 * returns true, and disableUseAnim is then called to pin the hand-height fields of the
 * item-in-hand renderer.
 */
package net.talrilio.init;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.item.BirthlingStaffItem;
import net.talrilio.item.CoreStaffItem;
import net.talrilio.item.IceRayCastItem;
import net.talrilio.item.IcicleStaffItem;

import software.bernie.geckolib.animatable.GeoItem;

@Mod.EventBusSubscriber
public class ItemAnimationFactory {
	// Pins both hand heights of the item renderer so the vanilla use/equip bob does not play
	public static void disableUseAnim() {
		// Any reflection failure, such as a field name not present at runtime, is caught and
		// printed, and the renderer keeps its normal heights.
		try {
			ItemInHandRenderer renderer = Minecraft.m_91087_().f_91063_.f_109055_;
			// The value 1 is written to each height field and to its o-prefixed partner, so both
			// values stored for each hand are the same.
			float rot = 1;
			if (renderer != null) {
			    Field mainHandHeight = ItemInHandRenderer.class.getDeclaredField("mainHandHeight");
			    mainHandHeight.setAccessible(true);
			    mainHandHeight.setFloat(renderer, rot);
			    Field oMainHandHeight = ItemInHandRenderer.class.getDeclaredField("oMainHandHeight");
			    oMainHandHeight.setAccessible(true);
			    oMainHandHeight.setFloat(renderer, rot);
			    Field offHandHeight = ItemInHandRenderer.class.getDeclaredField("offHandHeight");
			    offHandHeight.setAccessible(true);
			    offHandHeight.setFloat(renderer, rot);
			    Field oOffHandHeight = ItemInHandRenderer.class.getDeclaredField("oOffHandHeight");
			    oOffHandHeight.setAccessible(true);
			    oOffHandHeight.setFloat(renderer, rot);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	@SubscribeEvent
	public static void animatedItems(TickEvent.PlayerTickEvent event) {
		String animation = "";
		// The START phase runs before the player's own tick logic. The whole check is skipped
		// unless at least one of the two stacks holds a GeoItem.
		if (event.phase == TickEvent.Phase.START && (event.player.m_21205_().m_41720_() instanceof GeoItem || event.player.m_21206_().m_41720_() instanceof GeoItem)) {
			// An empty "geckoAnim" string means no animation is pending; armor items are excluded
			// even when they are GeoItems.
			if (!event.player.m_21205_().m_41784_().m_128461_("geckoAnim").equals("")
					&& !(event.player.m_21205_().m_41720_() instanceof ArmorItem)) {
				animation = event.player.m_21205_().m_41784_().m_128461_("geckoAnim");
				// The tag is cleared before the type checks, so the value is consumed whether or
				// not any branch below applies it, including when m_5776_() is false.
				event.player.m_21205_().m_41784_().m_128359_("geckoAnim", "");
				if (event.player.m_21205_().m_41720_() instanceof IcicleStaffItem geoItem && event.player.m_9236_().m_5776_()) {
					// The animation is stored on the item object returned by m_41720_(), not on
					// the stack's tag.
					geoItem.animationprocedure = animation;
					disableUseAnim();
				}
				if (event.player.m_21205_().m_41720_() instanceof IceRayCastItem geoItem && event.player.m_9236_().m_5776_()) {
					geoItem.animationprocedure = animation;
					disableUseAnim();
				}
				if (event.player.m_21205_().m_41720_() instanceof CoreStaffItem geoItem && event.player.m_9236_().m_5776_()) {
					geoItem.animationprocedure = animation;
					disableUseAnim();
				}
				if (event.player.m_21205_().m_41720_() instanceof BirthlingStaffItem geoItem && event.player.m_9236_().m_5776_()) {
					geoItem.animationprocedure = animation;
					disableUseAnim();
				}
			}
			// Same steps for the m_21206_ stack. The local animation is overwritten here, so when
			// both stacks hold a pending value, each item gets its own.
			if (!event.player.m_21206_().m_41784_().m_128461_("geckoAnim").equals("")
					&& !(event.player.m_21206_().m_41720_() instanceof ArmorItem)) {
				animation = event.player.m_21206_().m_41784_().m_128461_("geckoAnim");
				event.player.m_21206_().m_41784_().m_128359_("geckoAnim", "");
				if (event.player.m_21206_().m_41720_() instanceof IcicleStaffItem geoItem && event.player.m_9236_().m_5776_()) {
					geoItem.animationprocedure = animation;
					disableUseAnim();
				}
				if (event.player.m_21206_().m_41720_() instanceof IceRayCastItem geoItem && event.player.m_9236_().m_5776_()) {
					geoItem.animationprocedure = animation;
					disableUseAnim();
				}
				if (event.player.m_21206_().m_41720_() instanceof CoreStaffItem geoItem && event.player.m_9236_().m_5776_()) {
					geoItem.animationprocedure = animation;
					disableUseAnim();
				}
				if (event.player.m_21206_().m_41720_() instanceof BirthlingStaffItem geoItem && event.player.m_9236_().m_5776_()) {
					geoItem.animationprocedure = animation;
					disableUseAnim();
				}
			}
		}
	}
}
