// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {

    DARK_BLUE, GOLD, DARK_GRAY, BLUE, RED;

    @Override
    public String toString() {
        return "\u00a7" + "1689c".charAt(ordinal());
    }

}
