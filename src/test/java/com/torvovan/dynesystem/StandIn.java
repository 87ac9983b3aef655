package com.torvovan.dynesystem;

import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.craftbukkit.Main;

/**
 * Test helper shared by all tests: runs the stand-in server with the real plug-in (plugin.yml from
 * the classpath) in a folder of its own, feeds it lines and waits for what it prints. The plug-in
 * keeps its state in statics, so one per test class (one JVM each).
 */
public final class StandIn {

	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private final PipedWriter input = new PipedWriter();
	private final Thread thread;
	private final File data;
	private int mark;

	// Pairs of file name and content, written to plugins/DyneSystem before the start
	public StandIn(String... files) throws IOException {
		final File folder = Files.createTempDirectory("dynesystem").toFile();
		data = new File(folder, "plugins/DyneSystem");
		data.mkdirs();
		for (int i = 0; i < files.length; i += 2) {
			write(files[i], files[i + 1]);
		}
		final BufferedReader reader = new BufferedReader(new PipedReader(input));
		final PrintStream out = new PrintStream(output, true, "UTF-8");
		thread = new Thread(() -> Main.run(folder, reader, out), "Stand-in server");
		thread.start();
		await("Done: reading one line a tick");
	}

	// Sends the lines, then waits until the output after them holds the text; returns that output
	public String send(String until, String... lines) {
		mark = printed().length();
		try {
			for (String line : lines) {
				input.write(line + "\n");
			}
			input.flush();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return await(until);
	}

	// Sends the lines and waits the given ticks after the last; returns the output after them
	public String run(int ticks, String... lines) {
		final String[] all = new String[lines.length + ticks + 1];
		System.arraycopy(lines, 0, all, 0, lines.length);
		for (int i = lines.length; i < all.length - 1; i++) {
			all[i] = "";
		}
		all[all.length - 1] = "say end of " + lines[lines.length - 1];
		return send("> say end of " + lines[lines.length - 1], all);
	}

	// Waits up to 10 seconds for the text in the output since the last send
	public String await(String text) {
		final long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			final String out = printed().substring(mark);
			if (out.contains(text)) {
				return out;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				break;
			}
		}
		fail("Not printed: " + text + "\n--- output ---\n" + printed().substring(mark));
		return null;
	}

	public String printed() {
		return new String(output.toByteArray(), StandardCharsets.UTF_8);
	}

	public File file(String name) {
		return new File(data, name);
	}

	public void write(String name, String content) throws IOException {
		Files.write(file(name).toPath(), content.getBytes(StandardCharsets.UTF_8));
	}

	public String read(String name) throws IOException {
		return new String(Files.readAllBytes(file(name).toPath()), StandardCharsets.UTF_8);
	}

	// Ends the input, which stops the server and disables the plug-in
	public void stop() throws Exception {
		input.close();
		thread.join(10000);
	}
}
