// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Hands each event to every registered @EventHandler method whose parameter type accepts it. A
 * handler's exception is printed, as a server logs it, and the other handlers still run.
 */
public class PluginManager {
	private final Server server;
	private final List<Handler> handlers = new ArrayList<Handler>();

	private record Handler(Listener listener, Method method) {
	}

	public PluginManager(Server server) {
		this.server = server;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getDeclaredMethods()) {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1
					&& Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
				m.setAccessible(true);
				handlers.add(new Handler(listener, m));
				server.log("listener: " + listener.getClass().getName() + "." + m.getName() + "("
						+ m.getParameterTypes()[0].getSimpleName() + ")");
			}
		}
	}

	public <T extends Event> T callEvent(T event) {
		for (Handler h : handlers) {
			if (!h.method().getParameterTypes()[0].isInstance(event)) continue;
			try {
				h.method().invoke(h.listener(), event);
			} catch (InvocationTargetException e) {
				server.log("error in " + h.method().getName() + ": " + e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		if (event instanceof Cancellable && event.isCancelled()) server.log("cancelled " + event.getEventName());
		return event;
	}
}
