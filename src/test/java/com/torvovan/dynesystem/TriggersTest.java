/*
 * Checks trigger commands that run a packet when typed by an op player or by the console. The
 * packets use three trigger keys: Trigger, Trigger_Command and Trigger_Commands. With
 * Disable_Original the typed command is cancelled. Without it, the server still handles the
 * command and answers Unknown command.
 */
package com.torvovan.dynesystem;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class TriggersTest {

	private static StandIn server;

	@BeforeClass
	public static void start() throws Exception {
		server = new StandIn("packets.yml", "Hush:\n  Trigger_Commands: ['hello']\n  Disable_Original: true\n"
				+ "  Console_Messages: ['hush ran']\n"
				+ "Loud:\n  Trigger: ['howdy']\n  Console_Messages: ['loud ran']\n"
				+ "Knock:\n  Trigger_Command: ['knock']\n  Disable_Original: true\n  Console_Messages: ['knock ran']\n"
				+ "Wave:\n  Trigger_Commands: ['wave at']\n  Disable_Original: true\n  Console_Messages: ['wave ran']\n");
		// tom is made op before any test runs, waiting for the operator confirmation.
		server.send("operator", "op tom");
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	@Test
	public void playerTriggerRunsPacketAndCancelsOriginal() {
		// Two extra ticks give the packet time to run before the output is returned.
		String out = server.run(2, "@tom /hello");
		assertTrue(out, out.contains("[tom] [DyneSystem] Packet Hush executed.") && out.contains("\nhush ran"));
		assertFalse(out, out.contains("Unknown command"));
		out = server.run(2, "@tom /howdy");
		assertTrue(out, out.contains("\nloud ran") && out.contains("[tom] Unknown command"));
	}

	@Test
	public void consoleTriggerRunsPacket() {
		// The console types without a slash, and the trigger still matches.
		final String out = server.run(2, "knock");
		assertTrue(out, out.contains("\nknock ran"));
		assertFalse(out, out.contains("Unknown command"));
	}

	@Test
	public void triggerMatchesByPrefix() {
		// Matching ignores case and needs the whole trigger at the start, so extra words are
		// accepted but part of the trigger is not.
		String out = server.run(2, "@tom /WAVE at you");
		assertTrue(out, out.contains("\nwave ran"));
		out = server.run(2, "@tom /wave");
		assertTrue(out, !out.contains("wave ran") && out.contains("[tom] Unknown command"));
	}
}
