package unnamed;

/**
 * The curve shape of a clip's fade. A track's fade is UNSET until it takes the project default
 * (see TrackMerger).
 */
public enum FadeShape {
    UNSET,
    DEFAULT;

    public boolean isUnset() {
        return this == UNSET;
    }
}
