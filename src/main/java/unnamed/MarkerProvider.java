package unnamed;

/**
 * Marker variant of Provider.
 */
public interface MarkerProvider extends Provider {

}
