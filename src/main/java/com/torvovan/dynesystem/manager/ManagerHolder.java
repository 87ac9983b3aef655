/*
 * Fetches the plugin info and the update settings from UpdateChecker once, at construction. Both
 * fields are final, so a holder never refreshes them; getting new values needs a new holder.
 */
package com.torvovan.dynesystem.manager;

import com.torvovan.dynesystem.loader.UpdateChecker;
import com.torvovan.dynesystem.info.PluginSettings;
import com.torvovan.dynesystem.info.ServerPluginInfo;

public class ManagerHolder {
	
	private final ServerPluginInfo primaryStore;
	private final PluginSettings secondaryStore;
	
	public ManagerHolder() {
		this.primaryStore = UpdateChecker.getPluginInfo();
		this.secondaryStore = UpdateChecker.loadUpdateInfo();
	}
	
	public final ServerPluginInfo getPrimaryStore() {
		return primaryStore;
	}
	
	public final PluginSettings getSecondaryStore() {
		return secondaryStore;
	}
}
