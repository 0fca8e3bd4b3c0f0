package unnamed;

/**
 * The headers a search source browser can navigate to: the collections, and the three location
 * sort orders.
 */
public enum NavigationTarget implements ItemHeader
{
   COLLECTIONS,
   LOCATION_A,
   LOCATION_B,
   LOCATION_C
}
