/*
 * Back-end replacement (stand-in) used here for runs and tests: keeps what the app saves (collections,
 * addresses, routines...) in memory, as named lists of records (field name to value).
 */
package com.welvitor.yct.stub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubStore {

	private static final Map<String, List<Map<String, String>>> LISTS = new HashMap<String, List<Map<String, String>>>();
	private static int nextId = 1;

	private StubStore() {
	}

	/** A copy of the records of list name, in the order they were added. */
	public static synchronized List<Map<String, String>> list(String name) {
		List<Map<String, String>> copy = new ArrayList<Map<String, String>>();
		for (Map<String, String> record : records(name)) {
			copy.add(new LinkedHashMap<String, String>(record));
		}
		return copy;
	}

	/** Adds a copy of record to list name with a new id in idField; returns that id. */
	public static synchronized String add(String name, String idField, Map<String, String> record) {
		Map<String, String> copy = new LinkedHashMap<String, String>(record);
		String id = String.valueOf(nextId++);
		copy.put(idField, id);
		records(name).add(copy);
		return id;
	}

	/** Removes the records of list name whose field equals value; returns how many went. */
	public static synchronized int remove(String name, String field, String value) {
		List<Map<String, String>> records = records(name);
		int before = records.size();
		records.removeIf(record -> value != null && value.equals(record.get(field)));
		return before - records.size();
	}

	/** Empties every list (a fresh server state). */
	public static synchronized void clear() {
		LISTS.clear();
	}

	private static List<Map<String, String>> records(String name) {
		return LISTS.computeIfAbsent(name, k -> new ArrayList<Map<String, String>>());
	}
}
