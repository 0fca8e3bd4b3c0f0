package unnamed;

/**
 * Mappings ref. Held and passed on by ControlSurfaceDocumentState, which call no members on it.
 */
public interface MappingsRef {
}
