package unnamed;

/**
 * Filters for the tracks that a clip edit collects from its items.
 */
public final class TrackFilters {
	private TrackFilters() {
	}

	/**
	 * Takes every track the items reach; the set the edit collects is not narrowed further.
	 */
	public static Filter defaultFilter() {
		return AcceptAllFilter2.getInstance();
	}
}
