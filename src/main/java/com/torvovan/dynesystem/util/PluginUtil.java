/*
 * Gives static access to the running DynePlugin and its data manager's two stores: the plug-in's
 * own description and the update settings. It also announces a differing listed version on the
 * console. Several getters are aliases that return the same store.
 */
package com.torvovan.dynesystem.util;

import com.torvovan.dynesystem.bootstrap.DynePlugin;
import com.torvovan.dynesystem.info.PluginSettings;
import com.torvovan.dynesystem.info.ServerPluginInfo;
import com.torvovan.dynesystem.info.VersionInfo;

import java.util.List;

public class PluginUtil {
	
	public final static DynePlugin getPlugin() {
		return DynePlugin.getInstance();
	}
	
	// The running plug-in's own details (plugin.yml, type, version, server revision)
	public final static ServerPluginInfo getPluginDescription() {
		return getPlugin().getDataManager().getPrimaryStore();
	}
	
	public final static ServerPluginInfo getPluginMain() {
		return getPluginDescription();
	}
	
	public final static ServerPluginInfo getVersionManager() {
		return getPluginDescription();
	}
	
	// The update info (activation, bans, versions per type, company, developers)
	public final static PluginSettings getBanManager() {
		return getPlugin().getDataManager().getSecondaryStore();
	}
	
	public final static String getCompany() {
		return getBanManager().getCompany();
	}
	
	public final static List<String> getDevelopers() {
		return getBanManager().getDevelopers();
	}
	
	// Announces on the console another version of this plug-in's type, with its news
	public final static void update() {
		// The update info is keyed by the plug-in's type, and a type with no entry means nothing
		// is announced.
		final VersionInfo info = getBanManager().getTypeProperties().get(getPlugin().getType());
		// Only a text match that ignores case counts as the current version.
		if (info == null || info.getVersion().equalsIgnoreCase(getPlugin().getVersion())) {
			return;
		}
		// The text's {type}, {version} and {current} are filled in turn. With 1.1 listed and 1.0
		// running, {version} becomes 1.1 and {current} becomes 1.0.
		String message = ColorUtil.replacePlaceholder(MessageConfig.getText("Updater_New_Version"), "type", getPlugin().getType());
		message = ColorUtil.replacePlaceholder(message, "version", info.getVersion());
		MessageSender.sendMessage(MessageConfig.getPrefix() + ColorUtil.replacePlaceholder(message, "current", getPlugin().getVersion()));
		sendList("Updater_Announcement", info.getAnnouncements());
		sendList("Updater_Changelog", info.getChangelog());
	}
	
	// A heading and its lines, when there are lines
	private final static void sendList(String header, List<String> lines) {
		// An empty list prints nothing, not even its heading.
		if (!lines.isEmpty()) {
			MessageSender.sendMessage(MessageConfig.getPrefix() + MessageConfig.getText(header));
			for (String line : lines) {
				// Each line goes through the Updater_Line text's {line} slot, behind the prefix.
				MessageSender.sendMessage(MessageConfig.getPrefix() + ColorUtil.replacePlaceholder(MessageConfig.getText("Updater_Line"), "line", line));
			}
		}
	}
}
