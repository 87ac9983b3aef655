// Stand-in for the 1.12 server's item stack (host code, not part of the plug-in): item id, count, damage and NBT tag.
package net.minecraft.server.v1_12_R1;

public class ItemStack {
	
	private final String id;
	private final int count;
	private final int damage;
	private NBTTagCompound tag;
	// Stand-in only: the API meta of the item it was copied from, for what this NBT form leaves out (enchantments, flags)
	public Object meta;
	
	public ItemStack(String id, int count, int damage) {
		this.id = id;
		this.count = count;
		this.damage = damage;
	}
	
	public int getCount() {
		return this.count;
	}
	
	public int getData() {
		return this.damage;
	}
	
	public NBTTagCompound getTag() {
		return this.tag;
	}
	
	public void setTag(NBTTagCompound tag) {
		this.tag = tag;
	}
	
	public boolean hasTag() {
		return this.tag != null;
	}
	
	// Writes the stack into the compound, as the server saves it
	public NBTTagCompound save(NBTTagCompound compound) {
		compound.setString("id", this.id);
		compound.setByte("Count", (byte) this.count);
		compound.setShort("Damage", (short) this.damage);
		if (this.tag != null) {
			compound.set("tag", this.tag);
		}
		return compound;
	}
}
