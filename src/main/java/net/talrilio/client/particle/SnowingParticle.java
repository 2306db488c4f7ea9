/*
 * Client-only particle built like the other providers here: the provider passes position, velocity
 * and its sprite set to the constructor, which stores the velocity and calls m_108335_. It differs
 * in its m_5989_ override, which runs the inherited update first and then asks
 * SnowingAdditionalParticleExpiryConditionProcedure about four inherited fields on each call.
 */
package net.talrilio.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.talrilio.procedures.SnowingAdditionalParticleExpiryConditionProcedure;

@OnlyIn(Dist.CLIENT)
public class SnowingParticle extends TextureSheetParticle {
	public static SnowingParticleProvider provider(SpriteSet spriteSet) {
		return new SnowingParticleProvider(spriteSet);
	}

	public static class SnowingParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SnowingParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new SnowingParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected SnowingParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The check runs after super.m_5989_(), so it sees the values that update just wrote. When
		// the procedure returns true, m_107274_ is called; otherwise the particle carries on under
		// its inherited rules alone.
		if (SnowingAdditionalParticleExpiryConditionProcedure.execute(this.f_107208_, this.f_107212_, this.f_107213_, this.f_107214_))
			this.m_107274_();
	}
}
