/*
 * Adds an activation flag, a list of developer names and two string-keyed maps, one to VersionInfo
 * and one to Broadcast, to the descriptive fields of PluginInfo. The references are final, but the
 * lists and maps are the objects passed in, and the getters return those same objects.
 */
package com.torvovan.dynesystem.info;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PluginSettings extends PluginInfo {

	private final boolean activated;
	private final List<String> developers;
	private final HashMap<String, VersionInfo> typeProperties;
	private final HashMap<String, Broadcast> bannedProperties;
	
	/**
	 * Starts activated with empty collections, while the inherited strings come from PluginInfo's
	 * no-argument constructor and are therefore null.
	 */
	public PluginSettings() {
		this.activated = true;
		this.developers = new ArrayList<String>();
		this.typeProperties = new HashMap<String, VersionInfo>();
		this.bannedProperties = new HashMap<String, Broadcast>();
	}
	
	/**
	 * Stores the given list and maps without copying them, so later changes the caller makes show
	 * through the getters.
	 */
	public PluginSettings(boolean activated, String name, String company, String author, String website, List<String> developer, HashMap<String, VersionInfo> typeProperties, HashMap<String, Broadcast> bannedProperties) {
		super(name, company, author, website);
		this.activated = activated;
		this.developers = developer;
		this.typeProperties = typeProperties;
		this.bannedProperties = bannedProperties;
	}
	
	public final boolean isActivated() {
		return this.activated;
	}
	
	public final List<String> getDevelopers() {
		return this.developers;
	}
	
	public final HashMap<String, VersionInfo> getTypeProperties() {
		return this.typeProperties;
	}
	
	public final HashMap<String, Broadcast> getBannedProperties() {
		return this.bannedProperties;
	}
}
