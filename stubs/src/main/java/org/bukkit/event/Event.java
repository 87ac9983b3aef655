// Stand-in for the Bukkit API's Event (host code, not part of the plug-in): handed to the listeners by PluginManager.callEvent.
package org.bukkit.event;

public abstract class Event {
}
