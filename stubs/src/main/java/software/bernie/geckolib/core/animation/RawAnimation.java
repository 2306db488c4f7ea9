// Stand-in for the host (GeckoLib): not the real class; plain working behaviour for the mod's calls.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
	public record Stage(String animationName, Animation.LoopType loopType) {
	}

	private final List<Stage> animationList = new ArrayList<>();

	private RawAnimation() {
	}

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation then(String animationName, Animation.LoopType loopType) {
		this.animationList.add(new Stage(animationName, loopType));
		return this;
	}

	public RawAnimation thenPlay(String animationName) {
		return then(animationName, Animation.LoopType.PLAY_ONCE);
	}

	public RawAnimation thenLoop(String animationName) {
		return then(animationName, Animation.LoopType.LOOP);
	}

	public List<Stage> getAnimationStages() {
		return this.animationList;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof RawAnimation other && this.animationList.equals(other.animationList);
	}

	@Override
	public int hashCode() {
		return this.animationList.hashCode();
	}
}
