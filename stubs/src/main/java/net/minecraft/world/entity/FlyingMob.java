// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class FlyingMob extends Mob {
	protected FlyingMob(EntityType<? extends FlyingMob> type, Level level) {
		super(type, level);
	}
}
