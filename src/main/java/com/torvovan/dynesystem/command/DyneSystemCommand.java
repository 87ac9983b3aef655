/*
 * Handles the plugin's main command: the first argument picks a sub-command by alias, and the
 * branch then shows plugin info, runs a packet, edits the on-enable packet list, reports TPS,
 * reloads, lists packets, shows help or opens the menu. Most branches check a permission key
 * first. Failures play the blaze death sound, send a configured message and return false.
 * Successes play the orb pickup sound. With no arguments the main menu opens, and the static
 * helpers for help, list and menu share the same message and sound conventions.
 */
package com.torvovan.dynesystem.command;

import com.torvovan.dynesystem.loader.LanguageLoader;
import com.torvovan.dynesystem.loader.PluginConfig;
import com.torvovan.dynesystem.packet.config.PacketLoader;
import com.torvovan.dynesystem.packet.config.PacketManager;
import com.torvovan.dynesystem.enums.effect.Sound;
import com.torvovan.dynesystem.manager.registry.CommandRegistry;
import com.torvovan.dynesystem.menu.MenuBuilder;
import com.torvovan.dynesystem.util.ChatText;
import com.torvovan.dynesystem.util.ColorUtil;
import com.torvovan.dynesystem.util.CommandSenderHelper;
import com.torvovan.dynesystem.util.MessageConfig;
import com.torvovan.dynesystem.util.MessageSender;
import com.torvovan.dynesystem.util.NumberUtil;
import com.torvovan.dynesystem.util.PlayerUtil;
import com.torvovan.dynesystem.util.PluginUtil;
import com.torvovan.dynesystem.util.ServerInfo;
import com.torvovan.dynesystem.util.packet.PacketUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Implements Bukkit's CommandExecutor, so the boolean from onCommand tells Bukkit whether the
 * input was accepted; a false return makes Bukkit also show the command's usage text on top of any
 * message sent here.
 */
public class DyneSystemCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (args.length > 0) {
			
			String subCommand = args[0];
			
			// The about branch needs only the permission; any further arguments are ignored.
			if (CommandRegistry.isCommandAlias(subCommand, "DyneSystem_About")) {
				
				if (!CommandSenderHelper.hasCommandPermission(sender, "Permission_DyneSystem_About")) {
					
					String message = MessageConfig.getPrefix() + MessageConfig.getText("Permission_Empty");
					
					CommandSenderHelper.playSound(sender, Sound.ENTITY_BLAZE_DEATH);
					CommandSenderHelper.sendMessage(sender, message);
					
					return false;
					
				} else {
					
					// Placeholders such as {version} in the templates below are filled from this
					// map, so a version value of 1.2 turns "Version&f: &c{version}" into
					// "Version&f: &c1.2" after the prefix.
					final HashMap<String, String> map = new HashMap<>();
					
					String aboutHeader = MessageConfig.getPrefix() + "&7=-=-=-=-=-=-= &6About&7 =-=-=-=-=-=-=";
					String aboutFooter = MessageConfig.getPrefix() + "&7=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=";
					// The bare prefix is used as an empty spacer line before and after the body.
					String aboutBlank = MessageConfig.getPrefix();
					String aboutPlugin = MessageConfig.getPrefix() + "Plugin&f: &c{plugin}";
					String aboutType = MessageConfig.getPrefix() + "Type&f: &c{type}";			
					String aboutVersion = MessageConfig.getPrefix() + "Version&f: &c{version}";
					String aboutAuthor = MessageConfig.getPrefix() + "Author&f: &c{author}";
					
					map.put("plugin", PluginUtil.getPluginDescription().getName());
					map.put("type", PluginUtil.getPluginDescription().getType());
					map.put("version", PluginUtil.getPluginDescription().getVersion());
					map.put("author", PluginUtil.getPluginDescription().getAuthor());
					map.put("company", PluginUtil.getPluginDescription().getCompany());
					
					aboutHeader = ColorUtil.replacePlaceholders(map, aboutHeader);
					aboutFooter = ColorUtil.replacePlaceholders(map, aboutFooter);
					aboutPlugin = ColorUtil.replacePlaceholders(map, aboutPlugin);
					aboutType = ColorUtil.replacePlaceholders(map, aboutType);
					aboutVersion = ColorUtil.replacePlaceholders(map, aboutVersion);
					aboutAuthor = ColorUtil.replacePlaceholders(map, aboutAuthor);
					
					CommandSenderHelper.sendMessage(sender, aboutHeader);
					CommandSenderHelper.sendMessage(sender, aboutBlank);
					CommandSenderHelper.sendMessage(sender, aboutPlugin);
					CommandSenderHelper.sendMessage(sender, aboutType);
					CommandSenderHelper.sendMessage(sender, aboutVersion);
					CommandSenderHelper.sendMessage(sender, aboutAuthor);
					
					// The company line is sent only when PluginUtil.getCompany() returns a value,
					// and it is filled from its own one-entry map rather than the shared one.
					if (PluginUtil.getCompany() != null) {
						
						HashMap<String, String> subMap = new HashMap<>();
						
						String aboutCompany = MessageConfig.getPrefix() + "Company&7: &c{company}";
						
						subMap.put("company", PluginUtil.getCompany());
						
						aboutCompany = ColorUtil.replacePlaceholders(subMap, aboutCompany);
						
						CommandSenderHelper.sendMessage(sender, aboutCompany);
					}
					
					// When there are no developers, neither the "Developer" heading nor any
					// entries are sent; otherwise each developer gets one line with an arrow in
					// front of the name.
					if (!PluginUtil.getDevelopers().isEmpty()) {
						
						String aboutDeveloper = MessageConfig.getPrefix() + "Developer&7:";
						
						CommandSenderHelper.sendMessage(sender, aboutDeveloper);
						
						for (String developer : PluginUtil.getDevelopers()) {
							
							// A fresh map per developer keeps each line's {developer} value
							// separate.
							HashMap<String, String> subMap = new HashMap<>();
							
							String aboutListDeveloper = MessageConfig.getPrefix() + "&7&l\u27a8 &d{developer}";
							
							subMap.put("developer", developer);
							
							aboutListDeveloper = ColorUtil.replacePlaceholders(subMap, aboutListDeveloper);
							
							CommandSenderHelper.sendMessage(sender, aboutListDeveloper);
						}
					}
					
					// Closes with a spacer and the footer, mirroring the header block, then plays
					// the success sound once for the whole block.
					CommandSenderHelper.sendMessage(sender, aboutBlank);
					CommandSenderHelper.sendMessage(sender, aboutFooter);
					CommandSenderHelper.playSound(sender, Sound.ENTITY_EXPERIENCE_ORB_PICKUP);
					
					return true;
				}
				
			} else if (CommandRegistry.isCommandAlias(subCommand, "DyneSystem_Execute")) {
				
				// Only the permission is checked here; the packet name and cooldown are checked
				// next, in that order.
				if (!CommandSenderHelper.hasCommandPermission(sender, "Permission_DyneSystem_Execute")) {
					
					String message = MessageConfig.getPrefix() + MessageConfig.getText("Permission_Empty");
					
					CommandSenderHelper.playSound(sender, Sound.ENTITY_BLAZE_DEATH);
					CommandSenderHelper.sendMessage(sender, message);
					
					return false;
					
				} else {
					
					// Without a packet name, the usage text with its tooltip is sent; Argument_
					// texts are sent without the prefix, unlike the other messages.
					if (args.length < 2) {
						
						String rawMessage = MessageConfig.getText("Argument_DyneSystem_Execute");
						
						String message = ColorUtil.replacePlaceholder(rawMessage, "tooltip_execute", ColorUtil.toTooltip(MessageConfig.getText("Tooltip_DyneSystem_Execute")));
						
						CommandSenderHelper.playSound(sender, Sound.ENTITY_BLAZE_DEATH);
						CommandSenderHelper.sendMessage(sender, message);
						
						return false;
						
					} else {
						
						// The typed name is resolved to a packet key, and null means it is
						// unknown; every later message uses the resolved key, while the not-found
						// message echoes the raw argument.
						String packet = PacketUtil.getPacket(args[1]);
						
						if (packet == null) {
							
							String rawMessage = MessageConfig.getPrefix() + MessageConfig.getText("DyneSystem_Packet_Not_Exists");
							
							String message = ColorUtil.replacePlaceholder(rawMessage, "packet", args[1]);
							
							CommandSenderHelper.playSound(sender, Sound.ENTITY_BLAZE_DEATH);
							CommandSenderHelper.sendMessage(sender, message);
							
							return false;
							
						} else if (PacketUtil.isCooldown(packet)) {
							
							String rawMessage = MessageConfig.getPrefix() + MessageConfig.getText("DyneSystem_Packet_Cooldown");
							
							String message = ColorUtil.replacePlaceholder(rawMessage, "packet", packet);
							
							CommandSenderHelper.playSound(sender, Sound.ENTITY_BLAZE_DEATH);
							CommandSenderHelper.sendMessage(sender, message);
							
							return false;
							
						} else {
							
							// The cooldown is read before executing, and it is stored only
							// after execute returns. If execute throws, no cooldown is set, even
							// though the success message has already gone out.
							final long cooldown = NumberUtil.toMillis(PacketUtil.getCooldown(packet));
							
							final String rawMessage = MessageConfig.getPrefix() + MessageConfig.getText("DyneSystem_Execute_Success");
							final String message = ColorUtil.replacePlaceholder(rawMessage, "packet", packet); 
							
							// Sound and success message go out before the packet runs.
							CommandSenderHelper.playSound(sender, Sound.ENTITY_EXPERIENCE_ORB_PICKUP);
							CommandSenderHelper.sendMessage(sender, message);

							PacketUtil.execute(packet);
							PacketUtil.setCooldown(packet, cooldown);
							
							return true;
						}
					}
				}
				
			} else if (CommandRegistry.isCommandAlias(subCommand, "DyneSystem_On_Enable")) {
				
				// The on-enable branch works on the set of packets checked by isPacketListed and
				// changed through PacketManager.
				if (!CommandSenderHelper.hasCommandPermission(sender, "Permission_DyneSystem_On_Enable")) {
					
					String message = MessageConfig.getPrefix() + MessageConfig.getText("Permission_Empty");
					
					CommandSenderHelper.playSound(sender, Sound.ENTITY_BLAZE_DEATH);
					CommandSenderHelper.sendMessage(sender, message);
					
					return false;
				
				} else {
					
					// Needs an action and a packet, as in "<sub-command> <add or remove alias>
					// <packet>"; with fewer than three arguments, only the usage text is sent.
					if (args.length < 3) {
						
						String rawMessage = MessageConfig.getText("Argument_DyneSystem_On_Enable");
						String message = ColorUtil.replacePlaceholder(rawMessage, "tooltip_on_enable", ColorUtil.toTooltip(MessageConfig.getText("Tooltip_DyneSystem_On_Enable")));
						
						CommandSenderHelper.playSound(sender, Sound.ENTITY_BLAZE_DEATH);
						CommandSenderHelper.sendMessage(sender, message);
						
						return false;
					
					} else {
						
						// The action alias is only matched after the packet lookup, so an unknown
						// packet is reported even when the action word is also invalid.
						final String subArgs = args[1];
						
						final String packet = PacketUtil.getPacket(args[2]);
						
						if (packet == null) {
							
							String rawMessage = MessageConfig.getPrefix() + MessageConfig.getText("DyneSystem_Packet_Not_Exists");
							String message = ColorUtil.replacePlaceholder(rawMessage, "packet", args[2]);
							
							CommandSenderHelper.playSound(sender, Sound.ENTITY_BLAZE_DEATH);
							CommandSenderHelper.sendMessage(sender, message);
							
							return false;
							
						} else {
							
							if (CommandRegistry.isCommandAlias(subArgs, "DyneSystem_On_Enable_Add")) {
								
								// Adding a packet that is already listed is refused with its own
								// message, so the add call below only runs for packets not yet in
								// the list.
								if (PacketUtil.isPacketListed(packet)) {
									
									String rawMessage = MessageConfig.getPrefix() + MessageConfig.getText("DyneSystem_Packet_On_Enable_Already_Set");
									String message = ColorUtil.replacePlaceholder(rawMessage, "packet", packet);
									
									CommandSenderHelper.playSound(sender, Sound.ENTITY_BLAZE_DEATH);
									CommandSenderHelper.sendMessage(sender, message);
									
									return false;
									
								} else {
									
									String rawMessage = MessageConfig.getPrefix() + MessageConfig.getText("DyneSystem_Packet_On_Enable_Add_Success");
									String message = ColorUtil.replacePlaceholder(rawMessage, "packet", packet);
									
									CommandSenderHelper.playSound(sender, Sound.ENTITY_EXPERIENCE_ORB_PICKUP);
									CommandSenderHelper.sendMessage(sender, message);

									// The list changes only after the success message has been
									// sent.
									PacketManager.add(packet);
									
									return true;
								}
								
							} else if (CommandRegistry.isCommandAlias(subArgs, "DyneSystem_On_Enable_Remove")) {

								// Removal mirrors adding: a packet that is not listed is refused,
								// and only listed packets reach PacketManager.remove.
								if (!PacketUtil.isPacketListed(packet)) {
									
									String rawMessage = MessageConfig.getPrefix() + MessageConfig.getText("DyneSystem_Packet_On_Enable_Not_Set");
									String message = ColorUtil.replacePlaceholder(rawMessage, "packet", packet);
									
									CommandSenderHelper.playSound(sender, Sound.ENTITY_BLAZE_DEATH);
									CommandSenderHelper.sendMessage(sender, message);
									
									return false;
									
								} else {
									
									String rawMessage = MessageConfig.getPrefix() + MessageConfig.getText("DyneSystem_Packet_On_Enable_Remove_Success");
									String message = ColorUtil.replacePlaceholder(rawMessage, "packet", packet);
									
									CommandSenderHelper.playSound(sender, Sound.ENTITY_EXPERIENCE_ORB_PICKUP);
									CommandSenderHelper.sendMessage(sender, message);
									
									PacketManager.remove(packet);
									
									return true;
								}
								
							} else {
								
								// An unknown action sends no message of its own, so the usage text
								// from Bukkit is the only feedback.
								return false;
							}
						}
					}
				}
				
			} else if (CommandRegistry.isCommandAlias(subCommand, "DyneSystem_TPS")) {
				
				// This branch checks no permission key; the value is inserted through
				// String.valueOf, so a TPS of 20.0 appears as "20.0".
				final double tps = ServerInfo.getTps();
				
				final String rawMessage = MessageConfig.getPrefix() + MessageConfig.getText("DyneSystem_TPS_Success");
				final String message = ColorUtil.replacePlaceholder(rawMessage, "tps", String.valueOf(tps)); 
				
				CommandSenderHelper.playSound(sender, Sound.ENTITY_EXPERIENCE_ORB_PICKUP);
				CommandSenderHelper.sendMessage(sender, message);
				
				return true;
				
			} else if (CommandRegistry.isCommandAlias(subCommand, "DyneSystem_Reload")) {
				
				if (!CommandSenderHelper.hasCommandPermission(sender, "Permission_DyneSystem_Reload")) {
					
					String message = MessageConfig.getPrefix() + MessageConfig.getText("Permission_Empty");
					
					CommandSenderHelper.playSound(sender, Sound.ENTITY_BLAZE_DEATH);
					CommandSenderHelper.sendMessage(sender, message);
					
					return false;
					
				} else {
					
					// The success text is read before reload() runs, so it comes from the language
					// text in effect before the reload; if reload() throws, neither the sound nor
					// the message is sent.
					String message = MessageConfig.getPrefix() + MessageConfig.getText("DyneSystem_Reload_Success");
					
					reload();
					CommandSenderHelper.playSound(sender, Sound.ENTITY_EXPERIENCE_ORB_PICKUP);
					CommandSenderHelper.sendMessage(sender, message);
					
					return true;
				}
				
			} else if (CommandRegistry.isCommandAlias(subCommand, "DyneSystem_List")) {

				// The result of ColorUtil.trimArgs is handed on as the page argument list, and
				// listPackets reads its first element as the page number.
				String[] pageArgs = ColorUtil.trimArgs(args, 2);
				
				// The returned key list is not used here, and listPackets sends its own denial
				// message, so this branch returns true even when permission is missing.
				listPackets(sender, command, label, pageArgs);
				
				return true;
				
			} else if (CommandRegistry.isCommandAlias(subCommand, "DyneSystem_Help")) {
				
				String[] pageArgs = ColorUtil.trimArgs(args, 2);
				
				// Unlike list, help passes its own result on, so a missing permission or missing
				// page argument returns false.
				return showHelp(sender, command, label, pageArgs);
				
			} else if (CommandRegistry.isCommandAlias(subCommand, "DyneSystem_Menu")) {
				
				return openMenu(sender);
				
			} else {
				
				// An unrecognised sub-command sends nothing itself and returns false.
				return false;
			}
			
		} else {
			
			// With no arguments at all, the command behaves like the menu sub-command, including
			// its permission and player checks.
			return openMenu(sender);
		}
	}
	
	/**
	 * Sends the command help: players get one of two fixed pages, other senders get a plugin
	 * summary plus every command line at once. It returns false only for a missing permission or a
	 * missing page argument.
	 */
	public static final boolean showHelp(CommandSender sender, Command command, String label, String[] args) {
		
		if (!CommandSenderHelper.hasCommandPermission(sender, "Permission_DyneSystem_Help")) {
			
			String message = MessageConfig.getPrefix() + MessageConfig.getText("Permission_Empty");
			
			CommandSenderHelper.playSound(sender, Sound.ENTITY_BLAZE_DEATH);
			CommandSenderHelper.sendMessage(sender, message);
			
			return false;
			
		} else if (args.length < 1) {
			
			String rawMessage = MessageConfig.getText("Argument_DyneSystem_Help");
			
			String message = ColorUtil.replacePlaceholder(rawMessage, "tooltip_help", ColorUtil.toTooltip(MessageConfig.getText("Tooltip_DyneSystem_Help")));
			
			CommandSenderHelper.playSound(sender, Sound.ENTITY_BLAZE_DEATH);
			CommandSenderHelper.sendMessage(sender, message);
			
			return false;
			
		} else {
			
			final HashMap<String, String> map = new HashMap<>();
			
			// Each tooltip entry is built by passing that command's tooltip text to
			// ChatText.format with the template from PluginConfig.
			final String codeTooltip = PluginConfig.getTooltip();
			
			// The Argument_ texts double as the help lines; their tooltip placeholders are filled
			// from the map below, and each text uses whichever tooltip keys it contains.
			String dyneSystem_Help = MessageConfig.getText("Argument_DyneSystem_Help");
			String dyneSystem_About = MessageConfig.getText("Argument_DyneSystem_About");
			String dyneSystem_TPS = MessageConfig.getText("Argument_DyneSystem_TPS");
			String dyneSystem_Execute = MessageConfig.getText("Argument_DyneSystem_Execute");
			String dyneSystem_OnEnable = MessageConfig.getText("Argument_DyneSystem_On_Enable");
			String dyneSystem_Menu = MessageConfig.getText("Argument_DyneSystem_Menu");
			String dyneSystem_List = MessageConfig.getText("Argument_DyneSystem_List");
			String dyneSystem_Reload = MessageConfig.getText("Argument_DyneSystem_Reload");
			
			map.put("tooltip_help", ChatText.format(codeTooltip, new String[]{MessageConfig.getText("Tooltip_DyneSystem_Help")}));
			map.put("tooltip_about", ChatText.format(codeTooltip, new String[]{MessageConfig.getText("Tooltip_DyneSystem_About")}));
			map.put("tooltip_tps", ChatText.format(codeTooltip, new String[]{MessageConfig.getText("Tooltip_DyneSystem_TPS")}));
			map.put("tooltip_execute", ChatText.format(codeTooltip, new String[]{MessageConfig.getText("Tooltip_DyneSystem_Execute")}));
			map.put("tooltip_on_enable", ChatText.format(codeTooltip, new String[]{MessageConfig.getText("Tooltip_DyneSystem_On_Enable")}));
			map.put("tooltip_menu", ChatText.format(codeTooltip, new String[]{MessageConfig.getText("Tooltip_DyneSystem_Menu")}));
			map.put("tooltip_list", ChatText.format(codeTooltip, new String[]{MessageConfig.getText("Tooltip_DyneSystem_List")}));
			map.put("tooltip_reload", ChatText.format(codeTooltip, new String[]{MessageConfig.getText("Tooltip_DyneSystem_Reload")}));
			
			dyneSystem_Help = ColorUtil.replacePlaceholders(map, dyneSystem_Help);
			dyneSystem_About = ColorUtil.replacePlaceholders(map, dyneSystem_About);
			dyneSystem_TPS = ColorUtil.replacePlaceholders(map, dyneSystem_TPS);
			dyneSystem_Execute = ColorUtil.replacePlaceholders(map, dyneSystem_Execute);
			dyneSystem_OnEnable = ColorUtil.replacePlaceholders(map, dyneSystem_OnEnable);
			dyneSystem_Menu = ColorUtil.replacePlaceholders(map, dyneSystem_Menu);
			dyneSystem_List = ColorUtil.replacePlaceholders(map, dyneSystem_List);
			dyneSystem_Reload = ColorUtil.replacePlaceholders(map, dyneSystem_Reload);
			
			// The split on sender type changes both layout and output path: players get a paged
			// list through CommandSenderHelper, while other senders get everything through
			// MessageSender with the prefix on each line.
			if (CommandSenderHelper.isPlayer(sender)) {
				
				String textPage = args[0];
				
				// Two pages of four commands each; adding a command line means changing both the
				// page branches and this count.
				int maxPage = 2;
				
				final HashMap<String, String> mapHeader = new HashMap<>();
				
				String helpHeader = MessageConfig.getText("Help_Header");
				
				// A non-numeric argument leaves the page at 1; a numeric one is passed to
				// limitInteger with bounds 1 and maxPage before use.
				int page = 1;
				
				if (NumberUtil.isNumber(textPage)) {
					
					page = NumberUtil.parseInteger(textPage);
					page = NumberUtil.limitInteger(page, 1, maxPage);
				}
				
				mapHeader.put("page", String.valueOf(page));
				mapHeader.put("maxpage", String.valueOf(maxPage));
				mapHeader.put("version", PluginUtil.getPluginDescription().getVersion());
				
				helpHeader = ColorUtil.replacePlaceholders(mapHeader, helpHeader);
				
				CommandSenderHelper.sendMessage(sender, helpHeader);
				
				// Page 1 covers help, about, menu and reload; page 2 covers TPS, execute,
				// on-enable and list.
				if (page == 1) {
	
					CommandSenderHelper.sendMessage(sender, dyneSystem_Help);
					CommandSenderHelper.sendMessage(sender, dyneSystem_About);
					CommandSenderHelper.sendMessage(sender, dyneSystem_Menu);
					CommandSenderHelper.sendMessage(sender, dyneSystem_Reload);
					
					return true;
					
				} else if (page == 2) {
					
					CommandSenderHelper.sendMessage(sender, dyneSystem_TPS);
					CommandSenderHelper.sendMessage(sender, dyneSystem_Execute);
					CommandSenderHelper.sendMessage(sender, dyneSystem_OnEnable);					
					CommandSenderHelper.sendMessage(sender, dyneSystem_List);

					return true;
					
				} else {
					
					return true;
					
				}
				
			} else {
				
				MessageSender.sendMessage(MessageConfig.getPrefix() + "=-=-=-=-=-=-=-=-=-=  About this plugin =-=-=-=-=-=-=-=-=-=-=");
				MessageSender.sendMessage(MessageConfig.getPrefix() + "- Author : " + PluginUtil.getPluginDescription().getAuthor());
				MessageSender.sendMessage(MessageConfig.getPrefix() + "- Version : " + PluginUtil.getPluginDescription().getVersion());
				MessageSender.sendMessage(MessageConfig.getPrefix() + "- Type : " + PluginUtil.getPluginDescription().getType());
				MessageSender.sendMessage(MessageConfig.getPrefix() + "=-=-=-=-=-=-=-=-=-=-=-= Command List =-=-=-=-=-=-=-=-=-=-=-=");
				MessageSender.sendMessage(MessageConfig.getPrefix() + dyneSystem_Help);
				MessageSender.sendMessage(MessageConfig.getPrefix() + dyneSystem_About);
				MessageSender.sendMessage(MessageConfig.getPrefix() + dyneSystem_TPS);
				MessageSender.sendMessage(MessageConfig.getPrefix() + dyneSystem_Execute);
				MessageSender.sendMessage(MessageConfig.getPrefix() + dyneSystem_OnEnable);
				MessageSender.sendMessage(MessageConfig.getPrefix() + dyneSystem_Menu);
				MessageSender.sendMessage(MessageConfig.getPrefix() + dyneSystem_List);
				MessageSender.sendMessage(MessageConfig.getPrefix() + dyneSystem_Reload);
				
				return true;
			}
		}
	}
	
	/**
	 * Sends one page of packet names to the sender and returns the keys shown on that page. It
	 * returns an empty list when permission is missing or there are no packets.
	 */
	public static final List<String> listPackets(CommandSender sender, Command command, String label, String[] args) {
		
		final List<String> list = new ArrayList<>();
		
		if (!CommandSenderHelper.hasCommandPermission(sender, "Permission_DyneSystem_List")) {

			String message = MessageConfig.getPrefix() + MessageConfig.getText("Permission_Empty");
			
			CommandSenderHelper.playSound(sender, Sound.ENTITY_BLAZE_DEATH);
			CommandSenderHelper.sendMessage(sender, message);
			
			return list;
			
		} else if (PacketUtil.getPackets().isEmpty()) {
			
			// The empty case plays the button click sound rather than the failure sound, and the
			// message is sent before the sound, unlike the other branches.
			String message = MessageConfig.getPrefix() + MessageConfig.getText("Item_Database_Empty");
			
			CommandSenderHelper.sendMessage(sender, message);
			CommandSenderHelper.playSound(sender, Sound.BLOCK_WOOD_BUTTON_CLICK_ON);
			
			return list;
			
		} else {
			
			// Copying into a list gives index access for paging, in the iteration order of
			// getPackets().
			final List<String> keyList = new ArrayList<>();
			
			for (String key : PacketUtil.getPackets()) {
				
				keyList.add(key);
			}
			
			int size = keyList.size();
			// Rows per page come from the config and must be above zero, because both branches
			// below divide by it.
			int maxRow = PluginConfig.getListContent();
			int page = 1;
			int maxPage = 1;
			
			// One extra page when the last one is only partly filled
			if (NumberUtil.isDivisible(size, maxRow)) {
				
				// With 23 packets and 10 rows, 23 is not divisible by 10, so maxPage is 23 / 10 +
				// 1 = 3; with 20 packets, it is exactly 2.
				maxPage = size / maxRow;
				
			} else {

				maxPage = (size / maxRow) + 1;
			}
			
			// Without a page argument, or with a non-numeric one, the first page is shown.
			if (args.length > 0) {
				
				String textPage = args[0];
				
				if (NumberUtil.isNumber(textPage)) {
					
					page = NumberUtil.parseInteger(textPage);
					page = NumberUtil.limitInteger(page, 1, maxPage);
				}
			}
			
			HashMap<String, String> map = new HashMap<>();
			
			String listHeaderMessage = MessageConfig.getText("List_Header");
			
			map.put("page", String.valueOf(page));
			map.put("maxpage", String.valueOf(maxPage));
			
			listHeaderMessage = ColorUtil.replacePlaceholders(map, listHeaderMessage);
			
			CommandSenderHelper.sendMessage(sender, listHeaderMessage);
			
			// Page 3 with 10 rows gives offset 20, so indexes 20 to 22 are shown for 23 packets
			// and the loop stops at index 23.
			int offset = (page -1) * maxRow;
			
			for (int t = 0; t < maxRow; t++) {
				
				int index = t + offset;
				
				if (index >= size) {
					break;
				} else {
					
					String key = keyList.get(index);
					
					HashMap<String, String> subMap = new HashMap<>();
					
					String listItemMessage = MessageConfig.getText("List_Packet");
					
					// The shown index is one-based, so the first packet on page 3 of 10-row pages
					// appears as 21.
					subMap.put("index", String.valueOf(index+1));
					subMap.put("packet", key);
					subMap.put("maxpage", String.valueOf(page));
					
					listItemMessage = ColorUtil.replacePlaceholders(subMap, listItemMessage);
					
					// Only keys that were actually sent are collected, so the returned list
					// matches the lines shown.
					list.add(key);
					
					CommandSenderHelper.sendMessage(sender, listItemMessage);
				}
			}
			
			CommandSenderHelper.playSound(sender, Sound.BLOCK_WOOD_BUTTON_CLICK_ON);
			
			return list;
		}
	}
	
	/**
	 * Opens the main menu for a player. It checks permission before the player check, so a console
	 * sender without the permission gets the permission message rather than the console message.
	 */
	public static final boolean openMenu(CommandSender sender) {
		
		if (!CommandSenderHelper.hasCommandPermission(sender, "Permission_DyneSystem_Menu")) {
			
			String message = MessageConfig.getPrefix() + MessageConfig.getText("Permission_Empty");
			
			CommandSenderHelper.playSound(sender, Sound.ENTITY_BLAZE_DEATH);
			CommandSenderHelper.sendMessage(sender, message);
			
			return false;
			
		} else if (!CommandSenderHelper.isPlayer(sender)) {
			
			// Console and other non-player senders are refused, since a menu needs a player to
			// open for.
			String message = MessageConfig.getPrefix() + MessageConfig.getText("Console_Command_Forbiden");
			
			CommandSenderHelper.playSound(sender, Sound.ENTITY_BLAZE_DEATH);
			CommandSenderHelper.sendMessage(sender, message);
			
			return false;
			
		} else {
			
			Player player = PlayerUtil.getPlayer(sender);
			
			// The menu is chosen by the name "Main_Menu", which MenuBuilder resolves.
			MenuBuilder.openMenu(player, "Main_Menu");
			
			return true;
		}
	}
	
	/**
	 * Reloads language texts, plugin config, packet definitions and then the packet manager, in
	 * that order. Nothing is caught, so an exception stops the remaining steps and skips the
	 * success feedback in onCommand.
	 */
	private final void reload() {
		
		LanguageLoader.setup();
		
		PluginConfig.setup();
		
		PacketLoader.reload();
		PacketManager.reload();
	}
	
}
