// Minecraft server stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.Properties;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server extends ArrayList<Player> {
    private Object listener;

    public static void main(String[] args) throws Exception { new Server().load().onDisable(); }
    public Server getPluginManager() { return this; }
    public Server getOnlinePlayers() { return this; }
    public void registerEvents(Object listener, Object plugin) { this.listener = listener; }

    public JavaPlugin load() throws Exception {
        var yml = new Properties();
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        var plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.server = this;
        plugin.onEnable();
        return plugin;
    }

    public void callEvent(Object event) throws Exception {
        for (var method : listener.getClass().getMethods()) {
            // Any public one-parameter method taking exactly this event class is invoked, whereas
            // Bukkit calls only @EventHandler methods.
            if (method.getParameterCount() == 1 && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(listener, event);
            }
        }
    }
}
