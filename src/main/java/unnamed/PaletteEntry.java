package unnamed;

/**
 * One entry of the palette kept in the preferences: the search source it names.
 */
public interface PaletteEntry {
    SearchSource getSearchSource();
}
