/*
 * Declares no members of its own; it only extends ResourceMarker.
 */
package unnamed;

public interface MediaManagerBinding
extends ResourceMarker {
}
