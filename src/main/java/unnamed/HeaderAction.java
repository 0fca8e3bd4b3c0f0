package unnamed;

import java.util.function.Supplier;

/**
 * The action a browser registers for one header: it lists the header's items, and its group is
 * the one shown while the browser has the header selected.
 */
public class HeaderAction implements ItemAction, CellItem
{
   private final AbstractSearchSourceBrowser browser;
   private final ItemHeader header;
   private final Supplier<?> items;

   public HeaderAction( final AbstractSearchSourceBrowser browser, final ItemHeader header, final Supplier<?> items )
   {
      this.browser = browser;
      this.header = header;
      this.items = items;
   }

   public ItemHeader getHeader( )
   {
      return header;
   }

   /** The header's items, made anew by the function it was registered with. */
   public Object getItems( )
   {
      return items.get();
   }

   /** Makes this header the browser's selected one and gives its items. */
   public Object select( )
   {
      browser.selectHeader(header);
      return getItems();
   }

   @Override
   public boolean getSelected( )
   {
      return browser.getSelectedHeader() == header;
   }
}
