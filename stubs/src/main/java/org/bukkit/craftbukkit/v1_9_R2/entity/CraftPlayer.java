// Stand-in for the v1_9_R2 server's class of this name (host code); compile-only.
package org.bukkit.craftbukkit.v1_9_R2.entity;

public abstract class CraftPlayer {
	public abstract net.minecraft.server.v1_9_R2.EntityPlayer getHandle();
}
