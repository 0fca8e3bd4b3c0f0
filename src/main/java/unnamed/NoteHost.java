package unnamed;

/**
 * What hosts a track's notes: its routing parameters are one (RoutingParameters extends it), so a
 * track controller's note host can be held under this name.
 */
public interface NoteHost {
}
