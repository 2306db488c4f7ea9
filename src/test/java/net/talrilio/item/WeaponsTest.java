package net.talrilio.item;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.talrilio.TestWorld;

class WeaponsTest {
	@Test
	void smoke() {
		assertNotNull(TestWorld.player(TestWorld.level()));
	}
}
