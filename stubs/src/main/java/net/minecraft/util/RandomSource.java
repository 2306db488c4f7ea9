// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.util;

import java.util.Random;

/**
 * Both factories wrap java.util.Random instead of the game's own generator classes.
 */
public interface RandomSource {
	static RandomSource m_216327_() {
		return new JavaRandom(new Random());
	}

	static RandomSource m_216335_(long seed) {
		return new JavaRandom(new Random(seed));
	}

	int m_188503_(int bound);

	int m_188502_();

	long m_188505_();

	float m_188501_();

	double m_188500_();

	boolean m_188499_();

	double m_188583_();

	void m_188584_(long seed);

	default int m_216332_(int min, int max) {
		return m_188503_(max - min + 1) + min;
	}

	class JavaRandom implements RandomSource {
		private final Random random;

		JavaRandom(Random random) {
			this.random = random;
		}

		@Override
		public int m_188503_(int bound) {
			return random.nextInt(bound);
		}

		@Override
		public int m_188502_() {
			return random.nextInt();
		}

		@Override
		public long m_188505_() {
			return random.nextLong();
		}

		@Override
		public float m_188501_() {
			return random.nextFloat();
		}

		@Override
		public double m_188500_() {
			return random.nextDouble();
		}

		@Override
		public boolean m_188499_() {
			return random.nextBoolean();
		}

		@Override
		public double m_188583_() {
			return random.nextGaussian();
		}

		@Override
		public void m_188584_(long seed) {
			random.setSeed(seed);
		}
	}
}
