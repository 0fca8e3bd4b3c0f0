package unnamed;

/**
 * A cue destination: the object AbstractParent's copy makes (a duplicate of the object itself) and
 * hands out under each of its levels.
 */
public abstract class CueDestinationRef extends AbstractParent implements DestinationIoBusObject {
}
