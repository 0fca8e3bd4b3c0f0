package unnamed;

/**
 * Marker variant of Provider.
 */
public interface MarkerProvider extends Provider {

    /** The marker this provider stands for (AbstractDevice gives its delegate's Marker7). */
    Object getMarker();
}
