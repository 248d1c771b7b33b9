// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private int damage;

    /**
     * The second argument is damage here, whereas Bukkit's two-argument constructor takes the
     * stack amount.
     */
    public ItemStack(Material type, int damage) {
        this.type = type;
        this.damage = damage;
    }

    public Material getType() {
        return type;
    }

    public ItemMeta getItemMeta() {
        return type == Material.AIR ? null : new Damageable() {
            private int copy = damage;

            public int getDamage() {
                return copy;
            }

            public void setDamage(int damage) {
                copy = damage;
            }
        };
    }

    public boolean setItemMeta(ItemMeta meta) {
        damage = ((Damageable) meta).getDamage();
        return true;
    }

    @Override
    public String toString() {
        return type + " damage " + damage;
    }

}
