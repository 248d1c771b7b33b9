// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

public interface Player {

    String getName();

    boolean hasPermission(String name);

    void sendMessage(String message);

    PlayerInventory getInventory();

}
