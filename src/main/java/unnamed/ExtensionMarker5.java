package unnamed;

/**
 * Marker interface adding no members to AbstractMarker.
 */
public interface ExtensionMarker5 extends AbstractMarker {
}
