// Stand-in de Bukkit: plugins y eventos.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final Map<String, JavaPlugin> plugins = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public JavaPlugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void enablePlugin(String name, JavaPlugin plugin) {
        plugin.init(name);
        plugins.put(name, plugin);
        plugin.onEnable();
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    // Invokes every @EventHandler method with any event, ignoring its parameter
                    // type and priority, unlike Bukkit.
                    method.invoke(listener, event);
                }
            }
        }
    }
}
