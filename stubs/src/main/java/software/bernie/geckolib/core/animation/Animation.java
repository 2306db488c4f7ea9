// Stand-in for the host (GeckoLib): not the real class; plain working behaviour for the mod's calls.
package software.bernie.geckolib.core.animation;

public final class Animation {
	public enum LoopType {
		DEFAULT, PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP
	}
}
