/*
 * Heals a test player with and without the HEAL_CUT effect. Each case checks the resulting health,
 * the running "HealCut" total kept as a double in persistent data, and the chat message sent for
 * each cut heal.
 */
package net.talrilio.procedures;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.talrilio.TestWorld;
import net.talrilio.init.TfdModMobEffects;
import org.junit.jupiter.api.Test;

/** HealCutEffectProcedure on LivingHealEvent: heal cut keeps 90% less 10% per amplifier level of each heal and totals the rest. */
class HealCutTest {
	@Test
	void healCutKeepsPartOfAHealAndReportsTheCut() {
		ServerPlayer player = TestWorld.player(TestWorld.level());
		player.m_21153_(5);
		// Amplifier 2 keeps 90% - 2 × 10% = 70%, so a heal of 10 from 5 health gives 5 + 7 = 12
		// and cuts 3.
		player.m_7292_(new MobEffectInstance(TfdModMobEffects.HEAL_CUT.get(), 200, 2));
		player.m_5634_(10);
		assertEquals(12, player.m_21223_(), 1e-4);
		assertEquals(3, player.getPersistentData().m_128459_("HealCut"), 1e-9);
		assertEquals("\u00A77Heal Cut! \u00A747\u00A75/\u00A7410 \u00A76(\u00A7570%\u00A76/\u00A75100%\u00A76) \u00A77Total Cut: \u00A743",
				player.clientMessages.get(player.clientMessages.size() - 1).getString());
	}

	@Test
	void theCutTotalsAcrossHealsAndOnlyWhileTheEffectLasts() {
		ServerPlayer player = TestWorld.player(TestWorld.level());
		player.m_21153_(1);
		// Without the effect the heal is whole and no message is sent.
		player.m_5634_(4);
		assertEquals(5, player.m_21223_(), 1e-4);
		assertTrue(player.clientMessages.isEmpty());
		player.m_7292_(new MobEffectInstance(TfdModMobEffects.HEAL_CUT.get(), 200, 0));
		player.m_5634_(4);
		// Amplifier 0 keeps 90%, so heals of 4 and 6 cut 0.4 and 0.6, a total of 1. Health ends at
		// 5 + 9 = 14.
		player.m_5634_(6);
		assertEquals(5 + 0.9 * 10, player.m_21223_(), 1e-4);
		assertEquals(1, player.getPersistentData().m_128459_("HealCut"), 1e-9);
		// Index 1 is the second heal's message; the first heal under the effect sent index 0.
		assertTrue(player.clientMessages.get(1).getString().endsWith("Total Cut: \u00A741"));
	}
}
