// Stand-in for the Bukkit API's PluginCommand (host code, not part of the plug-in).
package org.bukkit.command;

import java.util.List;

import org.bukkit.plugin.Plugin;

// A command of plugin.yml, run by the executor its plug-in sets
public final class PluginCommand extends Command {

	private final Plugin owningPlugin;
	private CommandExecutor executor;
	private TabCompleter completer;

	public PluginCommand(String name, Plugin owner) {
		super(name);
		this.owningPlugin = owner;
	}

	// On false the sender is shown the usage of plugin.yml
	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		if (!owningPlugin.isEnabled()) {
			sender.sendMessage("Cannot run /" + commandLabel + ": " + owningPlugin.getName() + " is disabled");
			return false;
		}
		if (!testPermission(sender)) {
			return true;
		}
		final boolean success = executor != null && executor.onCommand(sender, this, commandLabel, args);
		if (!success && getUsage().length() > 0) {
			for (String line : getUsage().replace("<command>", commandLabel).split("\n")) {
				sender.sendMessage(line);
			}
		}
		return success;
	}

	// The completer, else an executor that completes, else the player names
	@Override
	public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
		List<String> completions = null;
		if (completer != null) {
			completions = completer.onTabComplete(sender, this, alias, args);
		} else if (executor instanceof TabCompleter) {
			completions = ((TabCompleter) executor).onTabComplete(sender, this, alias, args);
		}
		return completions != null ? completions : super.tabComplete(sender, alias, args);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void setTabCompleter(TabCompleter completer) {
		this.completer = completer;
	}

	public Plugin getPlugin() {
		return owningPlugin;
	}
}
