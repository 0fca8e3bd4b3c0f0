/*
 * Does the same mapping for browser locations: the view sees each location's LocationNode and
 * toSource returns the node's location. The collections section uses it, with the library's
 * locations placed ahead of the filtered collections.
 */
package unnamed;

class LocationNodeAdapter extends ConvertingView
{

   final SearchSourceBrowser owner;

   LocationNodeAdapter( final SearchSourceBrowser browser, final IndexedCollection items )
   {
      super(items);
      owner = browser;
   }

   public LocationNode toNode( final BrowserLocation location )
   {
      return location.getNode();
   }

   public BrowserLocation toItem( final LocationNode node )
   {
      return node.getItem();
   }

   @Override
   public Object toSource( final Object value )
   {
      return toItem((LocationNode) value);
   }

   @Override
   public Object toView( final Object value )
   {
      return toNode((BrowserLocation) value);
   }
}
