/*
 * Replaces the plugin's fetched settings by reflection, then reruns the update and setup steps to
 * check the update announcement, the ban and the activation check. Each CommandSetup.setup call
 * acts on the settings written just before it, so setInfo must come first each time. The ban step
 * leaves the plugin disabled for the steps that follow.
 */
package com.torvovan.dynesystem;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torvovan.dynesystem.bootstrap.DynePlugin;
import com.torvovan.dynesystem.info.Broadcast;
import com.torvovan.dynesystem.info.PluginSettings;
import com.torvovan.dynesystem.info.VersionInfo;
import com.torvovan.dynesystem.loader.CommandSetup;
import com.torvovan.dynesystem.manager.ManagerHolder;
import com.torvovan.dynesystem.util.PluginUtil;
import com.torvovan.dynesystem.util.ServerInfo;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

// The update check fails here (its address is not decoded); the rest acts on the info it is given
public class UpdateInfoTest {

	/**
	 * Writes a new PluginSettings into the private secondaryStore field of the data manager; the
	 * nulls and the dev list fill the constructor's other arguments.
	 */
	private static void setInfo(boolean activated, HashMap<String, VersionInfo> types, HashMap<String, Broadcast> bans) throws Exception {
		final Field field = ManagerHolder.class.getDeclaredField("secondaryStore");
		field.setAccessible(true);
		field.set(DynePlugin.getInstance().getDataManager(), new PluginSettings(activated, null, null, null, null, Arrays.asList("dev"), types, bans));
	}

	@Test
	public void updateAnnouncesAndTheActivationAndBanCheckRefuses() throws Exception {
		final StandIn server = new StandIn();
		assertTrue(server.printed().contains("Could not check for updates."));
		final HashMap<String, VersionInfo> types = new HashMap<String, VersionInfo>();
		// Version 1.7 is offered for the Free type, so update prints its news and change lines.
		types.put("Free", new VersionInfo("1.7", Arrays.asList("Big news"), Arrays.asList("Fixed things")));
		setInfo(true, types, new HashMap<String, Broadcast>());
		PluginUtil.update();
		CommandSetup.setup();
		String out = server.await("Fixed things");
		assertTrue(out, out.contains("1.7") && out.contains("Big news"));
		// While activated and not banned, the plugin stays enabled.
		assertTrue(ServerInfo.isPluginEnabled(DynePlugin.getInstance()));

		final HashMap<String, Broadcast> bans = new HashMap<String, Broadcast>();
		// The ban names this server's own IP, so setup prints the message and disables the plugin.
		bans.put("Leak", new Broadcast(Arrays.asList("Banned for a leak"), Arrays.asList(ServerInfo.getIP())));
		setInfo(true, new HashMap<String, VersionInfo>(), bans);
		CommandSetup.setup();
		server.await("Banned for a leak");
		assertFalse(ServerInfo.isPluginEnabled(DynePlugin.getInstance()));

		// With activation off, setup prints a not activated message; the test only waits for it.
		setInfo(false, types, new HashMap<String, Broadcast>());
		CommandSetup.setup();
		out = server.await("not activated");
		server.stop();
	}
}
