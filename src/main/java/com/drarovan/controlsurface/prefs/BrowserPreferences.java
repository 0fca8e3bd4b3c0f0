package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.Observable;

import unnamed.ParameterValue;

/**
 * The stored settings of the content browser (ContentBrowserPreferences describes them): whether
 * the file info shows the location and the collections sections, where the filter pane is split,
 * and the "not_engine" mark. A new one shows neither section and splits at 0.35. The listeners of
 * a value hear of each write of it; ContentBrowserPreferences adds and removes them by member id.
 */
public class BrowserPreferences extends CodeGenContext {

	public static BrowserPreferences create() {
		return new BrowserPreferences();
	}

	boolean notEngine;
	boolean showLocation;
	boolean showCollections;
	double filterSplit = 0.35;
	private final NamedValueListeners listeners = new NamedValueListeners();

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
		listeners.changed("notEngine", value);
	}

	public void storeNotEngineObject(final ParameterValue listener) {
		listeners.listen("notEngine", listener);
	}

	public void setNotEngineObject(final ParameterValue listener) {
		listeners.unlisten("notEngine", listener);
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
		listeners.changed("showLocation", value);
	}

	public void storeShowLocationObject(final ParameterValue listener) {
		listeners.listen("showLocation", listener);
	}

	public void setShowLocationObject(final ParameterValue listener) {
		listeners.unlisten("showLocation", listener);
	}

	/**
	 * Whether the file info shows the location section, as a value the panels bind the section's
	 * visibility to; setting it shows or hides the section.
	 */
	public Observable showLocation() {
		return new NamedValueListeners.Value(listeners, "showLocation") {
			@Override
			public Object getValue() {
				return Boolean.valueOf(showLocation);
			}

			@Override
			public void setValue(final Object value) {
				setShowLocation(((Boolean) value).booleanValue());
			}
		};
	}

	/**
	 * Whether the file info shows the collections section, as a value the panels bind the
	 * section's visibility to; setting it shows or hides the section.
	 */
	public Observable showCollections() {
		return new NamedValueListeners.Value(listeners, "showCollections") {
			@Override
			public Object getValue() {
				return Boolean.valueOf(showCollections);
			}

			@Override
			public void setValue(final Object value) {
				setShowCollections(((Boolean) value).booleanValue());
			}
		};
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
		listeners.changed("showCollections", value);
	}

	public void storeShowCollectionsObject(final ParameterValue listener) {
		listeners.listen("showCollections", listener);
	}

	public void setShowCollectionsObject(final ParameterValue listener) {
		listeners.unlisten("showCollections", listener);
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
		listeners.changed("filterSplit", value);
	}

	public void putFilterSplitObject(final ParameterValue listener) {
		listeners.listen("filterSplit", listener);
	}

	public void writeFilterSplitObject(final ParameterValue listener) {
		listeners.unlisten("filterSplit", listener);
	}
}
