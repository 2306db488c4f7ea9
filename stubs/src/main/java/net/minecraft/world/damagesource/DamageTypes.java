// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> f_268631_ = key("in_fire");
	ResourceKey<DamageType> f_268468_ = key("on_fire");
	ResourceKey<DamageType> f_268450_ = key("lightning_bolt");
	ResourceKey<DamageType> f_268613_ = key("cramming");
	ResourceKey<DamageType> f_268722_ = key("drown");
	ResourceKey<DamageType> f_268724_ = key("fell_out_of_world");
	ResourceKey<DamageType> f_268433_ = key("generic");
	ResourceKey<DamageType> f_268444_ = key("freeze");
	ResourceKey<DamageType> f_268566_ = key("mob_attack");
	ResourceKey<DamageType> f_268511_ = key("mob_attack_no_aggro");
	ResourceKey<DamageType> f_268565_ = key("explosion");
	ResourceKey<DamageType> f_268493_ = key("wither");

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
	}
}
