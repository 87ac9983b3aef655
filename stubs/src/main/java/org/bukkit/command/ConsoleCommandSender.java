// Stand-in for the Bukkit API's ConsoleCommandSender (host code, not part of the plug-in).
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
