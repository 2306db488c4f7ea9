package net.talrilio.entity;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.talrilio.TestWorld;
import net.talrilio.init.TfdModEntities;

class MobTest {
	@Test
	void smoke() {
		ServerLevel level = TestWorld.level();
		TundraWolfEntity wolf = TestWorld.spawn(TfdModEntities.TUNDRA_WOLF.get(), level, 0, 64, 0);
		assertEquals(4, wolf.getPersistentData().m_128459_("ice_defence"));
	}
}
