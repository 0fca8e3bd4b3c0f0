package unnamed;

/**
 * A beat marker as the insert-and-move drag finds it under the pointer.
 */
public interface BeatMarkerItem {
}
