/*
 * Starts a fresh server with one packet listed in onenable.yml and checks that the startup output
 * shows metrics starting, the failed update check, the PlaceholderAPI hook and that packet's
 * console message.
 */
package com.torvovan.dynesystem;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

	@Test
	public void startShowsMessagesAndRunsOnEnablePackets() throws Exception {
		final StandIn server = new StandIn(
				"packets.yml", "Hello:\n  Console_Messages: ['&aHello from the start']\n",
				"onenable.yml", "Packets: [Hello]\n");
		// The output is read as soon as the constructor returns, so everything checked must be
		// printed before the startup line the constructor waits for.
		final String out = server.printed();
		server.stop();
		assertTrue(out, out.contains("Metrics started."));
		assertTrue(out, out.contains("Could not check for updates."));
		assertTrue(out, out.contains("Hooked into PlaceholderAPI"));
		assertTrue(out, out.contains("Hello from the start"));
	}
}
