package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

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
