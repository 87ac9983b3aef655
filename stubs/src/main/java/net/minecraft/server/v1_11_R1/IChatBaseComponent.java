// Stand-in for the v1_11_R1 server's class of this name (host code); compile-only.
package net.minecraft.server.v1_11_R1;

public interface IChatBaseComponent {
	class ChatSerializer {
		public static IChatBaseComponent a(String json) {
			return null;
		}
	}
}
