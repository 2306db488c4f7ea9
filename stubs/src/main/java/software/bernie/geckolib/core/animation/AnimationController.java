// Stand-in for the host (GeckoLib): not the real class; plain working behaviour for the mod's calls.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	protected final T animatable;
	protected final String name;
	protected final int transitionLength;
	protected final AnimationStateHandler<T> stateHandler;
	protected State animationState = State.STOPPED;
	protected RawAnimation currentRawAnimation;
	protected boolean needsAnimationReload = false;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.animatable = animatable;
		this.name = name;
		this.transitionLength = transitionTickTime;
		this.stateHandler = animationHandler;
	}

	public String getName() {
		return this.name;
	}

	public State getAnimationState() {
		return this.animationState;
	}

	public RawAnimation getCurrentRawAnimation() {
		return this.currentRawAnimation;
	}

	public void setAnimation(RawAnimation rawAnimation) {
		if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
			stop();
			return;
		}
		if (this.needsAnimationReload || !rawAnimation.equals(this.currentRawAnimation)) {
			this.currentRawAnimation = rawAnimation;
			// A new animation goes straight to RUNNING, never TRANSITIONING, and no keyframes
			// advance, unlike GeckoLib, which plays and blends animations over transitionLength
			// ticks.
			this.animationState = State.RUNNING;
			this.needsAnimationReload = false;
		}
	}

	public void forceAnimationReset() {
		this.needsAnimationReload = true;
	}

	public void stop() {
		this.animationState = State.STOPPED;
	}

	public PlayState process(AnimationState<T> state) {
		state.withController(this);
		PlayState playState = this.stateHandler.handle(state);
		if (playState == PlayState.STOP || this.currentRawAnimation == null)
			stop();
		return playState;
	}
}
