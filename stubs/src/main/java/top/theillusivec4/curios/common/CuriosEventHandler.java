// Stand-in for the host (Curios): not the real class; plain working behaviour for the mod's calls.
package top.theillusivec4.curios.common;

import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber
public class CuriosEventHandler {
	@SubscribeEvent
	public static void tick(LivingEvent.LivingTickEvent event) {
		CuriosApi.getCuriosHelper().tickCurios(event.getEntity());
	}
}
