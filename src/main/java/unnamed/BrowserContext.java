package unnamed;

import java.util.function.Predicate;

/**
 * What a browser shows from and works in: the source it lists items of, the library whose
 * locations and collections it offers, the filter that says which items (search sources, packages,
 * collection items) it accepts, and the search source selected in it (SearchSourceBrowser).
 */
public class BrowserContext {
   private final ItemSource source;
   private final LibraryResource library;
   private final Predicate<Object> filter;
   private SearchSource selected;

   public BrowserContext( final ItemSource source, final LibraryResource library, final Predicate<Object> filter )
   {
      this.source = source;
      this.library = library;
      this.filter = filter;
   }

   public ItemSource getSource( )
   {
      return source;
   }

   public LibraryResource getLibrary( )
   {
      return library;
   }

   /**
    * Whether the browser shows the item: the context's filter accepts it.
    */
   public boolean accepts( final Object item )
   {
      return filter.test(item);
   }

   /**
    * The selected search source, or null while none is.
    */
   public SearchSource getSelected( )
   {
      return selected;
   }

   public void select( final SearchSource source )
   {
      this.selected = source;
   }
}
