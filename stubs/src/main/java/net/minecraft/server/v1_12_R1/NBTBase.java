// Stand-in for the 1.12 server's NBT value (host code, not part of the plug-in); toString() is its NBT text.
package net.minecraft.server.v1_12_R1;

public abstract class NBTBase {
	
	public abstract NBTBase clone();
	
	// A number in NBT text: 1b, 2s, 3, 4L, 5.0d
	static String text(Object value) {
		final String suffix = value instanceof Byte ? "b" : value instanceof Short ? "s" : value instanceof Long ? "L" : value instanceof Double ? "d" : "";
		return value + suffix;
	}
}
