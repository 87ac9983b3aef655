// Stand-in for the Bukkit API's Command (host code, not part of the plug-in).
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public abstract class Command {

	private final String name;
	private String usage = "";
	private String permission;
	private String permissionMessage;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getUsage() {
		return usage;
	}

	public Command setUsage(String usage) {
		this.usage = usage;
		return this;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}

	public Command setPermissionMessage(String permissionMessage) {
		this.permissionMessage = permissionMessage;
		return this;
	}

	// Tells the sender when the command's permission is missing
	public boolean testPermission(CommandSender target) {
		if (permission == null || target.hasPermission(permission)) {
			return true;
		}
		target.sendMessage(permissionMessage != null ? permissionMessage.replace("<permission>", permission) : "You do not have permission to use this command.");
		return false;
	}

	public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

	// Without a completer: the online players whose names begin with the last argument
	public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
		final List<String> names = new ArrayList<String>();
		final String last = args.length == 0 ? "" : args[args.length - 1].toLowerCase();
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (player.getName().toLowerCase().startsWith(last)) {
				names.add(player.getName());
			}
		}
		return names;
	}
}
