/*
 * Supplies the type-level accessors of the maximized mixer track-group header. Methods that return
 * a type, spec, descriptor or factory hand back the shared MaximizedMixerTrackGroupHeaderWidget
 * instance. Methods that return an item, model, cell, panel, target or resource call copy(), which
 * runs a new DuplicationSession over this object. setupHeaderBase is an empty hook that the
 * subclass calls right after initHeader.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Declaring HeaderDescriptor, HeaderCell and ViewPanelFactory here lets the subclass instance
 * returned by copy() serve as the return value of getHeaderDescriptor, getHeaderCell and getPanel.
 */
public abstract class MixerTrackGroupHeaderBase extends TrackGroupHeaderBase implements MixerTrackGroupHeaderBaseLike, HeaderDescriptor, HeaderCell, ViewPanelFactory
{
   protected MixerTrackGroupHeaderBase()
   {
      super();
   }

   protected final void setupHeaderBase()
   {
   }

   /**
    * The cast requires the runtime object to be a MaximizedMixerTrackGroupHeader. Each call uses
    * its own DuplicationSession, so each copy-backed accessor runs a separate duplication.
    */
   public MaximizedMixerTrackGroupHeader copy()
   {
      DuplicationSession duplication = new DuplicationSession();
      return (MaximizedMixerTrackGroupHeader)duplication.duplicate((MaximizedMixerTrackGroupHeader)this);
   }

   /**
    * Returns the shared singleton whatever the instance state, so every header of this class
    * reports the same widget type.
    */
   public MaximizedMixerTrackGroupHeaderWidget getHeaderWidget()
   {
      return MaximizedMixerTrackGroupHeaderWidget.INSTANCE;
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
    * Object.clone is routed through copy(), so cloning goes through the duplication session.
    */
   @Override
   public Object clone()
   {
      return copy();
   }
}
