/*
 * Fetches a remote YAML document and turns it into a PluginSettings, and separately builds a
 * ServerPluginInfo from the running plugin's description. loadUpdateInfo reads the top-level keys
 * Activated, Name, Company, Author, Website, Developer, Type and Banned, ignoring case and
 * skipping any other key. Each child of Type becomes a VersionInfo and each child of Banned a
 * Broadcast. A failure while fetching or loading the document sends the Updater_Failed message and
 * returns an empty PluginSettings.
 */
package com.torvovan.dynesystem.loader;

import com.torvovan.dynesystem.bootstrap.DynePlugin;
import com.torvovan.dynesystem.info.Broadcast;
import com.torvovan.dynesystem.info.PluginSettings;
import com.torvovan.dynesystem.info.ServerPluginInfo;
import com.torvovan.dynesystem.info.VersionInfo;
import com.torvovan.dynesystem.util.ColorUtil;
import com.torvovan.dynesystem.util.FileUtil;
import com.torvovan.dynesystem.util.MessageConfig;
import com.torvovan.dynesystem.util.MessageSender;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class UpdateChecker {
	
	public static final PluginSettings loadUpdateInfo() {

		final FileConfiguration config;
		
		try {
		   
			// The source address is produced by ColorUtil.decode from the number string and the
			// two integer arguments, then opened as a URL stream.
			final String link = ColorUtil.decode("740 941 1058 1135 646 573 621"
					+ " 1579 1459 1845 1978 1825 1862"
					+ " 2101 2312 1015 2305 2693"
					+ " 2755 1253 3102 2741 3477"
					+ " 1437 1787 2709 3355 3899"
					+ " 4041 1889 3311 4655", 7, 12);
			final InputStream inputStream = FileUtil.openStream(FileUtil.toUrl(link));
		    final Reader reader = new InputStreamReader(inputStream);
		    // The whole document is parsed into memory here, so every later read uses only config
		    // and the stream can be closed right away.
		    config = YamlConfiguration.loadConfiguration(reader);
		    inputStream.close();
		    
		} catch (Exception e) { 
			
			final String message = MessageConfig.getPrefix() + MessageConfig.getText("Updater_Failed");
			
			MessageSender.sendMessage(message);
			
			// On failure the caller gets a PluginSettings built with the no-argument constructor,
			// not null.
			return new PluginSettings();
		}
		
		final List<String> developer = new ArrayList<String>();
		
		final HashMap<String, VersionInfo> mapTypeProperties = new HashMap<String, VersionInfo>();
		final HashMap<String, Broadcast> mapBannedProperties = new HashMap<String, Broadcast>();
		
		// activated starts as true and the text fields as null. A document lacking those keys
		// still produces settings that read as activated.
		boolean activated = true;
		String name = null, company = null, author = null, website = null;
		
		for (String key : config.getKeys(false)) {
			
			// Matching ignores case, so 'activated' and 'ACTIVATED' both count. If two keys differ
			// only by case, the one read later overwrites the earlier value.
			if (key.equalsIgnoreCase("Activated")) {
				
				activated = config.getBoolean(key);
				
			} else if (key.equalsIgnoreCase("Name")) {

				name = config.getString(key);
				
			} else if (key.equalsIgnoreCase("Company")) {

				company = config.getString(key);
				
			} else if (key.equalsIgnoreCase("Author")) {

				author = config.getString(key);
				
			} else if (key.equalsIgnoreCase("Website")) {

				website = config.getString(key);
				
			} else if (key.equalsIgnoreCase("Developer")) {

				for (String dev : config.getStringList(key)) {
					
					developer.add(dev);
				}
				
			} else if (key.equalsIgnoreCase("Type")) {

				final ConfigurationSection typeSection = config.getConfigurationSection(key);

				for (String type : typeSection.getKeys(false)) {
					
					final ConfigurationSection typePropertiesSection = typeSection.getConfigurationSection(type);
			    	
			    	final List<String> announcement = new ArrayList<String>();
			    	final List<String> changelog = new ArrayList<String>();
			    	// Version defaults to the running plugin's version, e.g. a type that has only
			    	// a Changelog list is recorded with the current version.
			    	String version = DynePlugin.getInstance().getVersion();
					
					for (String typeProperties : typePropertiesSection.getKeys(false)) {
						
						if (typeProperties.equalsIgnoreCase("Version")) {
							
							version = typePropertiesSection.getString(typeProperties);
							
						} else if (typeProperties.equalsIgnoreCase("Announcement")) {
							
							for (String keyAnnouncement : typePropertiesSection.getStringList(typeProperties)) {
								
								announcement.add(keyAnnouncement);
							}
							
						} else if (typeProperties.equalsIgnoreCase("Changelog")) {
							
							for (String keyChangelog : typePropertiesSection.getStringList(typeProperties)) {
								
								changelog.add(keyChangelog);
							}
						}
					}
					
					final VersionInfo typePropertiesBuild = new VersionInfo(version, announcement, changelog);
					
					// Entries are keyed by the child section's name, so each named type maps to
					// exactly one VersionInfo.
					mapTypeProperties.put(type, typePropertiesBuild);
				}
				
			} else if (key.equalsIgnoreCase("Banned")) {
				
				final ConfigurationSection bannedSection = config.getConfigurationSection(key);
				
				for (String reason : bannedSection.getKeys(false)) {
					
					final ConfigurationSection bannedPropertiesSection = bannedSection.getConfigurationSection(reason);
			    	
			    	final List<String> messages = new ArrayList<String>();
			    	final List<String> servers = new ArrayList<String>();
					
					for (String bannedProperties : bannedPropertiesSection.getKeys(false)) {
						
						// Both the singular and plural spellings are accepted for messages and
						// servers. A Broadcast is still stored when both lists end up empty.
						if (bannedProperties.equalsIgnoreCase("Messages") || bannedProperties.equalsIgnoreCase("Message")) {
							
							for (String message : bannedPropertiesSection.getStringList(bannedProperties)) {
								
								messages.add(message);
							}
							
						} else if (bannedProperties.equalsIgnoreCase("Servers") || bannedProperties.equalsIgnoreCase("Server")) {
							
							for (String server : bannedPropertiesSection.getStringList(bannedProperties)) {
								
								servers.add(server);
							}
						}
					}
					
					final Broadcast broadcast = new Broadcast(messages, servers);
					
					mapBannedProperties.put(reason, broadcast);
				}
			}
		}
		
		return new PluginSettings(activated, name, company, author, website, developer, mapTypeProperties, mapBannedProperties);
	}
	
	/**
	 * Combines plugin.yml values with the plugin's own type and version. Only the first listed
	 * author is used, so the description must list at least one author.
	 */
	public static final ServerPluginInfo getPluginInfo() {
		
		final DynePlugin plugin = DynePlugin.getInstance();
		final PluginDescriptionFile description = plugin.getDescription();
	 	
	 	final String name = description.getName();
	 	final String company = description.getVersion();
	 	final String author = description.getAuthors().get(0);
	 	final String website = description.getWebsite();
	 	
	 	return new ServerPluginInfo(name, company, author, website, plugin.getType(), plugin.getVersion());
	}
}
