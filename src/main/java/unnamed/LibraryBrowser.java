package unnamed;

/**
 * The library browser an item's metadata panels (MetadataPanels) work with: its sort mode, the
 * collections it shows, and the way to reveal a pack in it.
 */
public interface LibraryBrowser {
    SortModeValue sortMode();

    LibraryResource collections();

    /** Shows the pack's items in the browser. */
    void revealPack(PackInfo pack);

    /** Moves the keyboard focus to the browser. */
    void focus();

    PackNavigation packNavigation();

    /**
     * The browser's sort mode, a FloatLibrarySortMode value.
     */
    interface SortModeValue extends KeyHandle {
        /** A view that is true while the sort mode is the given one. */
        default KeyHandle is(final FloatLibrarySortMode mode) {
            return new ValueEquals(this, mode);
        }
    }

    /**
     * Moves the browser to a pack.
     */
    interface PackNavigation {
        /** A view that is true while the browser can reveal the pack. */
        KeyHandle canReveal(PackInfo pack);
    }
}
