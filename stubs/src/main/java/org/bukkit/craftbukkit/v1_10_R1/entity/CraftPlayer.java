// Stand-in for the v1_10_R1 server's class of this name (host code); compile-only.
package org.bukkit.craftbukkit.v1_10_R1.entity;

public abstract class CraftPlayer {
	public abstract net.minecraft.server.v1_10_R1.EntityPlayer getHandle();
}
