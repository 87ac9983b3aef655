package com.torvovan.dynesystem.handler.nms;

// The server's ticks per second over the last minute
public interface StatAdapter {
	
	double getValue();
}
