// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    AIR, DIRT, IRON_PICKAXE, DIAMOND_SWORD
}
