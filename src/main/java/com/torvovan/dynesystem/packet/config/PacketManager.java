/*
 * Keeps the list of packet names stored under the "Packets" key of the on-enable file. It loads
 * that list, can run every listed packet, and writes the list back whenever a name is added or
 * removed. The key is found case-insensitively, and add creates it when it is absent.
 */
package com.torvovan.dynesystem.packet.config;

import com.torvovan.dynesystem.util.FileUtil;
import com.torvovan.dynesystem.util.TextUtil;
import com.torvovan.dynesystem.util.packet.PacketUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

public class PacketManager {

	public final static List<String> packets = new ArrayList<String>();
	
	private static FileConfiguration config;

	public final static FileConfiguration getConfig() {
		return config;
	}

	public final static void setup() {
		load(false);
	}
	
	public final static void load(boolean execute) {
		final String path = TextUtil.getText("Path_OnEnable");
		final File file = FileUtil.getFile(path);

		if (!file.exists()) {
			FileUtil.createFile(path);
		}

		config = FileUtil.getFileConfiguration(file);
		
		for (String key : config.getKeys(false)) {

			if (key.equalsIgnoreCase("Packets")) {
				// Names are appended, so loading again without clearing would duplicate them;
				// reload clears the list first.
				for (String packet : config.getStringList(key)) {
					packets.add(packet);
				}
			}
		}
		
		if (execute) {
			execute();
		}
	}
	
	public final static void execute() {
		// The loop runs over a copy, so a packet that changes the list while it runs does not
		// disturb the iteration.
		List<String> copy = new ArrayList<String>();
		for (String packet : packets) {copy.add(packet);}
		for (String packet : copy) {
			PacketUtil.execute(packet);
		}
	}

	public final static void remove(String packet) {
		if (packets.contains(packet)) {
			for (String key : config.getKeys(false)) {
				if (key.equalsIgnoreCase("Packets")) {
					for (String listed : packets) {
						if (listed.equalsIgnoreCase(packet)) {
							// The stored spelling is removed, which may differ in case from the
							// argument. Returning right after stops iteration over the list that
							// was just changed.
							packets.remove(listed);
							savePackets(key);
							return;
						}
					}
				}
			}
		}
	}
	
	public final static void add(String packet) {
		for (String key : config.getKeys(false)) {
			if (key.equalsIgnoreCase("Packets")) {
				packets.add(packet);
				savePackets(key);
				return;
			}
		}
		// No "Packets" key exists yet, so the list is written under that exact name, and kept in
		// the loaded config so that remove finds it.
		packets.add(packet);
		config.set("Packets", packets);
		savePackets("Packets");
	}
	
	private final static void savePackets(String path) {
		final String fileName = TextUtil.getText("Path_OnEnable");
		// The whole in-memory list is written under the given key, which keeps the file's own
		// spelling of that key.
		FileUtil.saveStringList(fileName, path, packets);
	}
	
	public final static void reload() {
		reset();
		setup();
	}
	
	private final static void reset() {
		packets.clear();
	}
}
