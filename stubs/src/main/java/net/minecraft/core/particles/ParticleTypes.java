// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123766_ = new SimpleParticleType(true);
	public static final SimpleParticleType f_123771_ = new SimpleParticleType(false);
}
