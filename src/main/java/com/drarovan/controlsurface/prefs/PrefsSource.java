package com.drarovan.controlsurface.prefs;

import unnamed.IndexedCollection;
import unnamed.SearchSourceBrowser;

/**
 * The application settings as the search source browser reads them: its locations in one of the
 * three sort orders, and new package list filters.
 */
public interface PrefsSource {
	/**
	 * The locations the browser lists, sorted by the given order.
	 */
	IndexedCollection sorted(SearchSourceBrowser browser, SortKey key);

	/**
	 * A new filter for the package list, with its default settings.
	 */
	PackageListFilter create();
}
