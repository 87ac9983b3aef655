/*
 * Builds and opens the plugin's chest menus: a three-row main menu with server figures and a
 * five-row paged list of packets. openMenuPage picks the layout by menu name, ignoring case. It
 * takes text from MessageConfig with placeholders replaced, places items into an InventoryMenu and
 * opens it through InventoryUtil. Click and close actions are strings such as "Menu Packet 2", the
 * form MenuCommandHandler parses, so navigation comes back into this method. An unknown menu name
 * opens nothing and returns false.
 */
package com.torvovan.dynesystem.menu;

import com.torvovan.dynesystem.packet.InventoryMenu;
import com.torvovan.dynesystem.util.ColorUtil;
import com.torvovan.dynesystem.util.InventoryUtil;
import com.torvovan.dynesystem.util.ItemUtil;
import com.torvovan.dynesystem.util.ListUtil;
import com.torvovan.dynesystem.util.MessageConfig;
import com.torvovan.dynesystem.util.NumberUtil;
import com.torvovan.dynesystem.util.PlayerUtil;
import com.torvovan.dynesystem.util.ServerInfo;
import com.torvovan.dynesystem.util.packet.PacketUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class MenuBuilder {
	
	/**
	 * Opens the first page of the named menu.
	 */
	public final static boolean openMenu(Player player, String menu) {
		return openMenuPage(player, menu, 1);
	}
	
	public final static boolean openMenuPage(Player player, String menu, int page) {
		
		if (menu.equalsIgnoreCase("Main_Menu")) {
			
			String title = MessageConfig.getText("Menu_Title_Main_Menu");
			InventoryType type = InventoryType.CHEST;
			int row = 3;
			
			InventoryMenu inventoryBuild = InventoryUtil.createInventory(player, title, type, row);
			
			// One placeholder map serves both display names and both lores, so every key is
			// available in all four texts.
			HashMap<String, String> map = new HashMap();
			
			String systemDisplay = MessageConfig.getText("Menu_Display_System");
			String packetDisplay = MessageConfig.getText("Menu_Display_Packet");
			
			String systemLore = MessageConfig.getText("Menu_Lore_System");
			String packetLore = MessageConfig.getText("Menu_Lore_Packet");
			
			map.put("name", ServerInfo.getName());
			map.put("ip", ServerInfo.getIP());
			map.put("free_ram", String.valueOf(ServerInfo.getFreeMemory()));
			map.put("max_ram", String.valueOf(ServerInfo.getMaxMemory()));
			map.put("used_ram", String.valueOf(ServerInfo.getUsedMemory()));
			map.put("tps", String.valueOf(ServerInfo.getTps()));
			
			map.put("online_player", String.valueOf(PlayerUtil.getOnlinePlayers().size()));
			
			systemDisplay = ColorUtil.replacePlaceholders(map, systemDisplay);
			packetDisplay = ColorUtil.replacePlaceholders(map, packetDisplay);
			
			systemLore = ColorUtil.replacePlaceholders(map, systemLore);
			packetLore = ColorUtil.replacePlaceholders(map, packetLore);
			
			ItemStack blank = ItemUtil.createItem(Material.STAINED_GLASS_PANE, 1, (short)15);
			// Lore text holds several lines joined by "||"; Pattern.quote is needed because | is a
			// regex metacharacter and split would otherwise treat it as alternation.
			ItemStack system = ItemUtil.createItem(Material.COMMAND, systemDisplay, 1, (short)0, systemLore.split(Pattern.quote("||")));
			ItemStack packet = ItemUtil.createItem(Material.NETHER_STAR, packetDisplay, 1, (short)0, packetLore.split(Pattern.quote("||")));
			
			inventoryBuild.setItem(11, system);
			// Only the packet item is clickable; its action has no page argument, so it opens page
			// 1 of the packet list.
			inventoryBuild.setItem(15, packet).setClickAction(15, "Menu Packet");
			
			// Runs after the real items are placed, so only still-empty slots get the filler pane.
			for (int i = 0; i < inventoryBuild.getInventory().getSize(); i++) {
				 if (!inventoryBuild.hasItem(i)) {
					 inventoryBuild.setItem(i, blank);
				 }
			}
			
			InventoryUtil.openInventory(player, inventoryBuild);
			
			return true;
		}
		else if (menu.equalsIgnoreCase("Packet")) {
			
			List<String> listPacket = ListUtil.toList(PacketUtil.getPackets());
			
			String title = MessageConfig.getText("Menu_Title_Packet");
			InventoryType type = InventoryType.CHEST;
			int row = 5;
			
			int size = listPacket.size();
			int maxSlot = 35;
			// Ceiling division of packets per page: with 70 packets there are 70 / 35 = 2 pages,
			// while 71 leaves a remainder and gives 2 + 1 = 3.
			int maxPage = NumberUtil.isDivisible(size, maxSlot) ? (size / maxSlot) : ((size / maxSlot) + 1);
			
			InventoryMenu inventoryBuild = InventoryUtil.createInventory(player, title, type, row);
			
			HashMap<String, String> map = new HashMap();
			
			String nextPageAction = "Menu Packet {nextpage}";
			String previousPageAction = "Menu Packet {previouspage}";
			
			// The page is clamped before neighbours and offset are derived, so a request beyond
			// the range shows the nearest real page. On page 3, nextpage becomes 4 and
			// previouspage 2; the buttons carrying them only appear when the bounds allow.
			page = NumberUtil.limitInteger(page, 1, maxPage);
			map.put("nextpage", String.valueOf(page + 1));
			map.put("previouspage", String.valueOf(page - 1));
			
			nextPageAction = ColorUtil.replacePlaceholders(map, nextPageAction);
			previousPageAction = ColorUtil.replacePlaceholders(map, previousPageAction);
					
			// Index of the first packet on this page: page 2 starts at (2 - 1) * 35 = 35 and shows
			// packets 35 to 69.
			int offset = (page - 1) * maxSlot;
			
			String nextPageDisplay = MessageConfig.getText("Menu_Display_Page_Next");
			String previousPageDisplay = MessageConfig.getText("Menu_Display_Page_Previous");
			
			ItemStack blank = ItemUtil.createItem(Material.STAINED_GLASS_PANE, 1, (short)15);
			ItemStack nextPage = ItemUtil.createItem(Material.STAINED_GLASS_PANE, nextPageDisplay, 1, (short)14);
			ItemStack previousPage = ItemUtil.createItem(Material.STAINED_GLASS_PANE, previousPageDisplay, 1, (short)14);
			
			// The left column gets filler first; slots 18 and 26 are overwritten later by the page
			// buttons when those apply.
			inventoryBuild.setItem(0, blank);
			inventoryBuild.setItem(9, blank);
			inventoryBuild.setItem(18, blank);
			inventoryBuild.setItem(27, blank);
			inventoryBuild.setItem(36, blank);
			inventoryBuild.setItem(45, blank);
			
			inventoryBuild.setItem(8, blank);
			inventoryBuild.setItem(17, blank);
			inventoryBuild.setItem(26, blank);
			inventoryBuild.setItem(35, blank);
			inventoryBuild.setItem(44, blank);
						
			// The t-th entry of this list is the inventory slot that receives the t-th packet of
			// the current page.
			List <Integer> listSlot = InventoryUtil.getSlotList(inventoryBuild.getInventory());
			
			if (size > 0) {
				
				for (int t = 0; t < maxSlot; t++) {
					
					// On the last page the loop stops placing items once offset + t reaches the
					// packet count; with 71 packets, page 3 fills only t = 0.
					if (t + offset < size) {
						
						String packet = listPacket.get(offset + t);
						int index = listSlot.get(t);
						
						// Each packet gets its own map and lore list, and every template is
						// fetched fresh because the replaced text is written back over the
						// variable.
						HashMap<String, String> subMap = new HashMap();
						List <String> lores = new ArrayList();
						
						String packetDisplay = MessageConfig.getText("Menu_Display_Packet_List");
						
						String packetOnEnable = MessageConfig.getText("Menu_Lore_Packet_List_On_Enable");
						String packetType = MessageConfig.getText("Menu_Lore_Packet_List_Type");
						String packetTPS = MessageConfig.getText("Menu_Lore_Packet_List_Requirement_TPS");
						String packetCooldown = MessageConfig.getText("Menu_Lore_Packet_List_Cooldown");
						
						subMap.put("packet", packet);
						subMap.put("on_enable", String.valueOf(PacketUtil.isPacketListed(packet)));
						subMap.put("type", String.valueOf(PacketUtil.getPacketType(packet)));
						subMap.put("tps", String.valueOf(PacketUtil.getTpsLimit(packet)));
						subMap.put("cooldown", String.valueOf(PacketUtil.getCooldown(packet)));
						
						packetDisplay = ColorUtil.replacePlaceholders(subMap, packetDisplay);
						
						packetOnEnable = ColorUtil.replacePlaceholders(subMap, packetOnEnable);
						packetType = ColorUtil.replacePlaceholders(subMap, packetType);
						packetTPS = ColorUtil.replacePlaceholders(subMap, packetTPS);
						packetCooldown = ColorUtil.replacePlaceholders(subMap, packetCooldown);
						
						lores.add(packetOnEnable);
						lores.add(packetType);
						lores.add(packetTPS);
						lores.add(packetCooldown);
						
						// Each section appears only when the packet has entries: a header line,
						// then one line per entry built from a fresh template.
						if (!PacketUtil.getCommands(packet).isEmpty()) {
							
							String packetCommandHeader = MessageConfig.getText("Menu_Lore_Packet_List_Command_Header");
							packetCommandHeader = ColorUtil.replacePlaceholders(subMap, packetCommandHeader);
							lores.add(packetCommandHeader);
							
							for (String command : PacketUtil.getCommands(packet)) {
								
								String packetCommandList = MessageConfig.getText("Menu_Lore_Packet_List_Command_List");
								
								// The same key is overwritten on each pass, so each line shows its
								// own command.
								subMap.put("command", command);
								packetCommandList = ColorUtil.replacePlaceholders(subMap, packetCommandList);
								lores.add(packetCommandList);
							}
						}
						if (!PacketUtil.getPlayerMessages(packet).isEmpty()) {
							
							String packetPlayerMessageHeader = MessageConfig.getText("Menu_Lore_Packet_List_Message_Player_Header");
							packetPlayerMessageHeader = ColorUtil.replacePlaceholders(subMap, packetPlayerMessageHeader);
							lores.add(packetPlayerMessageHeader);
							
							for (String playerMessage : PacketUtil.getPlayerMessages(packet)) {
								
								String packetPlayerMessageList = MessageConfig.getText("Menu_Lore_Packet_List_Message_Player_List");
								
								// Messages longer than 64 characters are replaced by the
								// configured too-long text, keeping each lore line short.
								subMap.put("player_message", playerMessage.length() > 64 ? MessageConfig.getText("Menu_Lore_Too_Long") : playerMessage);
								packetPlayerMessageList = ColorUtil.replacePlaceholders(subMap, packetPlayerMessageList);
								lores.add(packetPlayerMessageList);
							}
						}
						if (!PacketUtil.getConsoleMessages(packet).isEmpty()) {
							
							String packetConsoleMessageHeader = MessageConfig.getText("Menu_Lore_Packet_List_Message_Console_Header");
							packetConsoleMessageHeader = ColorUtil.replacePlaceholders(subMap, packetConsoleMessageHeader);
							lores.add(packetConsoleMessageHeader);
							
							for (String consoleMessage : PacketUtil.getConsoleMessages(packet)) {
								
								String packetConsoleMessageList = MessageConfig.getText("Menu_Lore_Packet_List_Message_Console_List");
								
								subMap.put("console_message", consoleMessage.length() > 64 ? MessageConfig.getText("Menu_Lore_Too_Long") : consoleMessage);
								packetConsoleMessageList = ColorUtil.replacePlaceholders(subMap, packetConsoleMessageList);
								lores.add(packetConsoleMessageList);
							}
						}
						
						// The item is created without lore, the collected lines are attached, and
						// colorizeItem runs last so it covers both name and lore.
						ItemStack packetItem = ItemUtil.createItem(Material.NETHER_STAR, packetDisplay, 1, (short)0);
						ItemUtil.setLore(packetItem, lores);
						ItemUtil.colorizeItem(packetItem);
						
						inventoryBuild.setItem(index, packetItem);
					}
				}			
			}
			
			// The previous button appears only after page 1 and the next button only before the
			// last page, so page 1 of 3 shows only the next button.
			if (page > 1) {
				inventoryBuild.setItem(18, previousPage).setClickAction(18, previousPageAction);
			}
			if (page < maxPage) {
				inventoryBuild.setItem(26, nextPage).setClickAction(26, nextPageAction);
			}
			
			// Closing the packet list returns the player to the main menu.
			inventoryBuild.setCloseAction("Menu Main_Menu");
			InventoryUtil.openInventory(player, inventoryBuild);
			
			return true;
		} 
				
		// Reached for any menu name other than Main_Menu or Packet.
		return false;
	}
}
