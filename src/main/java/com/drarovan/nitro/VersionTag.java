/*
 * Immutable triple of a prefix string and two non-negative numbers, printed as prefix:major:minor,
 * or as major:minor when the prefix is blank. create returns null instead of building an empty
 * tag. The shared EMPTY constant, made by the private no-argument constructor, is the only empty
 * instance.
 */
package com.drarovan.nitro;

import unnamed.Checks;

final class VersionTag {
	public static VersionTag create(final String prefix, final short major, final short minor) {
		// A blank prefix with both numbers at zero or below gives null, not EMPTY. For example,
		// ("", 0, 0) gives null, while ("", 0, 3) gives a tag.
		if (prefix.isBlank() && major <= 0 && minor <= 0)
			return null;
		final VersionTag tag = new VersionTag(prefix, major, minor);
		assert (Checks.check(!tag.isEmpty()));
		return tag;
	}

	private VersionTag() {
		this.prefix = "";
		this.major = 0;
		this.minor = 0;
		assert (Checks.check(isEmpty()));
	}

	private VersionTag(final String prefix, final int major, final int minor) {
		assert (Checks.check(major >= 0));
		assert (Checks.check(minor >= 0));
		assert (Checks.check(prefix != null));
		this.prefix = prefix;
		this.major = major;
		this.minor = minor;
		assert (Checks.check(!isEmpty()));
	}

	boolean isEmpty() {
		// A tag is empty either by being the EMPTY constant or by its content.
		return this == EMPTY || (prefix.isBlank() && major <= 0 && minor <= 0);
	}

	int getMajor() {
		return major;
	}

	int getMinor() {
		return minor;
	}

	String getPrefix() {
		return prefix;
	}

	/**
	 * The source file the tag points into (the prefix), its line (major) and column (minor).
	 */
	String getFilename() {
		return prefix;
	}

	int getLine() {
		return major;
	}

	int getColumn() {
		return minor;
	}

	@Override
	public String toString() {
		// For example, prefix main with 3 and 7 prints main:3:7, and a blank prefix prints 3:7.
		return (prefix.isBlank() ? "" : prefix + ":") + major + ":" + minor;
	}

	private final int major;
	private final int minor;
	private final String prefix;

	/**
	 * Shared empty tag; its assertion checks that an all-default tag counts as empty.
	 */
	static final VersionTag EMPTY = new VersionTag();
}
