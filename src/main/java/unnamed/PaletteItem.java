package unnamed;

/**
 * One item of a palette: the search source it stands for.
 */
public final class PaletteItem {

    private final SearchSource source;

    private PaletteItem(final SearchSource source) {
        this.source = source;
    }

    /** A new item that stands for the given search source. */
    public static PaletteItem fromSource(final SearchSource source) {
        return new PaletteItem(source);
    }

    /** A new item that stands for the search source the preferences' entry names. */
    public static PaletteItem fromEntry(final PaletteEntry entry) {
        return fromSource(entry.getSearchSource());
    }

    public SearchSource getSource() {
        return source;
    }
}
