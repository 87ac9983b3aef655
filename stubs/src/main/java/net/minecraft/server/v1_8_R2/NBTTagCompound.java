// Stand-in for the v1_8_R2 server's class of this name (host code); compile-only.
package net.minecraft.server.v1_8_R2;

public class NBTTagCompound extends NBTBase {
	public void set(String key, NBTBase value) {
	}
	public void setString(String key, String value) {
	}
	public void setInt(String key, int value) {
	}
	public void setLong(String key, long value) {
	}
	public void setDouble(String key, double value) {
	}
	public NBTTagList getList(String key, int type) {
		return new NBTTagList();
	}
}
