/*
 * Stores a static map from a command name to a list of strings. Each lookup scans every key with a
 * case-insensitive match, so it costs time linear in the map size.
 */
package com.torvovan.dynesystem.manager.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommandRegistry {
	
	private final static HashMap<String, List<String>> commands = new HashMap<String, List<String>>();

	public final static HashMap<String, List<String>> getCommandMap() {
		return commands;
	}
	
	public final static boolean isCommand(String command) {
		for (String commandName : getCommandMap().keySet()) {
			if (commandName.equalsIgnoreCase(command)) {
				return true;
			}
		}
		return false;
	}
	
	public final static boolean hasCommand(String command) {
		// True only when a matching key maps to a non-empty list; an unknown name gets the empty
		// fallback.
		return !getCommands(command).isEmpty();
	}
	
	public final static List<String> getCommands(String command) {
		for (String commandName : getCommandMap().keySet()) {
			if (commandName.equalsIgnoreCase(command)) {
				return getCommandMap().get(commandName);
			}
		}
		// A fresh list on each miss, so adding to it never changes the registry.
		return new ArrayList<String>();
	}
	
	/**
	 * Example: with "Spawn" mapped to ["s", "sp"], arg "SP" and command "spawn" give true.
	 */
	public final static boolean isCommandAlias(String arg, String command) {
		for (String alias : getCommands(command)) {
			if (alias.equalsIgnoreCase(arg)) {
				return true;
			}
		}
		return false;
	}
}
