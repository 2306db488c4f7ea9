// Stand-in for the host (DataFixerUpper): not the real class; plain working behaviour for the mod's calls.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
