/*
 * Reads every top-level section of the packet file into a static map from packet name to its
 * settings, building each entry from a fixed set of recognised keys. setup creates the file if it
 * is absent, fills the map, then gives every packet a starting cooldown equal to its warmup.
 * reload clears the map before calling setup.
 */
package com.torvovan.dynesystem.packet.config;

import api.torvovan.dynesystem.enums.PacketType;

import com.torvovan.dynesystem.packet.PacketBuild;
import com.torvovan.dynesystem.packet.PacketCommands;
import com.torvovan.dynesystem.util.FileUtil;
import com.torvovan.dynesystem.util.NumberUtil;
import com.torvovan.dynesystem.util.TextUtil;
import com.torvovan.dynesystem.util.packet.PacketUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;

public class PacketLoader {
	
	private final static String path = TextUtil.getText("Path_Packet");
	/**
	 * Keyed by the section name exactly as written, so lookups in this map are case-sensitive.
	 */
	private final static HashMap<String, PacketCommands> properties = new HashMap<String, PacketCommands>();
	
	public final static HashMap<String, PacketCommands> getProperties() {
		return properties;
	}

	public final static void setup() {

		final File file = FileUtil.getFile(path);

		if (!file.exists()) {
			FileUtil.createFile(path);
		}

		final FileConfiguration config = FileUtil.getFileConfiguration(file);	
		
		for (String key : config.getKeys(false)) {
			
			final ConfigurationSection packetSection = config.getConfigurationSection(key);
			
			// Defaults for missing settings are type OFF, 20 TPS, no cooldown or warmup, the
			// original command kept, and empty lists.
			PacketType type 					= PacketType.OFF;
			double tps  						= 20.0;
			double cooldown  					= 0.0;
			double warmup 						= 0.0;
			boolean disableOriginalCommand 		= false;
			List<String> commands 				= new ArrayList<String>();
			List<String> playerMessages 		= new ArrayList<String>();
			List<String> consoleMessages 		= new ArrayList<String>();
			List<String> triggerCommands 		= new ArrayList<String>();
			
			// Setting names match case-insensitively, and several accept singular or plural forms.
			// Unknown names are ignored, and when two spellings of one setting appear, the last
			// one read wins.
			for (String setting : packetSection.getKeys(false)) {
				
				if (setting.equalsIgnoreCase("Type")) {
					
					final PacketType packetType = PacketType.get(packetSection.getString(setting));
					
					// A null from the type lookup leaves the OFF default in place.
					if (packetType != null) {
						
						type = packetType;
					}
				} else if (setting.equalsIgnoreCase("TPS")) {
										
					tps = packetSection.getDouble(setting);
				} else if (setting.equalsIgnoreCase("Cooldown")) {
					
					cooldown = packetSection.getDouble(setting);
				} else if (setting.equalsIgnoreCase("Warmup")) {
					
					warmup = packetSection.getDouble(setting);
				} else if (setting.equalsIgnoreCase("Command") || setting.equalsIgnoreCase("Commands")) {
					
					commands = packetSection.getStringList(setting);
				} else if (setting.equalsIgnoreCase("Disable_Original") || setting.equalsIgnoreCase("Disable_Original_Command")) {
					
					disableOriginalCommand = packetSection.getBoolean(setting);
				} else if (setting.equalsIgnoreCase("Player_Message") || setting.equalsIgnoreCase("Player_Messages")) {
					
					playerMessages = packetSection.getStringList(setting);
				} else if (setting.equalsIgnoreCase("Console_Message") || setting.equalsIgnoreCase("Console_Messages")) {
					
					consoleMessages = packetSection.getStringList(setting);
				} else if (setting.equalsIgnoreCase("Trigger") || setting.equalsIgnoreCase("Trigger_Command") || setting.equalsIgnoreCase("Trigger_Commands")) {
					
					triggerCommands = packetSection.getStringList(setting);
				}
			}
			
			final PacketBuild packetBuild = new PacketBuild(type, tps, cooldown, warmup, disableOriginalCommand);
			final PacketCommands packetProperties = new PacketCommands(packetBuild, commands, playerMessages, consoleMessages, triggerCommands);
			
			properties.put(key, packetProperties);
		}
		
		// Each packet starts with its warmup applied
		for (String packet : properties.keySet()) {
			
			// This is a second pass, made after every packet is in the map. The warmup is
			// converted to milliseconds before it is stored as the cooldown.
			final long warmup = NumberUtil.toMillis(PacketUtil.getWarmup(packet));
			
			PacketUtil.setCooldown(packet, warmup);
		}
	}
	
	public final static void reload() {
		// Clearing first removes packets that were deleted from the file, because setup only adds
		// entries.
		reset();
		setup();
	}
	
	private final static void reset() {
		properties.clear();
	}
}
