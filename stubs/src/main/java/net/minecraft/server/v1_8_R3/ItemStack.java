// Stand-in for the v1_8_R3 server's class of this name (host code); compile-only.
package net.minecraft.server.v1_8_R3;

public class ItemStack {
	public boolean hasTag() {
		return false;
	}
	public NBTTagCompound getTag() {
		return null;
	}
	public void setTag(NBTTagCompound tag) {
	}
	public NBTTagCompound save(NBTTagCompound compound) {
		return compound;
	}
}
