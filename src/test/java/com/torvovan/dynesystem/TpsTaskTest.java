/*
 * Checks that packets run by themselves as the server ticks, each governed by its Type, its TPS
 * limit and its cooldown. The run is first watched at the normal rate and then at a lowered one.
 */
package com.torvovan.dynesystem;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TpsTaskTest {

	private static int count(String out, String text) {
		// Here the text is used as a regular expression; the texts passed in contain no special
		// characters.
		return out.split(text, -1).length - 1;
	}

	@Test
	public void packetsRunByTpsLimitAndCooldown() throws Exception {
		final StandIn server = new StandIn("packets.yml",
				"Every3:\n  Type: 'On'\n  Cooldown: 3\n  Console_Messages: ['on ran']\n"
				+ "Above:\n  Type: 'Min'\n  TPS: 15\n  Console_Messages: ['min ran']\n"
				+ "Below:\n  Type: 'Max'\n  TPS: 15\n  Console_Messages: ['max ran']\n"
				+ "Never:\n  Type: 'Off'\n  Console_Messages: ['off ran']\n");
		try {
			// 6 seconds at 20 TPS
			String out = server.run(120, "say at 20");
			// Six seconds with a 3-second cooldown leaves room for one to three runs.
			assertTrue(out, count(out, "\non ran") >= 1 && count(out, "\non ran") <= 3);
			assertTrue(out, count(out, "\nmin ran") >= 5);
			assertFalse(out, out.contains("max ran") || out.contains("off ran"));
			// Waits for the first Max run, which shows the lower rate has been measured.
			server.send("max ran", "tickrate 8");
			out = server.run(20, "say at 8");
			assertTrue(out, out.contains("\nmax ran"));
			// At 8 ticks per second, below 15, Min packets stop and Max packets run.
			assertFalse(out, out.contains("min ran"));
		} finally {
			server.stop();
		}
	}
}
