/*
 * Runs server ticks through StandInLoader and checks two per-tick routines. One counts timers in
 * persistent data and in the capability variables down to zero. The other applies and removes
 * movement attribute changes for boots in the feet slot. The LightSkyriumSpeed capability flag
 * follows whether the boots' change is in place.
 */
package net.talrilio.procedures;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.StandInLoader;
import net.talrilio.TestWorld;
import net.talrilio.init.TfdModItems;
import net.talrilio.network.TfdModVariables;
import org.junit.jupiter.api.Test;

/** Player-tick subscribers: MagicWeaponCooldownProcedure's timers and LightSkyriumSpeedProcedure's boot modifiers. */
class PlayerTickProceduresTest {
	private static TfdModVariables.PlayerVariables vars(ServerPlayer player) {
		// With orElse(null), a player without the capability fails with a NullPointerException
		// instead of skipping.
		return player.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY).orElse(null);
	}

	@Test
	void magicWeaponCooldownAndTeleportTempoCountDownToZero() {
		ServerPlayer player = TestWorld.player(TestWorld.level());
		player.getPersistentData().m_128347_("MagicWeaponCooldown", 2);
		vars(player).TeleportTempo = 3;
		// Four ticks outrun both timers (2 and 3), so the zero checks also show neither goes below
		// zero.
		StandInLoader.tick(4);
		assertEquals(0, player.getPersistentData().m_128459_("MagicWeaponCooldown"));
		assertEquals(0, vars(player).TeleportTempo);
	}

	@Test
	void lightSkyliteBootsAddTheirSpeedOnceAndTakeItAwayWhenRemoved() {
		ServerPlayer player = TestWorld.player(TestWorld.level());
		double base = player.m_21133_(Attributes.f_22279_);
		Attribute gravity = Attribute.REGISTRY.get(new ResourceLocation("forge:entity_gravity"));
		player.m_8061_(EquipmentSlot.FEET, new ItemStack(TfdModItems.LIGHT_SKYLITE_BOOTS.get()));
		// Three ticks with the boots give 1.2 times the base speed, not 1.2 cubed, so the bonus is
		// applied once.
		StandInLoader.tick(3);
		assertEquals(base * 1.2, player.m_21133_(Attributes.f_22279_), 1e-9);
		assertEquals(0.08 * 0.85, player.m_21133_(gravity), 1e-9);
		assertTrue(vars(player).LightSkyriumSpeed);
		// Putting the boots on runs two commands as the player, and taking them off runs two more,
		// four in all.
		assertEquals(2, player.m_20194_().m_129892_().performedBy(player).size());
		player.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
		StandInLoader.tick(2);
		assertEquals(base, player.m_21133_(Attributes.f_22279_), 1e-9);
		assertEquals(0.08, player.m_21133_(gravity), 1e-9);
		assertFalse(vars(player).LightSkyriumSpeed);
		assertEquals(4, player.m_20194_().m_129892_().performedBy(player).size());
	}
}
