// Stand-in for a Minecraft server.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Sign;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager, ConsoleCommandSender {

    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, StandInPlayer> players = new HashMap<>();

    public static void main(String[] args) throws Exception {
        new StandInServer().run(new BufferedReader(new InputStreamReader(System.in)));
    }

    public void run(BufferedReader in) throws Exception {
        Properties description = new Properties();
        // plugin.yml is read with Properties, which handles only flat "key: value" lines, not full
        // YAML as Bukkit does.
        description.load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin.server = this;
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ");
            StandInPlayer player = players.computeIfAbsent(words[1], StandInPlayer::new);
            if (words[0].equals("grant")) {
                player.nodes.add(words[2]);
            } else if (words[0].equals("hold")) {
                player.hand = new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3]));
            } else if (words[0].equals("sign")) {
                String[] lines = player.sign = new String[] {words[2], "", "", ""};
                call(new SignChangeEvent(player, lines));
                System.out.println("sign: " + String.join(" | ", lines));
            } else if (words[0].equals("click")) {
                Action action = Action.valueOf(words[2]);
                String[] lines = player.sign;
                for (EquipmentSlot hand : EquipmentSlot.values())
                    call(new PlayerInteractEvent(player, action, lines == null || action.name().endsWith("AIR") ? null : () -> (Sign) index -> lines[index], hand));
                System.out.println(player.name + " holds " + player.hand);
            }
        }
        plugin.onDisable();
    }

    private void call(Object event) throws Exception {
        for (Listener listener : listeners) {
            // Only public handlers are found through getMethods, and priority is ignored, whereas
            // Bukkit also registers non-public @EventHandler methods.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    /**
     * The plugin argument is ignored; Bukkit ties each listener to its plugin.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public ConsoleCommandSender getConsoleSender() {
        return this;
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }

    private static class StandInPlayer implements Player, PlayerInventory {

        final String name;
        final List<String> nodes = new ArrayList<>();
        ItemStack hand = new ItemStack(Material.AIR, 0);
        String[] sign;

        StandInPlayer(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Only granted nodes count here, with no defaults or operator status as in Bukkit.
         */
        public boolean hasPermission(String name) {
            return nodes.contains(name);
        }

        public void sendMessage(String message) {
            System.out.println("to " + name + ": " + message);
        }

        public PlayerInventory getInventory() {
            return this;
        }

        public ItemStack getItemInMainHand() {
            return hand;
        }

    }

}
