/*
 * Types partial /dynesystem lines as player eve and compares the offered completions with the
 * expected ones. Both lists are sorted before comparing, because the order of packets is not
 * fixed.
 */
package com.torvovan.dynesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class TabCompleteTest {

	// The completions of a typed line, sorted (packets come in the loader's map order)
	private static String[] sorted(String list) {
		// Splits on the comma and space the server prints between completions.
		final String[] all = list.split(", ");
		Arrays.sort(all);
		return all;
	}

	@Test
	public void completesSubcommandsThenPacketsAndActions() throws Exception {
		final StandIn server = new StandIn("packets.yml", "Tab_One: {}\nTab_Two: {}\nOther: {}\n");
		// Prefix matching ignores case: "t" finds Tab_One and Tab_Two, and "o" after add finds
		// Other; tps takes no argument, so nothing is offered.
		final String[][] cases = {
				{"", "help, about, menu, reload, tps, execute, onenable, list"},
				{"he", "help"},
				{"execute ", "Tab_One, Tab_Two, Other"},
				{"execute t", "Tab_One, Tab_Two"},
				{"onenable ", "add, remove"},
				{"onenable r", "remove"},
				{"onenable add o", "Other"},
				{"tps ", "(nothing)"}};
		try {
			for (String[] c : cases) {
				final String out = server.run(0, "@eve tab /dynesystem " + c[0]);
				// Captures the rest of the line after eve's tab echo.
				final Matcher m = Pattern.compile("\\[eve\\] tab: (.*)\n").matcher(out);
				assertTrue(out, m.find());
				assertEquals(c[0], Arrays.asList(sorted(c[1])), Arrays.asList(sorted(m.group(1))));
			}
		} finally {
			server.stop();
		}
	}
}
