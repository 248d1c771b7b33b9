/*
 * Plugin entry point: on enable it registers the sign-creation and sign-use listeners, passing
 * each this plugin instance, and it logs coloured enable and disable notices to the console.
 */
package it.renverix.repairsignstandalone.core;

import it.renverix.repairsignstandalone.events.RepairCreate;
import it.renverix.repairsignstandalone.events.RepairInteract;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

    /**
     * Prefix shown in both console notices.
     */
    private String name = "[RepairSignStandalone]";

    @Override
    public void onEnable() {
        PluginManager pm = getServer().getPluginManager();

        pm.registerEvents(new RepairCreate(this), this);
        pm.registerEvents(new RepairInteract(this), this);

        getServer().getConsoleSender().sendMessage(ChatColor.GREEN + this.name + " Plugin enabled");
    }

    @Override
    public void onDisable() {
        getServer().getConsoleSender().sendMessage(ChatColor.RED + this.name + " Plugin disabled");
    }



}
