/*
 * Holds a list of messages paired with a list of server names. The no-argument constructor starts
 * both lists empty, and the other constructor stores the given lists as they are.
 */
package com.torvovan.dynesystem.info;

import java.util.ArrayList;
import java.util.List;

public class Broadcast {

	private final List<String> messages;
	private final List<String> servers;
	
	public Broadcast() {
		this.messages = new ArrayList<String>();
		this.servers = new ArrayList<String>();
	}
	
	public Broadcast(List<String> messages, List<String> servers) {
		this.messages = messages;
		this.servers = servers;
	}
	
	public final List<String> getMessages() {
		return this.messages;
	}
	
	public final List<String> getServers() {
		return this.servers;
	}
}
