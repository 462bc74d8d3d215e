// Stand-in for Bukkit's console: where the server prints.
package org.bukkit.command;

public interface ConsoleCommandSender {
	void sendMessage(String message);
}
