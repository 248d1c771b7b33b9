// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    /**
     * One static server, unlike Bukkit's per-plugin reference.
     */
    public static Server server;

    public final Server getServer() {
        return server;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

}
