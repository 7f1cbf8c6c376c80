/*
 * Read-only view of one idiom record, an array of at least three strings in the order name,
 * meaning, example. toString gives the name, which is what list filtering matches.
 */
package com.message.idioms.phrases;

public class IdiomEntry {
	private String[] parts = null;

	public IdiomEntry(String[] parts) {
		this.parts = parts;
	}

	public String getName() {
		return parts[0];
	}

	public String getMeaning() {
		return parts[1];
	}

	public String getExample() {
		return parts[2];
	}

	@Override
	public String toString() {
		return parts[0];
	}
}
