/*
 * Holds four descriptive strings: name, company, author and website. The no-argument constructor
 * leaves all four null, so any getter may return null, and subclasses fill them through the
 * four-argument constructor.
 */
package com.torvovan.dynesystem.info;

public class PluginInfo {

	private final String name;
	private final String company;
	private final String author;
	private final String website;
	
	public PluginInfo() {
		this.name = null;
		this.company = null;
		this.author = null;
		this.website = null;
	}
	
	public PluginInfo(String name, String company, String author, String website) {
		this.name = name;
		this.company = company;
		this.author = author;
		this.website = website;
	}
	
	public final String getName() {
		return this.name;
	}
	
	public final String getCompany() {
		return this.company;
	}
	
	public final String getAuthor() {
		return this.author;
	}
	
	public final String getWebsite() {
		return this.website;
	}
}
