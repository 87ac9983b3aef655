/*
 * Drives the /dynesystem subcommands through the console and through named players on one shared
 * server loaded with seven empty packets, then checks the printed text. Player replies are
 * prefixed with the player's name in brackets, which lets the same expected lines tell console
 * output from player output. Tests that change the tick rate or the data files put them back in
 * finally blocks, because later tests in the class use the same server.
 */
package com.torvovan.dynesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class CommandsTest {

	/**
	 * Seven packets fill two list pages at five per page: L1 to L5, then L6 and L7.
	 */
	private static final String PACKETS = "L1: {}\nL2: {}\nL3: {}\nL4: {}\nL5: {}\nL6: {}\nL7: {}\n";
	private static StandIn server;

	@BeforeClass
	public static void start() throws Exception {
		server = new StandIn("packets.yml", PACKETS);
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	private static void has(String out, String... texts) {
		for (String text : texts) {
			assertTrue(text + "\n--- in ---\n" + out, out.contains(text));
		}
	}

	private static int count(String out, String text) {
		// Splitting with limit -1 keeps trailing empty parts, so the number of parts minus one is
		// the match count; for example "a.b." split on a quoted "." gives 3 parts, so 2 matches.
		return out.split(Pattern.quote(text), -1).length - 1;
	}

	private static double tps() {
		// Reads the rate the tps subcommand prints; for example "Server TPS: 19.98" gives 19.98.
		final Matcher m = Pattern.compile("Server TPS: ([0-9.]+)").matcher(server.run(0, "dynesystem tps"));
		assertTrue(m.find());
		return Double.parseDouble(m.group(1));
	}

	@Test
	public void aboutIsColouredForPlayerAndConsole() {
		final String console = server.run(0, "dynesystem about");
		final String player = server.run(0, "@ann /dynesystem about");
		// The empty prefix checks the console output and "[ann] " checks the player output against
		// the same four lines.
		for (String p : new String[] {"", "[ann] "}) {
			has(p.isEmpty() ? console : player, p + "[DyneSystem] =-=-=-=-=-=-= About =-=-=-=-=-=-=\n",
					p + "[DyneSystem] Plugin: DyneSystem\n" + p + "[DyneSystem] Type: Free\n"
					+ p + "[DyneSystem] Version: 1.6\n" + p + "[DyneSystem] Author: Torvovan\n");
		}
		assertFalse(console + player, (console + player).contains("&"));
	}

	@Test
	public void helpPagesWithTooltipsAndConsoleListing() {
		String out = server.run(0, "@ben /dynesystem help 1");
		has(out, "[ben] =-=-=-= DyneSystem 1.6 Help 1/2 =-=-=-=\n",
				"[ben] /dynesystem help <page> [hover: Shows page 1 or 2 of the commands] - the command list\n",
				"[ben] /dynesystem about [hover: ", "[ben] /dynesystem menu [hover: ", "[ben] /dynesystem reload [hover: ");
		// Each help page shows four commands to a player, each carrying one hover text.
		assertEquals(out, 4, count(out, "[hover: "));
		out = server.run(0, "@ben /dynesystem help 2");
		has(out, "Help 2/2", "[ben] /dynesystem tps [hover: ", "[ben] /dynesystem execute <packet> [hover: ",
				"[ben] /dynesystem onenable <add|remove> <packet> [hover: ", "[ben] /dynesystem list [page] [hover: ");
		assertEquals(out, 4, count(out, "[hover: "));
		// Page numbers are clamped: 9 gives the last page, while 0 and a non-number give page 1.
		has(server.run(0, "@ben /dynesystem help 9"), "Help 2/2", "/dynesystem tps [hover");
		has(server.run(0, "@ben /dynesystem help 0"), "Help 1/2", "/dynesystem about [hover");
		has(server.run(0, "@ben /dynesystem help x"), "Help 1/2", "/dynesystem about [hover");
		// With no page number a player gets only the usage line, not page 1.
		out = server.run(0, "@ben /dynesystem help");
		has(out, "[ben] /dynesystem help <page> [hover: Shows page 1 or 2 of the commands] - the command list\n");
		assertFalse(out, out.contains("Help 1/2") || out.contains("/dynesystem about"));
		// The console gets every command in one listing without hover markup, whatever page is
		// asked for.
		out = server.run(0, "dynesystem help 2");
		has(out, "[DyneSystem] /dynesystem help <page> - the command list\n", "[DyneSystem] /dynesystem about - ",
				"[DyneSystem] /dynesystem tps - ", "[DyneSystem] /dynesystem execute <packet> - ",
				"[DyneSystem] /dynesystem onenable <add|remove> <packet> - ", "[DyneSystem] /dynesystem menu - ",
				"[DyneSystem] /dynesystem list [page] - ", "[DyneSystem] /dynesystem reload - ");
		assertFalse(out, out.contains("hover") || out.contains("tooltip") || out.contains("&"));
	}

	@Test
	public void listPagesByListContent() {
		String out = server.run(0, "dynesystem list");
		// Entries are numbered across pages, so page 2 starts at 6.
		has(out, "=-=-=-= Packets 1/2 =-=-=-=\n1. L1\n2. L2\n3. L3\n4. L4\n5. L5\n");
		assertFalse(out, out.contains("L6"));
		has(server.run(0, "dynesystem list 2"), "Packets 2/2 =-=-=-=\n6. L6\n7. L7\n");
		has(server.run(0, "dynesystem list 9"), "Packets 2/2 =-=-=-=\n6. L6\n");
		has(server.run(0, "dynesystem list 0"), "Packets 1/2 =-=-=-=\n1. L1\n");
		has(server.run(0, "dynesystem list x"), "Packets 1/2 =-=-=-=\n1. L1\n");
	}

	@Test
	public void tpsShowsMeasuredRate() {
		final double normal = tps();
		// The measured rate should sit near the normal 20 ticks per second; the upper bound leaves
		// room for measurement noise.
		assertTrue("" + normal, normal > 17 && normal < 20.5);
		try {
			// Waiting 45 ticks at 10 per second lets the measured rate drop below 13 before it is
			// read.
			server.run(45, "tickrate 10");
			final double slow = tps();
			assertTrue("" + slow, slow < 13);
		} finally {
			// Waits for the confirmation so that later tests start at the normal rate again.
			server.send("Tick rate set to 20", "tickrate 20");
		}
	}

	@Test
	public void reloadTakesEditedFiles() throws Exception {
		final String config = server.read("config.yml");
		final String language = server.read("language.yml");
		try {
			server.write("config.yml", config.replace("List_Content: 5", "List_Content: 2"));
			// Multiline mode lets ^ and $ match the List_Header line by itself.
			server.write("language.yml", language.replaceFirst("(?m)^List_Header: .*$", "List_Header: '&8Page {page} of {maxpage}'"));
			server.write("packets.yml", "R1: {}\nR2: {}\nR3: {}\n");
			has(server.send("Files reloaded.", "dynesystem reload"), "[DyneSystem] Files reloaded.");
			final String out = server.run(0, "dynesystem list");
			// Two entries per page over three packets gives 2 pages; the order of the packets is
			// not checked, only their R prefix.
			has(out, "Page 1 of 2\n1. R", "\n2. R");
			assertFalse(out, out.contains("3. R") || out.contains("L1") || out.contains("&"));
			// An empty packets file must produce the no-packets message rather than an empty page.
			server.write("packets.yml", "");
			server.send("Files reloaded.", "dynesystem reload");
			has(server.run(0, "dynesystem list"), "[DyneSystem] There are no packets.\n");
		} finally {
			// Restores all three files and reloads, so the other tests see the original seven
			// packets.
			server.write("config.yml", config);
			server.write("language.yml", language);
			server.write("packets.yml", PACKETS);
			server.send("Files reloaded.", "dynesystem reload");
		}
	}

	@Test
	public void permissionRefusedForNonOpAllowedForOp() {
		// A player who is not op is refused once for each of the two commands.
		String out = server.run(0, "@cid /dynesystem reload", "@cid /dynesystem list");
		assertEquals(out, 2, count(out, "[cid] [DyneSystem] You do not have permission to do that.\n"));
		assertFalse(out, out.contains("Files reloaded") || out.contains("Packets"));
		// Once dee is made op, the same commands run.
		out = server.run(0, "op dee", "@dee /dynesystem reload", "@dee /dynesystem list");
		has(out, "[dee] [DyneSystem] Files reloaded.\n", "[dee] =-=-=-= Packets 1/2");
		assertFalse(out, out.contains("permission"));
	}
}
