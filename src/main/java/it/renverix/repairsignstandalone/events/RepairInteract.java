/*
 * Repairs the item in a player's main hand when they right-click a sign whose first line carries
 * the coloured [Repair] title written by RepairCreate. The checks are nested in a fixed order: a
 * main-hand click on a sign block, a right-click action, the sign title, the use permission, a
 * non-empty hand, damageable meta, then damage above zero. Each failing step ends the handler with
 * at most one chat message.
 */
package it.renverix.repairsignstandalone.events;

import it.renverix.repairsignstandalone.core.Core;
import it.renverix.repairsignstandalone.core.Errors;
import it.renverix.repairsignstandalone.core.Permissions;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.meta.Damageable;

public class RepairInteract implements Listener {

    public Core core;

    public RepairInteract(Core core) {
        this.core = core;
    }

    @EventHandler
    public void onSignRepairInteract(PlayerInteractEvent event) {
        Action action = event.getAction();
        Player player = event.getPlayer();
        // Clicks on air have no clicked block
        if (event.getHand() == EquipmentSlot.HAND && event.getClickedBlock() != null && event.getClickedBlock().getState() instanceof Sign) {
            Sign sign = (Sign) event.getClickedBlock().getState();
            if (action.equals(Action.RIGHT_CLICK_BLOCK)) {
                // Compares against the colour-coded label, so a sign whose plain [Repair] title
                // was never rewritten by RepairCreate does not match.
                if (sign.getLine(0).equalsIgnoreCase(ChatColor.DARK_BLUE + "[Repair]")) {
                    if (player.hasPermission(Permissions.getPermission(Permissions.REPAIR_SIGN_USE))) {
                        if (!player.getInventory().getItemInMainHand().getType().equals(Material.AIR)) {
                            // Items whose meta is not Damageable fall through with no message.
                            if (player.getInventory().getItemInMainHand().getItemMeta() instanceof Damageable && player.getInventory().getItemInMainHand() != null) {
                                Damageable meta = (Damageable) player.getInventory().getItemInMainHand().getItemMeta();
                                if (meta.getDamage() > 0) {
                                    meta.setDamage(0);
                                    // The edited meta is written back to the held stack, because
                                    // changing the meta object alone leaves the item unchanged.
                                    player.getInventory().getItemInMainHand().setItemMeta(meta);
                                    player.sendMessage(ChatColor.GOLD + "The item has been repaired");
                                } else {
                                    player.sendMessage(ChatColor.GOLD + "This item cannot be repaired");
                                }
                            }
                        } else {
                            player.sendMessage(ChatColor.RED + "You cannot repair the air");
                        }
                    } else {
                        player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSION) + Permissions.getPermission(Permissions.REPAIR_SIGN_USE));
                    }
                }
            }
        }
    }

}
