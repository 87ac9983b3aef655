// Stand-in for the 1.12 server's NBT text value (host code, not part of the plug-in).
package net.minecraft.server.v1_12_R1;

public class NBTTagString extends NBTBase {
	
	final String value;
	
	public NBTTagString(String value) {
		this.value = value;
	}
	
	@Override
	public NBTBase clone() {
		return this;
	}
	
	@Override
	public String toString() {
		return '"' + this.value.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}
}
