package unnamed;

/**
 * What the observers of a track's pitch names are registered with: it connects them to the
 * track's pitch names and runs their callbacks on the control surface thread.
 */
public interface PitchNamesSource extends ObserverContext {
}
