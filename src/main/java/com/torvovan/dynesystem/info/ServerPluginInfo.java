/*
 * Adds the running server's NMS version, a type string and a version string to the descriptive
 * fields of PluginInfo. The NMS version is not a constructor argument. It is computed when the
 * object is built.
 */
package com.torvovan.dynesystem.info;

import com.torvovan.dynesystem.enums.NmsVersion;
import com.torvovan.dynesystem.util.ServerInfo;

public class ServerPluginInfo extends PluginInfo {

	private final NmsVersion nmsVersion;
	private final String type;
	private final String version;
	
	public ServerPluginInfo(String name, String company, String author, String website, String type, String version) {
		super(name, company, author, website);
		// Reads the server's NMS package version through ServerInfo and maps it to the enum.
		this.nmsVersion = NmsVersion.fromPackageVersion(ServerInfo.getNmsPackageVersion());
		this.type = type;
		this.version = version;
	}
	
	public final NmsVersion getNmsVersion() {
		return this.nmsVersion;
	}
	
	public final String getType() {
		return this.type;
	}
	
	public final String getVersion() {
		return this.version;
	}
	
}
