package unnamed;

/**
 * Config marker base. Extended by that. Also used by ConfigMarker2, which call no members on it.
 */
public interface ConfigMarkerBase {
}
