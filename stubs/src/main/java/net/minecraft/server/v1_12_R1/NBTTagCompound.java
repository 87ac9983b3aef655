// Stand-in for the 1.12 server's NBT compound (host code, not part of the plug-in): named values (numbers kept as such), toString() its NBT text.
package net.minecraft.server.v1_12_R1;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	
	private final Map<String, Object> map = new LinkedHashMap<>();
	
	public void set(String key, NBTBase value) {
		this.map.put(key, value);
	}
	
	public void setString(String key, String value) {
		this.map.put(key, new NBTTagString(value));
	}
	
	public void setByte(String key, byte value) {
		this.map.put(key, value);
	}
	
	public void setShort(String key, short value) {
		this.map.put(key, value);
	}
	
	public void setInt(String key, int value) {
		this.map.put(key, value);
	}
	
	public void setLong(String key, long value) {
		this.map.put(key, value);
	}
	
	public void setDouble(String key, double value) {
		this.map.put(key, value);
	}
	
	public boolean hasKey(String key) {
		return this.map.containsKey(key);
	}
	
	public boolean isEmpty() {
		return this.map.isEmpty();
	}
	
	public void remove(String key) {
		this.map.remove(key);
	}
	
	public String getString(String key) {
		return this.map.get(key) instanceof NBTTagString ? ((NBTTagString) this.map.get(key)).value : "";
	}
	
	public NBTTagCompound getCompound(String key) {
		return this.map.get(key) instanceof NBTTagCompound ? (NBTTagCompound) this.map.get(key) : new NBTTagCompound();
	}
	
	// The list under the key, or a new empty one (the type of its values is not checked here)
	public NBTTagList getList(String key, int type) {
		return this.map.get(key) instanceof NBTTagList ? (NBTTagList) this.map.get(key) : new NBTTagList();
	}
	
	@Override
	public NBTBase clone() {
		final NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> entry : this.map.entrySet()) {
			copy.map.put(entry.getKey(), entry.getValue() instanceof NBTBase ? ((NBTBase) entry.getValue()).clone() : entry.getValue());
		}
		return copy;
	}
	
	@Override
	public String toString() {
		final StringBuilder nbt = new StringBuilder("{");
		for (Map.Entry<String, Object> entry : this.map.entrySet()) {
			nbt.append(nbt.length() > 1 ? "," : "").append(entry.getKey()).append(':').append(text(entry.getValue()));
		}
		return nbt.append('}').toString();
	}
}
