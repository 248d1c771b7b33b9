// Stand-in for the Bukkit API.
package org.bukkit.command;

public interface ConsoleCommandSender {

    void sendMessage(String message);

}
