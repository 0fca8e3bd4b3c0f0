package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Base browser whose many item and resource getters all resolve either to the descriptor singleton
 * or to a copy.
 */
public abstract class AbstractSearchSourceBrowser extends BaseItem implements BrowserContract
{

   protected AbstractSearchSourceBrowser( )
   {
   }

   protected final void completeInit( )
   {
   }

   private final Map<ItemHeader, HeaderAction> actions = new HashMap<>();
   private final Map<Target, KeyedValue> keyedWidgets = new LinkedHashMap<>();
   private BooleanPropertyHost host;
   private ItemHeader selectedHeader;

   /** Forgets the header actions, the keyed widgets, the host and the selected header. */
   protected void resetBase( )
   {
      actions.clear();
      keyedWidgets.clear();
      host = null;
      selectedHeader = null;
   }

   /** Makes the host the browser's content is set in its child. */
   protected void attachHost( final BooleanPropertyHost host )
   {
      this.host = host;
      addChildWidget(host);
   }

   public BooleanPropertyHost getHost( )
   {
      return host;
   }

   /** Registers the function that lists the items of the header. */
   protected void register( final ItemHeader header, final Supplier<?> items )
   {
      actions.put(header, new HeaderAction(this, header, items));
   }

   /** The action registered for the header; null when none is. */
   protected ItemAction getItemsFor( final ItemHeader header )
   {
      return actions.get(header);
   }

   void selectHeader( final ItemHeader header )
   {
      selectedHeader = header;
   }

   public ItemHeader getSelectedHeader( )
   {
      return selectedHeader;
   }

   /** Ties the widget to the key: it is shown while the key's field holds the key. */
   protected void addKeyed( final Target widget, final KeyedValue key )
   {
      keyedWidgets.put(widget, key);
      widget.setShown(key.isSelected());
   }

   /** Shows each keyed widget whose key its field holds, and hides the others. */
   @Override
   public void resetState( )
   {
      for (final Map.Entry<Target, KeyedValue> entry : keyedWidgets.entrySet())
      {
         entry.getKey().setShown(entry.getValue().isSelected());
      }
   }

   /** Brings the keyed widgets in line with their keys again. */
   protected void refresh( )
   {
      resetState();
   }

   protected abstract String getTypeName( );

   /** The text of the key in the program's language with {0}, {1}, ... replaced by the arguments. */
   protected String localize( final String key, final Object[] arguments )
   {
      return localized(key, arguments);
   }

   /** The style the browser's lines and boxes are drawn in: the colour of inactive rows. */
   @Override
   public BrowserStyle getStyleSource( )
   {
      return new BrowserStyle(getInactiveColor());
   }

   /**
    * Each call makes a new duplicate through a fresh DuplicationSession. Callers of the
    * copy-returning getters below get a different object each time.
    */
   public SearchSourceBrowser copyWidget( )
   {
      final DuplicationSession ds = new DuplicationSession();
      // The cast assumes this is a SearchSourceBrowser, so any other subclass throws
      // ClassCastException.
      return (SearchSourceBrowser) ds.duplicate((SearchSourceBrowser) this);
   }

   public SearchSourceBrowserWidget getDescriptor( )
   {
      return SearchSourceBrowserWidget.INSTANCE;
   }

   @Override
   public void checkInvariants( ) throws InvariantFailedException
   {
      super.checkInvariants();
   }

   @Override
   public ItemDescriptor getItemDescriptor( )
   {
      return this.getDescriptor();
   }

   @Override
   public Res getResource( )
   {
      return this.copyWidget();
   }

   @Override
   public BaseItemType getBaseType( )
   {
      return this.getDescriptor();
   }

   @Override
   public BaseItem getBaseItem( )
   {
      return this.copyWidget();
   }

   @Override
   public CellWidgetBase getCell( )
   {
      return this.getDescriptor();
   }

   @Override
   public ItemAccess getItemAccess( )
   {
      return this.copyWidget();
   }

   @Override
   public WidgetSpec getWidgetSpec( )
   {
      return this.getDescriptor();
   }

   @Override
   public Target getTarget( )
   {
      return this.copyWidget();
   }

   @Override
   public AbstractSpec getSpec( )
   {
      return this.getDescriptor();
   }

   @Override
   public ItemLink getLink( )
   {
      return this.copyWidget();
   }

   @Override
   public ModelObject getModel( )
   {
      return this.copyWidget();
   }

   @Override
   public ItemFactory getFactory( )
   {
      return this.getDescriptor();
   }

   @Override
   public Object clone( )
   {
      return this.copyWidget();
   }

}
