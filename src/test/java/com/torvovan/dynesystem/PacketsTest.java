/*
 * Exercises packet execution, cooldowns, warmups, the onenable list and the parsing of packet
 * settings on one shared server. Several packets use different capitalisation and singular key
 * names, and the tests expect these settings to take effect. ParseB's unknown type is read as Off.
 * The last test calls PacketUtil.isTpsAllowed directly against the loaded packets.
 */
package com.torvovan.dynesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.torvovan.dynesystem.util.packet.PacketUtil;

public class PacketsTest {

	private static StandIn server;

	@BeforeClass
	public static void start() throws Exception {
		server = new StandIn("packets.yml", "Greet:\n  Commands: ['say greet ran']\n"
				+ "  Player_Messages: ['&aHello players']\n  Console_Messages: ['&bHello console']\n"
				+ "Cool:\n  Cooldown: 1\n  Console_Messages: ['cool ran']\n"
				+ "Late:\n  Warmup: 2\n  Console_Messages: ['late ran']\n"
				+ "OnA: {}\nOnB: {}\n"
				+ "ParseA:\n  command: ['say parse a']\n  CONSOLE_MESSAGE: ['parse a told']\n"
				+ "  type: 'max'\n  tps: 12\n  COOLDOWN: 7\n"
				+ "ParseB:\n  COMMANDS: ['say parse b']\n  Player_Message: ['parse b shown']\n  TYPE: 'Sideways'\n"
				+ "TOn:\n  Type: 'On'\nTOff:\n  Type: 'Off'\n"
				+ "TMin:\n  Type: 'Min'\n  TPS: 15\nTMax:\n  Type: 'Max'\n  TPS: 15\n");
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	@Test
	public void executeRunsCommandsAndSendsMessages() {
		// bo only runs a command so that more than one player is online to receive
		// Player_Messages; the wait ends on the console message.
		final String out = server.send("Hello console", "op ann", "@bo /dynesystem about", "@ann /dynesystem execute greet");
		assertTrue(out, out.contains("[ann] [DyneSystem] Packet Greet executed."));
		assertTrue(out, out.contains("\n[Server] greet ran"));
		assertTrue(out, out.contains("[ann] Hello players") && out.contains("[bo] Hello players"));
		assertTrue(out, out.contains("\nHello console"));
		// Console messages go only to the console, not to the player who executed the packet.
		assertFalse(out, out.contains("[ann] Hello console"));
	}

	@Test
	public void executeRefusesUnknownMissingAndCoolingDown() {
		// The second execute of Cool, written in a different case, hits its one-second cooldown;
		// the bare execute prints the usage line.
		String out = server.send("is on cooldown", "dynesystem execute Nope", "dynesystem execute",
				"dynesystem execute Cool", "dynesystem execute cool");
		assertTrue(out, out.contains("[DyneSystem] Packet Nope does not exist."));
		assertTrue(out, out.contains("/dynesystem execute <packet> - run a packet"));
		// Two executes, but exactly one run.
		assertEquals(out, 1, out.split("cool ran").length - 1);
		// 25 ticks, just over one second at 20 per second, let the cooldown end.
		server.run(25, "say waited");
		out = server.send("cool ran", "dynesystem execute Cool");
		assertTrue(out, out.contains("Packet Cool executed."));
	}

	@Test
	public void warmupHoldsPacketAfterLoad() {
		// Reload starts Late's two-second warmup, so executing it straight away is refused as on
		// cooldown.
		String out = server.send("is on cooldown", "dynesystem reload", "dynesystem execute Late");
		assertFalse(out, out.contains("late ran"));
		// 45 ticks outlast the two-second warmup.
		server.run(45, "say waited");
		server.send("late ran", "dynesystem execute Late");
	}

	@Test
	public void onEnableListChangesFile() throws Exception {
		// Adding OnA twice and removing OnB before it was added produce the two refusal messages;
		// Nope does not exist.
		String out = server.send("does not exist", "dynesystem onenable add OnA", "dynesystem onenable add ona",
				"dynesystem onenable remove OnB", "dynesystem onenable add OnB", "dynesystem onenable add Nope");
		assertTrue(out, out.contains("Packet OnA will run at start."));
		assertTrue(out, out.contains("Packet OnA is already set to run at start."));
		assertTrue(out, out.contains("Packet OnB is not set to run at start."));
		assertTrue(out, out.contains("Packet Nope does not exist."));
		// The file keeps entries in the order they were added, with the stored spelling of each
		// packet name.
		assertTrue(server.read("onenable.yml"), server.read("onenable.yml").matches("(?s)Packets:\\s*- OnA\\s*- OnB\\s*"));
		// The second remove finds OnA already gone and prints the not-set message.
		out = server.send("is not set", "dynesystem onenable remove OnA", "dynesystem onenable remove OnA");
		assertTrue(out, out.contains("Packet OnA will no longer run at start."));
		assertTrue(server.read("onenable.yml"), server.read("onenable.yml").matches("(?s)Packets:\\s*- OnB\\s*"));
	}

	@Test
	public void packetSettingsMatchAnyCaseAndNumber() {
		// Expands four placeholders in one line for player pc: ParseA's type, TPS and cooldown,
		// then ParseB's type.
		String out = server.send("parse b shown", "papi pc %dynesystem_type_ParseA%/%dynesystem_tps_ParseA%/"
				+ "%dynesystem_cooldown_ParseA%/%dynesystem_type_ParseB%", "dynesystem execute ParseA", "dynesystem execute ParseB");
		// Lowercase max reads as Max, the integers 12 and 7 print as doubles, and ParseB's unknown
		// Sideways type reads as Off.
		assertTrue(out, out.contains("\nMax/12.0/7.0/Off\n"));
		assertTrue(out, out.contains("\n[Server] parse a\n") && out.contains("\nparse a told\n"));
		assertTrue(out, out.contains("\n[Server] parse b\n") && out.contains("[pc] parse b shown"));
	}

	@Test
	public void tpsLimitsByType() {
		// Thirteen results: four packets at three rates, then one unknown packet.
		final boolean[] allowed = new boolean[13];
		int i = 0;
		for (double tps : new double[] {14, 15, 16}) {
			allowed[i++] = PacketUtil.isTpsAllowed("TOn", tps);
			allowed[i++] = PacketUtil.isTpsAllowed("TOff", tps);
			allowed[i++] = PacketUtil.isTpsAllowed("TMin", tps);
			allowed[i++] = PacketUtil.isTpsAllowed("TMax", tps);
		}
		allowed[i] = PacketUtil.isTpsAllowed("Nope", 20);
		// Read in groups of four: On allows every rate and Off none, Min allows only 15 and above,
		// and Max allows only 15 and below; the unknown packet is refused even at 20.
		assertEquals("[true, false, false, true, true, false, true, true, true, false, true, false, false]",
				Arrays.toString(allowed));
	}
}
