// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.effect;

/**
 * Each effect here gets only a category and a colour, whereas the game registers every effect and
 * gives some of them attribute modifiers or their own subclasses.
 */
public class MobEffects {
	public static final MobEffect f_19596_ = new MobEffect(MobEffectCategory.BENEFICIAL, 3402751);
	public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 9154528);
	public static final MobEffect f_19600_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16762624);
	public static final MobEffect f_19604_ = new MobEffect(MobEffectCategory.HARMFUL, 5578058);
	public static final MobEffect f_19605_ = new MobEffect(MobEffectCategory.BENEFICIAL, 13458603);
	public static final MobEffect f_19606_ = new MobEffect(MobEffectCategory.BENEFICIAL, 10044730);
	public static final MobEffect f_19607_ = new MobEffect(MobEffectCategory.BENEFICIAL, 14981690);
	public static final MobEffect f_19609_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16185078);
	public static final MobEffect f_19610_ = new MobEffect(MobEffectCategory.HARMFUL, 2039587);
	public static final MobEffect f_19614_ = new MobEffect(MobEffectCategory.HARMFUL, 8889187);
	public static final MobEffect f_19619_ = new MobEffect(MobEffectCategory.NEUTRAL, 9740385);
	public static final MobEffect f_19591_ = new MobEffect(MobEffectCategory.BENEFICIAL, 15978425);
}
