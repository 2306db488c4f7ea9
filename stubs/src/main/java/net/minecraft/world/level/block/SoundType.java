// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56736_ = new SoundType(1.0F, 1.0F);
	public static final SoundType f_56739_ = new SoundType(1.0F, 1.0F);
	public static final SoundType f_56740_ = new SoundType(1.0F, 1.0F);
	public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F);
	public static final SoundType f_56743_ = new SoundType(1.0F, 1.5F);
	public static final SoundType f_56744_ = new SoundType(1.0F, 1.0F);
	public static final SoundType f_56747_ = new SoundType(1.0F, 1.0F);

	private final float volume;
	private final float pitch;

	public SoundType(float volume, float pitch) {
		this.volume = volume;
		this.pitch = pitch;
	}

}
