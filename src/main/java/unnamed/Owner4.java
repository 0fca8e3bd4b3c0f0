package unnamed;

/**
 * Formats a name for display.
 */
public interface Owner4 {
    String format(String text);

    /**
     * The list the owner formats its names against; a named target registers with it so that it is
     * told when a change there can change how its name shows.
     */
    IndexedCollection getListeners();
}
