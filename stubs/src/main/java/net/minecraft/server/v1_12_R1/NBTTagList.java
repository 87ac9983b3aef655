// Stand-in for the 1.12 server's NBT list (host code, not part of the plug-in).
package net.minecraft.server.v1_12_R1;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	
	private final List<NBTBase> list = new ArrayList<>();
	
	public void add(NBTBase value) {
		this.list.add(value);
	}
	
	public int size() {
		return this.list.size();
	}
	
	/**
	 * This stub throws on a bad index or a non-string entry, where the server's list gives an
	 * empty string.
	 */
	public String getString(int index) {
		return ((NBTTagString) this.list.get(index)).value;
	}
	
	@Override
	public NBTBase clone() {
		final NBTTagList copy = new NBTTagList();
		for (NBTBase value : this.list) {
			copy.add(value.clone());
		}
		return copy;
	}
	
	@Override
	public String toString() {
		return this.list.toString().replace(", ", ",");
	}
}
