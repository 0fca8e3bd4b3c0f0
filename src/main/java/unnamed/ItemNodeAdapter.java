/*
 * Wraps a collection of search items so a view sees each item's node: toView maps an item to its
 * node and toSource maps a node back to its item. The browser's sorted locations list uses it.
 */
package unnamed;

class ItemNodeAdapter extends ConvertingView
{

   final SearchSourceBrowser owner;

   ItemNodeAdapter( final SearchSourceBrowser browser, final IndexedCollection items )
   {
      super(items);
      owner = browser;
   }

   public Node toNode( final SearchItem item )
   {
      return item.getNode();
   }

   public SearchItem toItem( final Node node )
   {
      return node.getItem();
   }

   @Override
   public Object toSource( final Object value )
   {
      return toItem((Node) value);
   }

   @Override
   public Object toView( final Object value )
   {
      return toNode((SearchItem) value);
   }
}
