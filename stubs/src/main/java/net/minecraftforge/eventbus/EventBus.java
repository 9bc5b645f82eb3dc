// Stand-in for Forge 47's net.minecraftforge.eventbus.EventBus (Forge is not on any registry).
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public class EventBus implements IEventBus {
	private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Type generic, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> clazz = isClass ? (Class<?>) target : target.getClass();
		List<Method> methods = new ArrayList<>();
		for (Class<?> c = clazz; c != null && c != Object.class; c = isClass ? null : c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass)
					methods.add(m);
		for (Method m : methods) {
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires " + m.getParameterCount() + " arguments. Event handler methods must require a single argument of type Event.");
			m.setAccessible(true);
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			Type generic = null;
			if (GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0]) && m.getGenericParameterTypes()[0] instanceof ParameterizedType pt) {
				Type arg = pt.getActualTypeArguments()[0];
				generic = arg instanceof ParameterizedType p ? p.getRawType() : arg instanceof Class<?> ? arg : null;
			}
			Object instance = isClass ? null : target;
			add(new Listener(sub.priority(), sub.receiveCanceled(), m.getParameterTypes()[0], generic, event -> invoke(m, instance, event)));
		}
	}

	private static void invoke(Method m, Object instance, Event event) {
		try {
			m.invoke(instance, event);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException r)
				throw r;
			if (e.getCause() instanceof Error err)
				throw err;
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private synchronized void add(Listener listener) {
		listeners.add(listener);
		listeners.sort(Comparator.comparing(Listener::priority));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		add(new Listener(priority, receiveCancelled, eventType, null, (Consumer<Event>) consumer));
	}

	/**
	 * There is no shutdown state, so posting always dispatches, while Forge's bus returns false
	 * without dispatching when it is shut down.
	 */
	@Override
	public boolean post(Event event) {
		List<Listener> snapshot;
		synchronized (this) {
			snapshot = new ArrayList<>(listeners);
		}
		for (Listener l : snapshot) {
			if (!l.type().isInstance(event) || (event.isCanceled() && !l.receiveCanceled()))
				continue;
			if (l.generic() != null && (!(event instanceof GenericEvent<?> g) || g.getGenericType() != l.generic()))
				continue;
			// A listener's exception reaches the poster directly; Forge first reports it to the
			// bus's exception handler and then rethrows it.
			l.call().accept(event);
		}
		return event.isCancelable() && event.isCanceled();
	}
}
