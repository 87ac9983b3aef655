/*
 * Pairs a version string with lists of announcement lines and changelog lines. Each constructor
 * fixes the version for the object's lifetime.
 */
package com.torvovan.dynesystem.info;

import java.util.ArrayList;
import java.util.List;

import com.torvovan.dynesystem.bootstrap.DynePlugin;

public class VersionInfo {

	private final String version;
	private final List<String> announcements;
	private final List<String> changelog;

	/**
	 * Takes the version from the DynePlugin instance, so that instance must already exist when
	 * this runs.
	 */
	public VersionInfo() {
		this.version = DynePlugin.getInstance().getVersion();
		this.announcements = new ArrayList<String>();
		this.changelog = new ArrayList<String>();
	}
	
	/**
	 * Starts both lists empty.
	 */
	public VersionInfo(String version) {
		this.version = version;
		this.announcements = new ArrayList<String>();
		this.changelog = new ArrayList<String>();
	}
	
	/**
	 * Keeps the given lists as they are, without copying them.
	 */
	public VersionInfo(String version, List<String> announcement, List<String> changelog) {
		this.version = version;
		this.announcements = announcement;
		this.changelog = changelog;
	}
	
	public final String getVersion() {
		return this.version;
	}
	
	public final List<String> getAnnouncements() {
		return this.announcements;
	}
	
	public final List<String> getChangelog() {
		return this.changelog;
	}
}
