// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Type generic, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new ArrayList<>();
	private final Set<Object> registered = ConcurrentHashMap.newKeySet();

	@Override
	public synchronized void register(Object target) {
		if (!registered.add(target))
			return;
		boolean isClass = target instanceof Class;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		// A class target is scanned alone, so static handlers it inherits are not registered;
		// Forge's bus uses getMethods, which includes inherited public static methods.
		for (Class<?> c = cls; c != null && c != Object.class; c = isClass ? null : c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass)
					continue;
				if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
					throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires " + m.getParameterCount() + " arguments. Event handler methods must require a single argument only.");
				// Declared methods of any access are taken and opened here, so non-public handlers
				// register too; Forge's bus looks only at public methods.
				m.setAccessible(true);
				Type generic = null;
				if (GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0]) && m.getGenericParameterTypes()[0] instanceof ParameterizedType pt) {
					Type arg = pt.getActualTypeArguments()[0];
					generic = arg instanceof ParameterizedType ap ? ap.getRawType() : arg;
				}
				SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
				Object receiver = isClass ? null : target;
				add(new Listener(sub.priority(), sub.receiveCanceled(), m.getParameterTypes()[0], generic, event -> invoke(m, receiver, event)));
			}
		}
	}

	private static void invoke(Method m, Object receiver, Event event) {
		try {
			m.invoke(receiver, event);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException r)
				throw r;
			if (e.getCause() instanceof Error r)
				throw r;
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	private void add(Listener listener) {
		listeners.add(listener);
		listeners.sort(Comparator.comparing(Listener::priority));
	}

	@Override
	public boolean post(Event event) {
		List<Listener> current;
		synchronized (this) {
			current = new ArrayList<>(listeners);
		}
		for (Listener listener : current) {
			if (!listener.type().isInstance(event))
				continue;
			if (listener.generic() != null && (!(event instanceof GenericEvent<?> g) || g.getGenericType() != listener.generic()))
				continue;
			if (event.isCanceled() && !listener.receiveCanceled())
				continue;
			listener.call().accept(event);
		}
		return event.isCancelable() && event.isCanceled();
	}
}
