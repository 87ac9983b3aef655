/*
 * Checks the static DyneSystemAPI calls against a server loaded with two packets, Api_Trig and
 * Api_Run. Both tests share that server, which is built once for the class. Lookups ignore case
 * and answer with the stored spelling. A cooldown only begins once the packet has been executed
 * from the console. The API's execute call is shown to work by waiting for Api_Run's console
 * message.
 */
package com.torvovan.dynesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import api.torvovan.dynesystem.main.DyneSystemAPI;

public class ApiTest {

	private static StandIn server;

	@BeforeClass
	public static void start() throws Exception {
		// Api_Trig has a trigger, Disable_Original and a 60-second cooldown, which stays active
		// for the rest of the test; Api_Run has none of these, so the false answers have a packet
		// to come from.
		server = new StandIn("packets.yml", "Api_Trig:\n  Trigger_Commands: [apitrigger]\n  Disable_Original: true\n"
				+ "  Cooldown: 60\nApi_Run:\n  Commands: ['say api command ran']\n  Console_Messages: ['&aApi packet ran']\n");
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	@Test
	public void answersFromLoadedPacketsAndExecutes() {
		assertEquals(new HashSet<String>(Arrays.asList("Api_Trig", "Api_Run")), new HashSet<String>(DyneSystemAPI.getPackets()));
		assertEquals("Api_Trig", DyneSystemAPI.getPacket("api_TRIG"));
		assertTrue(DyneSystemAPI.isPacketExists("API_RUN"));
		assertTrue(DyneSystemAPI.isDisableOriginalCommand("Api_Trig"));
		assertFalse(DyneSystemAPI.isDisableOriginalCommand("Api_Run"));
		assertTrue(DyneSystemAPI.hasTriggerCommands("Api_Trig"));
		assertFalse(DyneSystemAPI.hasTriggerCommands("Api_Run"));
		assertEquals(Collections.singletonList("apitrigger"), DyneSystemAPI.getTriggerCommands("api_trig"));
		assertFalse(DyneSystemAPI.isCooldown("Api_Trig"));
		// Executing through the console command starts Api_Trig's cooldown; the API's own execute
		// is then tried on Api_Run, which has no cooldown to block it.
		server.run(0, "dynesystem execute Api_Trig");
		assertTrue(DyneSystemAPI.isCooldown("Api_Trig"));
		assertFalse(DyneSystemAPI.isCooldown("Api_Run"));
		// run moves the output mark past everything printed so far, so the await below only sees
		// what the API execute prints.
		server.run(0, "say before api execute");
		DyneSystemAPI.execute("Api_Run");
		final String out = server.await("Api packet ran");
		// The &a colour code must have been turned into formatting, so the raw text never shows in
		// the output.
		assertTrue(out, out.contains("api command ran") && !out.contains("&a"));
	}

	@Test
	public void unknownPacketAnswersNothing() {
		assertNull(DyneSystemAPI.getPacket("Api_None"));
		assertFalse(DyneSystemAPI.isPacketExists("Api_None"));
		assertFalse(DyneSystemAPI.hasTriggerCommands("Api_None"));
		assertTrue(DyneSystemAPI.getTriggerCommands("Api_None").isEmpty());
		assertFalse(DyneSystemAPI.isCooldown("Api_None"));
		// Only has to return without throwing for a packet that does not exist.
		DyneSystemAPI.execute("Api_None");
	}
}
