package com.drarovan.controlsurface.prefs;

/**
 * A bookmarked folder of the file browser: the name shown for it and its path.
 */
public class Bookmark extends PreferenceObject {

	public static Bookmark create(final String name, final String path) {
		return new Bookmark(name, path);
	}

	private final String name;
	private final String path;

	protected Bookmark(final String name, final String path) {
		this.name = name;
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}
}
