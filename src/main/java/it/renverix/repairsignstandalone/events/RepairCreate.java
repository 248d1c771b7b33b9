/*
 * Turns a sign whose first line reads [repair], in any letter case, into a repair sign when the
 * placer holds the create permission. It rewrites the text to a dark-blue [Repair] title with the
 * placer's name on the last line, and RepairInteract later recognises the sign by that coloured
 * title.
 */
package it.renverix.repairsignstandalone.events;

import it.renverix.repairsignstandalone.core.Core;
import it.renverix.repairsignstandalone.core.Errors;
import it.renverix.repairsignstandalone.core.Permissions;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class RepairCreate implements Listener {

    public Core core;

    public RepairCreate(Core core) {
        this.core = core;
    }

    @EventHandler
    public void onSignCreate(SignChangeEvent event) {
        if(event.getLine(0).equalsIgnoreCase("[repair]")) {
            if(event.getPlayer().hasPermission(Permissions.getPermission(Permissions.REPAIR_SIGN_CREATE))) {
                for(int i = 0; i < 3; i++)
                    event.setLine(i, "");
                event.setLine(0, ChatColor.DARK_BLUE + "[Repair]");
                event.setLine(3, ChatColor.DARK_GRAY + event.getPlayer().getName());
                event.getPlayer().sendMessage(ChatColor.GOLD + "Successfully created a " + ChatColor.BLUE + "Repair Sign");
            } else {
                event.getPlayer().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSION) + Permissions.getPermission(Permissions.REPAIR_SIGN_CREATE));
            }
        }
    }

}
