/*
 * Drives item use and key presses through one player on the launcher's client, then checks the
 * open screen by its class name. screen() ticks once, requires the drawn frame to carry text, and
 * strips "Screen" from the name. press() reads a named Button field from the open screen and fires
 * it. close() runs after every test, and once mid-test, to reset the screen, the player's open
 * menu and the main hand so no test sees another's leftovers.
 */
package net.talrilio.client;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.StandInLoader;
import net.talrilio.init.TfdModItems;
import net.talrilio.init.TfdModKeyMappings;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** The books, the stats screens and the inscription pages, opened and paged on the launcher's client. */
class ScreensTest {
	/**
	 * Every helper and test acts through this player, so close() must undo what each leaves on it.
	 */
	private final ServerPlayer player = StandInLoader.player();

	@AfterEach
	void close() {
		Minecraft.m_91087_().m_91152_(null);
		// Makes both fields the same again, which is the state the guide test asserts once escape
		// closes a book.
		player.f_36096_ = player.f_36095_;
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
	}

	private ItemStack use(Item item) {
		ItemStack stack = new ItemStack(item);
		// The stack goes into the main hand before use, so use acts on the held stack; the same
		// stack is returned so callers can read its tag afterwards.
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		stack.m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		return stack;
	}

	/** The open screen's name, once a frame has drawn it with its labels. */
	private static String screen() {
		// The tick comes first so that whatever the last action opened has a frame drawn before
		// its labels are checked.
		StandInLoader.tick();
		Screen s = Minecraft.m_91087_().f_91080_;
		if (s != null)
			assertFalse(StandInLoader.lastFrame().texts().isEmpty(), s.getClass().getSimpleName());
		// For example, PermafrostGuideIndexScreen gives "PermafrostGuideIndex"; no open screen
		// gives null.
		return s == null ? null : s.getClass().getSimpleName().replace("Screen", "");
	}

	private static void press(String button) throws ReflectiveOperationException {
		Screen s = Minecraft.m_91087_().f_91080_;
		// getDeclaredField sees only fields declared on the screen's own class and throws when the
		// name is absent, so a renamed button fails the test.
		Field f = s.getClass().getDeclaredField(button);
		f.setAccessible(true);
		((Button) f.get(s)).m_5691_();
	}

	@Test
	void permafrostGuideOpensTheIndexAndPagesThroughEachSectionAndBack() throws Exception {
		use(TfdModItems.PERMAFROST_GUIDE.get());
		assertEquals("PermafrostGuideIndex", screen());
		// Each row holds a button suffix, then its pages in order. The progression section's first
		// page has no "Page0".
		String[][] sections = { { "basic_guide", "BasicPage0", "BasicPage1", "BasicPage2", "BasicPage3" },
				{ "recommendations", "RecommendationsPage0", "RecommendationsPage1" },
				{ "bestiary", "BestiaryPage0", "BestiaryPage1", "BestiaryPage2", "BestiaryPage3", "BestiaryPage4", "BestiaryPage5" },
				{ "progression", "Progression", "ProgressionPage1", "ProgressionPage2", "ProgressionPage3", "ProgressionPage4", "ProgressionPage5" },
				{ "bosses", "BossesPage0", "BossesPage1", "BossesPage2", "BossesPage3", "BossesPage4", "BossesPage5", "BossesPage6", "BossesPage7", "BossesPage8",
						"BossesPage9" } };
		for (String[] s : sections) {
			press("button_" + s[0]);
			assertEquals("PermafrostGuide" + s[1], screen());
			for (int i = 2; i < s.length; i++) {
				press("imagebutton_permafrost_next_button_off");
				assertEquals("PermafrostGuide" + s[i], screen());
			}
			// The walk back goes one past the first page. For recommendations, i=1 gives
			// RecommendationsPage0 and i=0 gives the index, so the next section's button is always
			// pressed from the index.
			for (int i = s.length - 2; i >= 0; i--) {
				press("imagebutton_permafrost_back_button_off");
				assertEquals(i == 0 ? "PermafrostGuideIndex" : "PermafrostGuide" + s[i], screen());
			}
		}
		// the server side follows: its open menu is the index's again, until escape closes the book
		assertEquals("PermafrostGuideIndexMenu", player.f_36096_.getClass().getSimpleName());
		Minecraft.m_91087_().f_91080_.m_7933_(256, 0, 0);
		assertNull(screen());
		assertSame(player.f_36095_, player.f_36096_);
	}

	@Test
	void basicGuidePagesShowTheirHeatBars() throws Exception {
		use(TfdModItems.PERMAFROST_GUIDE.get());
		press("button_basic_guide");
		assertEquals("PermafrostGuideBasicPage0", screen());
		// drawn() is compared as a List, so the order of the textures matters as well as the set.
		assertEquals(List.of("a_guide_to_elements_open-export", "heat_bar_0", "heat_bar_77"), HudAndKeyTest.drawn());
		press("imagebutton_permafrost_next_button_off");
		assertEquals("PermafrostGuideBasicPage1", screen());
		assertEquals(List.of("a_guide_to_elements_open-export", "heat_bar_77", "heat_bar_59", "heat_bar_39", "heat_bar_17", "heat_bar_0"), HudAndKeyTest.drawn());
	}

	@Test
	void elementalGuidePagesForwardAndBack() throws Exception {
		use(TfdModItems.A_GUIDE_TO_DIMENSIONS.get());
		assertEquals("ElementalGuide0", screen());
		for (int i = 1; i <= 5; i++) {
			press("button_next");
			assertEquals("ElementalGuide" + i, screen());
		}
		for (int i = 4; i >= 0; i--) {
			press("button_back");
			assertEquals("ElementalGuide" + i, screen());
		}
	}

	@Test
	void statsKeyOpensTheStatsScreenWhichSwitchesBothWaysAndShowsThePlayersDefences() throws Exception {
		// A press followed by a release is what opens the screen here.
		TfdModKeyMappings.STATS.m_7249_(true);
		TfdModKeyMappings.STATS.m_7249_(false);
		assertEquals("StatsGui", screen());
		// The same button switches both ways.
		press("imagebutton_red_tongue");
		assertEquals("StatsGui1", screen());
		press("imagebutton_red_tongue");
		assertEquals("StatsGui", screen());
		// the labels are read from the client's own player
		assertTrue(StandInLoader.lastFrame().texts().contains("Def " + Minecraft.m_91087_().f_91074_.getPersistentData().m_128459_("ice_defence")));
	}

	@ParameterizedTest
	@ValueSource(ints = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 })
	void furInscriptionOpensThePageOfItsLevel(int level) {
		ItemStack stack = new ItemStack(TfdModItems.FUR_INSCRIPTION.get());
		// Setting Level before use means no roll happens, so the page must match the value given.
		stack.m_41784_().m_128347_("Level", level);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		stack.m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		assertEquals("FurInscriptionGui" + level, screen());
	}

	@Test
	void furInscriptionRollsAnUnsetLevelOnceAndAnOutOfRangeOneOpensNothing() {
		ItemStack stack = use(TfdModItems.FUR_INSCRIPTION.get());
		double rolled = stack.m_41783_().m_128459_("Level");
		assertTrue(rolled >= 1 && rolled <= 13);
		assertEquals("FurInscriptionGui" + (int) rolled, screen());
		// A second use must keep the rolled value, not roll again.
		stack.m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		assertEquals(rolled, stack.m_41783_().m_128459_("Level"));
		// Closes the first screen, so the null checked at the end comes only from the out-of-range
		// level.
		close();
		// 14 is one above the 1–13 range.
		stack.m_41784_().m_128347_("Level", 14);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		stack.m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		assertNull(screen());
	}
}
