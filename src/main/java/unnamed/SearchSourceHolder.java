package unnamed;

/**
 * Something that holds a search source on a palette: the source, the palette it sits on and the
 * formatter its entry is shown with.
 */
public interface SearchSourceHolder {
   SearchSource getSearchSource();

   PaletteItemList getPalette();

   Formatter getFormatter();
}
