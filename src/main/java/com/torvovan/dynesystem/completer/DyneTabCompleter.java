/*
 * Picks a candidate list from the number of typed words and the registry key that the first word
 * is an alias of, then keeps only the candidates that start with the word being typed.
 */
package com.torvovan.dynesystem.completer;

import com.torvovan.dynesystem.manager.registry.CommandRegistry;
import com.torvovan.dynesystem.util.packet.PacketUtil;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Completes /DyneSystem: the subcommands, then packet names or the on-enable actions.
 */
public class DyneTabCompleter implements TabCompleter {
	
	/**
	 * These are registry keys, not typed words. Each one is expanded through
	 * CommandRegistry.getCommands into the aliases offered for the first argument.
	 */
	private final static String[] subCommands = {"DyneSystem_Help", "DyneSystem_About", "DyneSystem_Menu", "DyneSystem_Reload",
			"DyneSystem_TPS", "DyneSystem_Execute", "DyneSystem_On_Enable", "DyneSystem_List"};

	@Override
	public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
		
		final List<String> options = new ArrayList<String>();
		
		if (args.length == 1) {
			
			for (String subCommand : subCommands) {
				options.addAll(CommandRegistry.getCommands(subCommand));
			}
			
		} else if (args.length == 2 && CommandRegistry.isCommandAlias(args[0], "DyneSystem_Execute")) {
			
			options.addAll(PacketUtil.getPackets());
			
		} else if (args.length == 2 && CommandRegistry.isCommandAlias(args[0], "DyneSystem_On_Enable")) {
			
			options.addAll(CommandRegistry.getCommands("DyneSystem_On_Enable_Add"));
			options.addAll(CommandRegistry.getCommands("DyneSystem_On_Enable_Remove"));
			
		} else if (args.length == 3 && CommandRegistry.isCommandAlias(args[0], "DyneSystem_On_Enable")) {
			
			// The third word gets packet names whatever the second word is, because args[1] is
			// never checked against the add or remove aliases.
			options.addAll(PacketUtil.getPackets());
		}
		
		// Only what begins with the typed text
		final List<String> matches = new ArrayList<String>();
		
		for (String option : options) {
			
			// This is a case-insensitive prefix test, so typing "me" keeps an option "Menu". Any
			// other argument count leaves options empty, so nothing is suggested.
			if (option.toLowerCase().startsWith(args[args.length - 1].toLowerCase())) {
				matches.add(option);
			}
		}
		
		return matches;
	}
}
