package com.torvovan.dynesystem.util;

public class NumberUtil {
	
	// A whole number that fits an int
	public final static boolean isNumber(String text) {
		try {
			Integer.parseInt(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
	
	public final static int parseInteger(String text) {
		return Integer.parseInt(text);
	}
	
	// The value within min and max; min wins when max is below it
	public final static int limitInteger(int value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}
	
	public final static int clamp(int value, int min, int max) {
		return limitInteger(value, min, max);
	}
	
	public final static short clamp(short value, short min, short max) {
		return (short) limitInteger(value, min, max);
	}
	
	public final static boolean isDivisible(double value, double divisor) {
		return value % divisor == 0;
	}
	
	public final static long toMillis(double seconds) {
		return (long) (seconds * 1000);
	}
}
