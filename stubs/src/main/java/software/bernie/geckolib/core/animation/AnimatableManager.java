// Stand-in for the host (GeckoLib): not the real class; plain working behaviour for the mod's calls.
package software.bernie.geckolib.core.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
	private final Map<String, AnimationController<T>> animationControllers = new LinkedHashMap<>();

	public AnimatableManager(GeoAnimatable animatable) {
		animatable.registerControllers(new ControllerRegistrar(this));
	}

	public Map<String, AnimationController<T>> getAnimationControllers() {
		return this.animationControllers;
	}

	public void addController(AnimationController controller) {
		this.animationControllers.put(controller.getName(), controller);
	}

	public static final class ControllerRegistrar {
		private final AnimatableManager<?> manager;

		ControllerRegistrar(AnimatableManager<?> manager) {
			this.manager = manager;
		}

		public ControllerRegistrar add(AnimationController<?>... controllers) {
			for (AnimationController<?> controller : controllers)
				this.manager.addController(controller);
			return this;
		}
	}
}
