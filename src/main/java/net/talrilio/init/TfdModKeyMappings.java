/*
 * Declares two client key bindings and registers both on the mod event bus. Each binding sends its
 * message to the server once per press, not once per call while the key is held.
 */
package net.talrilio.init;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.TfdMod;
import net.talrilio.network.ArmorSetMessage;
import net.talrilio.network.StatsMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TfdModKeyMappings {
	public static final KeyMapping ARMOR_SET = new KeyMapping("key.tfd.armor_set", -1, "key.categories.misc") {
		// Remembers the state from the previous call so that only an up-to-down change triggers a
		// send.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Only a false-to-true change sends. For the input sequence true, true, true, one
			// ArmorSetMessage goes out; a later false, true sends another.
			if (isDownOld != isDown && isDown) {
				TfdMod.PACKET_HANDLER.sendToServer(new ArmorSetMessage(0, 0));
			}
			// Updated after the check, so the next call compares against this one.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping STATS = new KeyMapping("key.tfd.stats", -1, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Same edge detection as ARMOR_SET, but a StatsMessage(0, 0) is sent instead.
			if (isDownOld != isDown && isDown) {
				TfdMod.PACKET_HANDLER.sendToServer(new StatsMessage(0, 0));
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ARMOR_SET);
		event.register(STATS);
	}
}
