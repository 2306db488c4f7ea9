// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

public class ParallelDispatchEvent extends ModLifecycleEvent {
	public CompletableFuture<Void> enqueueWork(Runnable work) {
		work.run();
		return CompletableFuture.completedFuture(null);
	}
}
