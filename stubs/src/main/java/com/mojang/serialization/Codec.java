// Stand-in for the host (Mojang DataFixerUpper): not the real interface; only what the mod's classes reach.
package com.mojang.serialization;

public interface Codec<A> {
	static <A> Codec<A> unit(A value) {
		return new Codec<A>() {
		};
	}
}
