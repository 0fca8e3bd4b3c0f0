package unnamed;

/**
 * Common supertype of HostMarker; declares no members of its own.
 */
public interface HostComponent {
}
