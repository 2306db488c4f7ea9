// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Sheep extends Animal {
	public Sheep(EntityType<? extends Sheep> type, Level level) {
		super(type, level);
	}
}
