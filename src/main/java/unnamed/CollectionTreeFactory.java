package unnamed;

/**
 * Builds the list a browser's collections header opens: the library's collections as location
 * nodes of the browser.
 */
final class CollectionTreeFactory
{

   private CollectionTreeFactory( )
   {
   }

   static IndexedCollection create( final SearchSourceBrowser browser, final LibraryResource library )
   {
      return new LocationNodeAdapter(browser, library.getCollections());
   }
}
