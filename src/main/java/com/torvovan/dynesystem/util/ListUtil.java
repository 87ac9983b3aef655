package com.torvovan.dynesystem.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ListUtil {
	
	public final static <T> List<T> toList(Collection<T> collection) {
		return new ArrayList<T>(collection);
	}
	
	public final static <T> List<T> toList(T[] array) {
		return new ArrayList<T>(Arrays.asList(array));
	}
	
	public final static List<String> append(List<String> list, String line) {
		final List<String> result = toList(list);
		result.add(line);
		return result;
	}
	
	// Inserts the line at the 0-based index, or replaces the line there; an index past the end
	// appends when inserting and changes nothing when replacing
	public final static List<String> modifyLine(List<String> list, int index, String line, boolean insert) {
		final List<String> result = toList(list);
		if (insert) {
			result.add(NumberUtil.limitInteger(index, 0, result.size()), line);
		} else if (index >= 0 && index < result.size()) {
			result.set(index, line);
		}
		return result;
	}
	
	public final static List<String> removeLine(List<String> list, int index) {
		final List<String> result = toList(list);
		if (index >= 0 && index < result.size()) {
			result.remove(index);
		}
		return result;
	}
}
