package com.drarovan.controlsurface.prefs;


/**
 * The stored settings of the content browser (ContentBrowserPreferences describes them): whether
 * the file info shows the location and the collections sections, where the filter pane is split,
 * and the "not_engine" mark. A new one shows neither section and splits at 0.35.
 */
public class BrowserPreferences extends CodeGenContext {

	public static BrowserPreferences create() {
		return new BrowserPreferences();
	}

	boolean notEngine;
	boolean showLocation;
	boolean showCollections;
	double filterSplit = 0.35;

	public BrowserPreferences() {
	}

	public boolean isNotEngine() {
		return notEngine;
	}

	/**
	 * Changes the mark only when it differs; putNotEngine writes it unconditionally.
	 */
	public void setNotEngine(final boolean value) {
		if (notEngine != value) {
			putNotEngine(value);
		}
	}

	public void putNotEngine(final boolean value) {
		notEngine = value;
	}

	public boolean isShowLocation() {
		return showLocation;
	}

	public void setShowLocation(final boolean value) {
		if (showLocation != value) {
			putShowLocation(value);
		}
	}

	public void putShowLocation(final boolean value) {
		showLocation = value;
	}

	public boolean isShowCollections() {
		return showCollections;
	}

	public void setShowCollections(final boolean value) {
		if (showCollections != value) {
			putShowCollections(value);
		}
	}

	public void putShowCollections(final boolean value) {
		showCollections = value;
	}

	public double getFilterSplit() {
		return filterSplit;
	}

	public void setFilterSplit(final double value) {
		if (filterSplit != value) {
			putFilterSplit(value);
		}
	}

	public void putFilterSplit(final double value) {
		filterSplit = value;
	}
}
