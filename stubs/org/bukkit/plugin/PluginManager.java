// Stand-in for the Bukkit 1.8 API (not the real server): loads and enables plugins, and hands each event to every registered
// @EventHandler method whose parameter type accepts it, in the order they were registered.
package org.bukkit.plugin;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Method> handlers = new ArrayList<>();

	/** Creates the plugin from the main class its plugin.yml names. */
	public Plugin loadPlugin(InputStream pluginYml) throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(pluginYml);
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugins.add(plugin);
		return plugin;
	}

	public void enablePlugin(Plugin plugin) {
		plugin.onEnable();
	}

	public PluginCommand getCommand(String name) {
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(name);
			if (command != null) {
				return command;
			}
		}
		return null;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				listeners.add(listener);
				handlers.add(method);
			}
		}
	}

	public void callEvent(Event event) {
		for (int i = 0; i < handlers.size(); i++) {
			Method handler = handlers.get(i);
			if (handler.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.invoke(listeners.get(i), event);
				} catch (InvocationTargetException e) {
					// A handler's exception stops dispatch here; Bukkit logs it and goes on to the
					// next handler.
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
