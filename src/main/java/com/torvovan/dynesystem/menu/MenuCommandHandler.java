/*
 * Turns action strings such as "Menu Packet 2" into menu openings. execute splits the string on
 * single spaces, and executeArgs reads a menu name and an optional numeric page, defaulting to 1,
 * before calling MenuBuilder.openMenuPage. Input that does not start with Menu followed by a name
 * returns false.
 */
package com.torvovan.dynesystem.menu;

import com.torvovan.dynesystem.util.NumberUtil;

import org.bukkit.entity.Player;

public class MenuCommandHandler {
	
	public final static boolean execute(Player player, String action) {
		
		String[] args = action.split(" ");
		
		return executeArgs(player, args);
	}
	
	public final static boolean executeArgs(Player player, String[] args) {
		
		// Menu <menu> [page]
		
		if (args.length > 0) {
			
			String header = args[0];
					
			if (header.equalsIgnoreCase("Menu") && args.length > 1) {
				
				String menu = args[1];
				
				int page = 1;
				
				if (args.length > 2) {
					
					String textPage = args[2];
					
					if (NumberUtil.isNumber(textPage)) {
						
						page = NumberUtil.parseInteger(textPage);
						page = NumberUtil.limitInteger(page, 1, page); 
					}
				}
				
				return MenuBuilder.openMenuPage(player, menu, page);
			}
		}
		return false;
	}
}
