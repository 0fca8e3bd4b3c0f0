package unnamed;

/**
 * What a project's signal graph is built for; it says whether inactive connections (such as
 * disabled post-fader sends) are part of it.
 */
public enum GraphPurpose {
    /** Looking for a feedback loop: a connection that is only inactive now still closes one. */
    DETECT_FEEDBACK(true);

    private final boolean includesInactive;

    GraphPurpose(final boolean includesInactive) {
        this.includesInactive = includesInactive;
    }

    public boolean includesInactive() {
        return includesInactive;
    }
}
