// Stand-in for the Bukkit API's PluginManager (host code, not part of the plug-in): plug-ins and event dispatch.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Bukkit's PluginManager is an interface, implemented by SimplePluginManager; this stub is a plain
 * class, and addPlugin has no Bukkit counterpart.
 */
public class PluginManager {

	private final Map<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();
	private final Set<Plugin> enabled = new HashSet<Plugin>();
	private final List<Registration> registrations = new ArrayList<Registration>();

	// One @EventHandler method of a registered listener
	private static final class Registration {

		private final Listener listener;
		private final Method method;
		private final EventHandler handler;
		private final Plugin plugin;

		private Registration(Listener listener, Method method, Plugin plugin) {
			this.listener = listener;
			this.method = method;
			this.handler = method.getAnnotation(EventHandler.class);
			this.plugin = plugin;
		}
	}

	// Lists a loaded plug-in; enablePlugin starts it
	public void addPlugin(Plugin plugin) {
		plugins.put(plugin.getName(), plugin);
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public Plugin[] getPlugins() {
		return plugins.values().toArray(new Plugin[0]);
	}

	public boolean isPluginEnabled(String name) {
		return isPluginEnabled(getPlugin(name));
	}

	public boolean isPluginEnabled(Plugin plugin) {
		return enabled.contains(plugin);
	}

	// The plug-in counts as enabled while its onEnable runs; one that fails is disabled again
	public void enablePlugin(Plugin plugin) {
		if (enabled.add(plugin)) {
			plugin.getLogger().info("Enabling " + plugin.getDescription().getFullName());
			try {
				plugin.onEnable();
			} catch (Throwable e) {
				Bukkit.getLogger().log(Level.SEVERE, "Error while enabling " + plugin.getName(), e);
				disablePlugin(plugin);
			}
		}
	}

	// Calls onDisable, then drops the plug-in's tasks and listeners
	public void disablePlugin(Plugin plugin) {
		if (enabled.remove(plugin)) {
			plugin.getLogger().info("Disabling " + plugin.getDescription().getFullName());
			try {
				plugin.onDisable();
			} catch (Throwable e) {
				Bukkit.getLogger().log(Level.SEVERE, "Error while disabling " + plugin.getName(), e);
			}
			Bukkit.getScheduler().cancelTasks(plugin);
			for (Registration registration : new ArrayList<Registration>(registrations)) {
				if (registration.plugin == plugin) {
					registrations.remove(registration);
				}
			}
		}
	}

	// Every public or declared method with @EventHandler and one Event parameter
	public void registerEvents(Listener listener, Plugin plugin) {
		// A disabled plug-in gets IllegalStateException here, where Bukkit throws
		// IllegalPluginAccessException.
		if (!isPluginEnabled(plugin)) {
			throw new IllegalStateException(plugin.getName() + " registered a listener while disabled");
		}
		final Set<Method> methods = new LinkedHashSet<Method>(Arrays.asList(listener.getClass().getMethods()));
		methods.addAll(Arrays.asList(listener.getClass().getDeclaredMethods()));
		for (Method method : methods) {
			final Class<?>[] parameters = method.getParameterTypes();
			if (method.isAnnotationPresent(EventHandler.class) && parameters.length == 1 && Event.class.isAssignableFrom(parameters[0])) {
				method.setAccessible(true);
				registrations.add(new Registration(listener, method, plugin));
			}
		}
	}

	// The handlers of the event's type run in priority order, in the order registered within one priority
	public void callEvent(Event event) {
		final List<Registration> handlers = new ArrayList<Registration>();
		for (Registration registration : registrations) {
			// Handlers match when the event is an instance of their parameter type, not through
			// the event class's static HandlerList as in Bukkit, so events without getHandlerList
			// still reach them.
			if (registration.method.getParameterTypes()[0].isInstance(event)) {
				handlers.add(registration);
			}
		}
		handlers.sort(Comparator.comparing(registration -> registration.handler.priority()));
		for (Registration registration : handlers) {
			if (registration.handler.ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
				continue;
			}
			try {
				registration.method.invoke(registration.listener, event);
			} catch (InvocationTargetException | IllegalAccessException e) {
				final Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
				Bukkit.getLogger().log(Level.SEVERE, "Could not pass " + event.getClass().getSimpleName() + " to " + registration.plugin.getName(), cause);
			}
		}
	}
}
