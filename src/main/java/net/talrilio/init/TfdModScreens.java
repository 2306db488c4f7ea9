/*
 * Connects each of the mod's menu types to the client screen that displays it, once client setup
 * runs. Forge calls clientLoad on the mod event bus with FMLClientSetupEvent, and only on the
 * physical client. The method queues one task, and that task passes each menu type held in
 * TfdModMenus, together with a factory lambda, to MenuScreens.m_96206_. Each lambda takes the menu
 * instance, the player inventory and the title, casts the menu to its concrete class and builds
 * the matching screen from net.talrilio.client.gui. The menu types must already exist in
 * TfdModMenus when the queued task runs, because every entry is read with get() at that moment and
 * not earlier.
 */
package net.talrilio.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.talrilio.client.gui.ElementalGuide0Screen;
import net.talrilio.client.gui.ElementalGuide1Screen;
import net.talrilio.client.gui.ElementalGuide2Screen;
import net.talrilio.client.gui.ElementalGuide3Screen;
import net.talrilio.client.gui.ElementalGuide4Screen;
import net.talrilio.client.gui.ElementalGuide5Screen;
import net.talrilio.client.gui.FurInscriptionGui10Screen;
import net.talrilio.client.gui.FurInscriptionGui11Screen;
import net.talrilio.client.gui.FurInscriptionGui12Screen;
import net.talrilio.client.gui.FurInscriptionGui13Screen;
import net.talrilio.client.gui.FurInscriptionGui1Screen;
import net.talrilio.client.gui.FurInscriptionGui2Screen;
import net.talrilio.client.gui.FurInscriptionGui3Screen;
import net.talrilio.client.gui.FurInscriptionGui4Screen;
import net.talrilio.client.gui.FurInscriptionGui5Screen;
import net.talrilio.client.gui.FurInscriptionGui6Screen;
import net.talrilio.client.gui.FurInscriptionGui7Screen;
import net.talrilio.client.gui.FurInscriptionGui8Screen;
import net.talrilio.client.gui.FurInscriptionGui9Screen;
import net.talrilio.client.gui.PermafrostGuideBasicPage0Screen;
import net.talrilio.client.gui.PermafrostGuideBasicPage1Screen;
import net.talrilio.client.gui.PermafrostGuideBasicPage2Screen;
import net.talrilio.client.gui.PermafrostGuideBasicPage3Screen;
import net.talrilio.client.gui.PermafrostGuideBestiaryPage0Screen;
import net.talrilio.client.gui.PermafrostGuideBestiaryPage1Screen;
import net.talrilio.client.gui.PermafrostGuideBestiaryPage2Screen;
import net.talrilio.client.gui.PermafrostGuideBestiaryPage3Screen;
import net.talrilio.client.gui.PermafrostGuideBestiaryPage4Screen;
import net.talrilio.client.gui.PermafrostGuideBestiaryPage5Screen;
import net.talrilio.client.gui.PermafrostGuideBossesPage0Screen;
import net.talrilio.client.gui.PermafrostGuideBossesPage1Screen;
import net.talrilio.client.gui.PermafrostGuideBossesPage2Screen;
import net.talrilio.client.gui.PermafrostGuideBossesPage3Screen;
import net.talrilio.client.gui.PermafrostGuideBossesPage4Screen;
import net.talrilio.client.gui.PermafrostGuideBossesPage5Screen;
import net.talrilio.client.gui.PermafrostGuideBossesPage6Screen;
import net.talrilio.client.gui.PermafrostGuideBossesPage7Screen;
import net.talrilio.client.gui.PermafrostGuideBossesPage8Screen;
import net.talrilio.client.gui.PermafrostGuideBossesPage9Screen;
import net.talrilio.client.gui.PermafrostGuideIndexScreen;
import net.talrilio.client.gui.PermafrostGuideProgressionPage1Screen;
import net.talrilio.client.gui.PermafrostGuideProgressionPage2Screen;
import net.talrilio.client.gui.PermafrostGuideProgressionPage3Screen;
import net.talrilio.client.gui.PermafrostGuideProgressionPage4Screen;
import net.talrilio.client.gui.PermafrostGuideProgressionPage5Screen;
import net.talrilio.client.gui.PermafrostGuideProgressionScreen;
import net.talrilio.client.gui.PermafrostGuideRecommendationsPage0Screen;
import net.talrilio.client.gui.PermafrostGuideRecommendationsPage1Screen;
import net.talrilio.client.gui.StatsGui1Screen;
import net.talrilio.client.gui.StatsGuiScreen;
import net.talrilio.world.inventory.ElementalGuide0Menu;
import net.talrilio.world.inventory.ElementalGuide1Menu;
import net.talrilio.world.inventory.ElementalGuide2Menu;
import net.talrilio.world.inventory.ElementalGuide3Menu;
import net.talrilio.world.inventory.ElementalGuide4Menu;
import net.talrilio.world.inventory.ElementalGuide5Menu;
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
import net.talrilio.world.inventory.PermafrostGuideBasicPage0Menu;
import net.talrilio.world.inventory.PermafrostGuideBasicPage1Menu;
import net.talrilio.world.inventory.PermafrostGuideBasicPage2Menu;
import net.talrilio.world.inventory.PermafrostGuideBasicPage3Menu;
import net.talrilio.world.inventory.PermafrostGuideBestiaryPage0Menu;
import net.talrilio.world.inventory.PermafrostGuideBestiaryPage1Menu;
import net.talrilio.world.inventory.PermafrostGuideBestiaryPage2Menu;
import net.talrilio.world.inventory.PermafrostGuideBestiaryPage3Menu;
import net.talrilio.world.inventory.PermafrostGuideBestiaryPage4Menu;
import net.talrilio.world.inventory.PermafrostGuideBestiaryPage5Menu;
import net.talrilio.world.inventory.PermafrostGuideBossesPage0Menu;
import net.talrilio.world.inventory.PermafrostGuideBossesPage1Menu;
import net.talrilio.world.inventory.PermafrostGuideBossesPage2Menu;
import net.talrilio.world.inventory.PermafrostGuideBossesPage3Menu;
import net.talrilio.world.inventory.PermafrostGuideBossesPage4Menu;
import net.talrilio.world.inventory.PermafrostGuideBossesPage5Menu;
import net.talrilio.world.inventory.PermafrostGuideBossesPage6Menu;
import net.talrilio.world.inventory.PermafrostGuideBossesPage7Menu;
import net.talrilio.world.inventory.PermafrostGuideBossesPage8Menu;
import net.talrilio.world.inventory.PermafrostGuideBossesPage9Menu;
import net.talrilio.world.inventory.PermafrostGuideIndexMenu;
import net.talrilio.world.inventory.PermafrostGuideProgressionMenu;
import net.talrilio.world.inventory.PermafrostGuideProgressionPage1Menu;
import net.talrilio.world.inventory.PermafrostGuideProgressionPage2Menu;
import net.talrilio.world.inventory.PermafrostGuideProgressionPage3Menu;
import net.talrilio.world.inventory.PermafrostGuideProgressionPage4Menu;
import net.talrilio.world.inventory.PermafrostGuideProgressionPage5Menu;
import net.talrilio.world.inventory.PermafrostGuideRecommendationsPage0Menu;
import net.talrilio.world.inventory.PermafrostGuideRecommendationsPage1Menu;
import net.talrilio.world.inventory.StatsGui1Menu;
import net.talrilio.world.inventory.StatsGuiMenu;

/**
 * Dist.CLIENT keeps this class from being subscribed on a dedicated server, where the client
 * screen classes it references are not available. Bus.MOD is needed because FMLClientSetupEvent is
 * posted on the mod event bus, so a subscriber on the game event bus would never receive it and no
 * factories would be passed at all.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TfdModScreens {
	/**
	 * Static, as EventBusSubscriber requires for handlers it finds on the class itself. It runs
	 * once during client setup and does no work itself beyond queuing the task below, so nothing
	 * here runs per screen opening; only the lambdas created inside the task run later, each time
	 * a matching menu is opened.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the lambda until after the parallel mod setup phase and runs it on
		// the main thread, so the calls below never run concurrently with other mods' setup code.
		// Calling MenuScreens.m_96206_ directly in clientLoad would lose that ordering. Nothing
		// inside the task reads the event beyond this queuing.
		event.enqueueWork(() -> {
			// Each call follows one pattern: get() resolves the menu type from TfdModMenus, and
			// the lambda becomes the factory for it. The cast inside the lambda must name the same
			// class that the menu type creates. If TfdModMenus built FUR_INSCRIPTION_GUI_1 with a
			// different menu class, the cast would throw ClassCastException when a player opens
			// that menu, not here at setup time.
			MenuScreens.m_96206_(TfdModMenus.FUR_INSCRIPTION_GUI_1.get(),
					(menu, inventory, title) -> new FurInscriptionGui1Screen((FurInscriptionGui1Menu) menu, inventory, title));
			// Fur inscription pages 2 to 12 repeat the page 1 shape. The number in the type
			// constant, the menu class and the screen class have to agree. A mismatch such as
			// FUR_INSCRIPTION_GUI_2 paired with a cast to FurInscriptionGui3Menu still compiles,
			// because the lambda's menu parameter is not the concrete type, and fails only when
			// that menu opens.
			MenuScreens.m_96206_(TfdModMenus.FUR_INSCRIPTION_GUI_2.get(),
					(menu, inventory, title) -> new FurInscriptionGui2Screen((FurInscriptionGui2Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.FUR_INSCRIPTION_GUI_3.get(),
					(menu, inventory, title) -> new FurInscriptionGui3Screen((FurInscriptionGui3Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.FUR_INSCRIPTION_GUI_4.get(),
					(menu, inventory, title) -> new FurInscriptionGui4Screen((FurInscriptionGui4Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.FUR_INSCRIPTION_GUI_5.get(),
					(menu, inventory, title) -> new FurInscriptionGui5Screen((FurInscriptionGui5Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.FUR_INSCRIPTION_GUI_6.get(),
					(menu, inventory, title) -> new FurInscriptionGui6Screen((FurInscriptionGui6Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.FUR_INSCRIPTION_GUI_7.get(),
					(menu, inventory, title) -> new FurInscriptionGui7Screen((FurInscriptionGui7Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.FUR_INSCRIPTION_GUI_8.get(),
					(menu, inventory, title) -> new FurInscriptionGui8Screen((FurInscriptionGui8Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.FUR_INSCRIPTION_GUI_9.get(),
					(menu, inventory, title) -> new FurInscriptionGui9Screen((FurInscriptionGui9Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.FUR_INSCRIPTION_GUI_10.get(),
					(menu, inventory, title) -> new FurInscriptionGui10Screen((FurInscriptionGui10Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.FUR_INSCRIPTION_GUI_11.get(),
					(menu, inventory, title) -> new FurInscriptionGui11Screen((FurInscriptionGui11Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.FUR_INSCRIPTION_GUI_12.get(),
					(menu, inventory, title) -> new FurInscriptionGui12Screen((FurInscriptionGui12Menu) menu, inventory, title));
			// Elemental guide pages are numbered from 0 rather than 1, matching ELEMENTAL_GUIDE_0
			// through ELEMENTAL_GUIDE_5 in TfdModMenus. A new elemental page needs its own call in
			// this task with its own constant, cast and screen, since no call here covers more
			// than one menu type.
			MenuScreens.m_96206_(TfdModMenus.ELEMENTAL_GUIDE_0.get(),
					(menu, inventory, title) -> new ElementalGuide0Screen((ElementalGuide0Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.ELEMENTAL_GUIDE_1.get(),
					(menu, inventory, title) -> new ElementalGuide1Screen((ElementalGuide1Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.ELEMENTAL_GUIDE_2.get(),
					(menu, inventory, title) -> new ElementalGuide2Screen((ElementalGuide2Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.ELEMENTAL_GUIDE_3.get(),
					(menu, inventory, title) -> new ElementalGuide3Screen((ElementalGuide3Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.ELEMENTAL_GUIDE_4.get(),
					(menu, inventory, title) -> new ElementalGuide4Screen((ElementalGuide4Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.ELEMENTAL_GUIDE_5.get(),
					(menu, inventory, title) -> new ElementalGuide5Screen((ElementalGuide5Menu) menu, inventory, title));
			// Fur inscription page 13 sits after the elemental pages instead of with pages 1 to
			// 12. Each call carries its own menu type as its first argument, so which screen a
			// menu gets depends on the constant passed and not on where the call appears in this
			// list.
			MenuScreens.m_96206_(TfdModMenus.FUR_INSCRIPTION_GUI_13.get(),
					(menu, inventory, title) -> new FurInscriptionGui13Screen((FurInscriptionGui13Menu) menu, inventory, title));
			// Worked flow for one entry: when a STATS_GUI menu is opened on the client, this
			// lambda receives that menu, the player's inventory and the title, casts the menu to
			// StatsGuiMenu and returns a new StatsGuiScreen built from all three. The same three
			// values flow unchanged into every screen constructor in this task.
			MenuScreens.m_96206_(TfdModMenus.STATS_GUI.get(), (menu, inventory, title) -> new StatsGuiScreen((StatsGuiMenu) menu, inventory, title));
			// The permafrost guide index comes first, followed by its sections: basic,
			// progression, bestiary, recommendations and bosses. Every page in those sections is
			// its own menu type with its own menu class and screen class, so each page needs a
			// separate call here rather than one shared factory.
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_INDEX.get(),
					(menu, inventory, title) -> new PermafrostGuideIndexScreen((PermafrostGuideIndexMenu) menu, inventory, title));
			// Basic pages run from 0 to 3 over four calls. Adding a page means adding a
			// PERMAFROST_GUIDE_BASIC_PAGE constant in TfdModMenus, a menu class, a screen class
			// and a call here that casts to that exact menu class.
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BASIC_PAGE_0.get(),
					(menu, inventory, title) -> new PermafrostGuideBasicPage0Screen((PermafrostGuideBasicPage0Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BASIC_PAGE_1.get(),
					(menu, inventory, title) -> new PermafrostGuideBasicPage1Screen((PermafrostGuideBasicPage1Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BASIC_PAGE_2.get(),
					(menu, inventory, title) -> new PermafrostGuideBasicPage2Screen((PermafrostGuideBasicPage2Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BASIC_PAGE_3.get(),
					(menu, inventory, title) -> new PermafrostGuideBasicPage3Screen((PermafrostGuideBasicPage3Menu) menu, inventory, title));
			// PERMAFROST_GUIDE_PROGRESSION has no page number and pairs with
			// PermafrostGuideProgressionScreen. The pages after it are numbered from 1 to 5,
			// unlike the other sections, which start at 0, so keep the constant, menu and screen
			// names aligned when adding pages there.
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_PROGRESSION.get(),
					(menu, inventory, title) -> new PermafrostGuideProgressionScreen((PermafrostGuideProgressionMenu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_PROGRESSION_PAGE_1.get(),
					(menu, inventory, title) -> new PermafrostGuideProgressionPage1Screen((PermafrostGuideProgressionPage1Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_PROGRESSION_PAGE_2.get(),
					(menu, inventory, title) -> new PermafrostGuideProgressionPage2Screen((PermafrostGuideProgressionPage2Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_PROGRESSION_PAGE_3.get(),
					(menu, inventory, title) -> new PermafrostGuideProgressionPage3Screen((PermafrostGuideProgressionPage3Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_PROGRESSION_PAGE_4.get(),
					(menu, inventory, title) -> new PermafrostGuideProgressionPage4Screen((PermafrostGuideProgressionPage4Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_PROGRESSION_PAGE_5.get(),
					(menu, inventory, title) -> new PermafrostGuideProgressionPage5Screen((PermafrostGuideProgressionPage5Menu) menu, inventory, title));
			// Bestiary pages 0 to 5 follow the same constant, cast and screen pattern over six
			// calls. As elsewhere, the cast is the only link between the generic menu the factory
			// receives and the concrete class its screen's constructor needs.
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BESTIARY_PAGE_0.get(),
					(menu, inventory, title) -> new PermafrostGuideBestiaryPage0Screen((PermafrostGuideBestiaryPage0Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BESTIARY_PAGE_1.get(),
					(menu, inventory, title) -> new PermafrostGuideBestiaryPage1Screen((PermafrostGuideBestiaryPage1Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BESTIARY_PAGE_2.get(),
					(menu, inventory, title) -> new PermafrostGuideBestiaryPage2Screen((PermafrostGuideBestiaryPage2Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BESTIARY_PAGE_3.get(),
					(menu, inventory, title) -> new PermafrostGuideBestiaryPage3Screen((PermafrostGuideBestiaryPage3Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BESTIARY_PAGE_4.get(),
					(menu, inventory, title) -> new PermafrostGuideBestiaryPage4Screen((PermafrostGuideBestiaryPage4Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BESTIARY_PAGE_5.get(),
					(menu, inventory, title) -> new PermafrostGuideBestiaryPage5Screen((PermafrostGuideBestiaryPage5Menu) menu, inventory, title));
			// Recommendations has two pages, 0 and 1. The constants are read through get() here as
			// well, so each must be registered in TfdModMenus before the queued task runs.
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_RECOMMENDATIONS_PAGE_0.get(),
					(menu, inventory, title) -> new PermafrostGuideRecommendationsPage0Screen((PermafrostGuideRecommendationsPage0Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_RECOMMENDATIONS_PAGE_1.get(),
					(menu, inventory, title) -> new PermafrostGuideRecommendationsPage1Screen((PermafrostGuideRecommendationsPage1Menu) menu, inventory, title));
			// Boss pages run from 0 to 9 across ten calls, the longest section in the guide. Each
			// cast must match the number in its constant; for example,
			// PERMAFROST_GUIDE_BOSSES_PAGE_4 must cast to PermafrostGuideBossesPage4Menu.
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BOSSES_PAGE_0.get(),
					(menu, inventory, title) -> new PermafrostGuideBossesPage0Screen((PermafrostGuideBossesPage0Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BOSSES_PAGE_1.get(),
					(menu, inventory, title) -> new PermafrostGuideBossesPage1Screen((PermafrostGuideBossesPage1Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BOSSES_PAGE_2.get(),
					(menu, inventory, title) -> new PermafrostGuideBossesPage2Screen((PermafrostGuideBossesPage2Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BOSSES_PAGE_3.get(),
					(menu, inventory, title) -> new PermafrostGuideBossesPage3Screen((PermafrostGuideBossesPage3Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BOSSES_PAGE_4.get(),
					(menu, inventory, title) -> new PermafrostGuideBossesPage4Screen((PermafrostGuideBossesPage4Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BOSSES_PAGE_5.get(),
					(menu, inventory, title) -> new PermafrostGuideBossesPage5Screen((PermafrostGuideBossesPage5Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BOSSES_PAGE_6.get(),
					(menu, inventory, title) -> new PermafrostGuideBossesPage6Screen((PermafrostGuideBossesPage6Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BOSSES_PAGE_7.get(),
					(menu, inventory, title) -> new PermafrostGuideBossesPage7Screen((PermafrostGuideBossesPage7Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BOSSES_PAGE_8.get(),
					(menu, inventory, title) -> new PermafrostGuideBossesPage8Screen((PermafrostGuideBossesPage8Menu) menu, inventory, title));
			MenuScreens.m_96206_(TfdModMenus.PERMAFROST_GUIDE_BOSSES_PAGE_9.get(),
					(menu, inventory, title) -> new PermafrostGuideBossesPage9Screen((PermafrostGuideBossesPage9Menu) menu, inventory, title));
			// STATS_GUI_1 pairs with StatsGui1Screen and StatsGui1Menu. It is a separate menu type
			// from STATS_GUI, so it needs its own call even though both screens share the stats
			// name, and its cast must name StatsGui1Menu, not StatsGuiMenu.
			MenuScreens.m_96206_(TfdModMenus.STATS_GUI_1.get(), (menu, inventory, title) -> new StatsGui1Screen((StatsGui1Menu) menu, inventory, title));
		});
	}
}
