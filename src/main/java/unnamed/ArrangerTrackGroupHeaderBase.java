/*
 * Supplies the type-level accessors of the maximized arranger track-group header. The accessors
 * fall into two groups. Methods that return a type, spec, descriptor or factory hand back the
 * single shared MaximizedArrangerTrackGroupHeaderWidget instance. Methods that return an item,
 * model, cell, panel, target or resource call copy(), which runs a DuplicationSession over this
 * object. setupHeaderBase is an empty hook that the subclass calls right after initHeader.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class ArrangerTrackGroupHeaderBase extends TrackGroupHeaderBase implements ArrangerTrackGroupHeaderBaseLike
{
   protected ArrangerTrackGroupHeaderBase()
   {
      super();
   }

   /**
    * Empty, but kept final so the subclass init step always calls this one hook after initHeader.
    */
   protected final void setupHeaderBase()
   {
   }

   /**
    * Each call starts its own DuplicationSession and passes this object to it, so every
    * copy-backed accessor below runs a separate duplication per call. The cast requires the
    * runtime object to be a MaximizedArrangerTrackGroupHeader.
    */
   public MaximizedArrangerTrackGroupHeader copy()
   {
      DuplicationSession duplication = new DuplicationSession();
      return (MaximizedArrangerTrackGroupHeader)duplication.duplicate((MaximizedArrangerTrackGroupHeader)this);
   }

   /**
    * Returns the shared singleton whatever the instance state, so every header of this class
    * reports the same widget type.
    */
   public MaximizedArrangerTrackGroupHeaderWidget getHeaderWidget()
   {
      return MaximizedArrangerTrackGroupHeaderWidget.INSTANCE;
   }

   /**
    * Adds no invariants of its own, so validation is whatever TrackGroupHeaderBase and its
    * ancestors check.
    */
   @Override
   public void validate() throws InvariantFailedException
   {
      super.validate();
   }

   @Override
   public ItemDescriptor getDescriptor()
   {
      return getHeaderWidget();
   }

   @Override
   public Res getResource()
   {
      return copy();
   }
   @Override
   public TrackGroupHeaderWidgetBase getHeaderType()
   {
      return getHeaderWidget();
   }

   @Override
   public TrackGroupHeaderBase getBase()
   {
      return copy();
   }

   @Override
   public HeaderWidgetType getHeaderWidgetType()
   {
      return getHeaderWidget();
   }

   @Override
   public HeaderDescriptor getHeaderDescriptor()
   {
      return copy();
   }

   @Override
   public HeaderItem getHeaderItem()
   {
      return getHeaderWidget();
   }

   @Override
   public HeaderCell getHeaderCell()
   {
      return copy();
   }

   @Override
   public HeaderSpec getTypeDefinition()
   {
      return getHeaderWidget();
   }

   @Override
   public ViewPanelFactory getPanel()
   {
      return copy();
   }

   @Override
   public BaseItemType getItemType()
   {
      return getHeaderWidget();
   }

   @Override
   public BaseItem getItem()
   {
      return copy();
   }

   @Override
   public CellWidgetBase getCellWidget()
   {
      return getHeaderWidget();
   }

   @Override
   public ItemAccess getItemAccess()
   {
      return copy();
   }

   @Override
   public WidgetSpec getWidgetSpec()
   {
      return getHeaderWidget();
   }
   
   @Override
   public Target getTarget()
   {
      return copy();
   }

   @Override
   public AbstractSpec getSpec()
   {
      return getHeaderWidget();
   }

   @Override
   public ItemLink getItemLink()
   {
      return copy();
   }

   @Override
   public ModelObject getModelObject()
   {
      return copy();
   }

   @Override
   public ItemFactory getItemFactory()
   {
      return getHeaderWidget();
   }

   /**
    * Routes Object.clone through copy(), so cloning goes through the duplication session rather
    * than Object's field-by-field copy.
    */
   @Override
   public Object clone()
   {
      return copy();
   }
}
