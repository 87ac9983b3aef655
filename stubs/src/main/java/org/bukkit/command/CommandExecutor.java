// Stand-in for the Bukkit API's CommandExecutor (host code, not part of the plug-in).
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
