/*
 * Shared behavior of matrix track-gap panels. initPanel records the parent widget, getHandle reads
 * it back, and layoutChildren resizes the panel to the given width and height at its current
 * position. The type accessors return the shared MatrixTrackGapWidget instance. The item, model,
 * panel and resource accessors each call copy(), which runs a new DuplicationSession over this
 * object cast to MatrixTrackGap.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class MatrixTrackGapBase extends WidgetPanelBase implements TrackGapLike
{
   protected MatrixTrackGapBase()
   {
      super();
   }

   protected final void setupBase()
   {
   }

   /**
    * Wires the panel to the parent panel it is laid out in.
    */
   protected final void initPanel(final PanelBase parent)
   {
      setParentWidget(parent);
   }

   /**
    * The panel this one is wired to; none before initPanel.
    */
   public Target getHandle()
   {
      return getParentWidget();
   }

   /**
    * Lays the panel out at the size it is given; a subclass attaches it to the parent's edges
    * after this.
    */
   protected void layoutChildren(final LayoutContext context, final double w, final double h, final DragPoint bounds)
   {
      // Keeps the current x and y and rounds the requested size to whole units; for example, w
      // 12.5 and h 40.49 give a 13 by 40 bounds.
      setBounds(getX(), getY(), (int) Math.round(w), (int) Math.round(h));
   }

   /**
    * The cast requires the runtime object to be a MatrixTrackGap; each call uses its own
    * DuplicationSession.
    */
   public MatrixTrackGap copy()
   {
      DuplicationSession duplication = new DuplicationSession();
      return (MatrixTrackGap)duplication.duplicate((MatrixTrackGap)this);
   }

   /**
    * Every instance reports the same singleton type.
    */
   public MatrixTrackGapWidget getWidget()
   {
      return MatrixTrackGapWidget.INSTANCE;
   }

   @Override
   public void validate() throws InvariantFailedException
   {
      super.validate();
   }

   @Override
   public ItemDescriptor getDescriptor()
   {
      return getWidget();
   }

   @Override
   public Res getResource()
   {
      return copy();
   }
   @Override
   public WidgetTypeBase getTypeDefinition()
   {
      return getWidget();
   }

   @Override
   public WidgetPanelBase getPanel()
   {
      return copy();
   }

   @Override
   public BaseItemType getItemType()
   {
      return getWidget();
   }
   
   @Override
   public BaseItem getItem()
   {
      return copy();
   }

   @Override
   public CellWidgetBase getCellWidget()
   {
      return getWidget();
   }

   @Override
   public ItemAccess getItemAccess()
   {
      return copy();
   }

   @Override
   public WidgetSpec getWidgetSpec()
   {
      return getWidget();
   }
   
   @Override
   public Target getTarget()
   {
      return copy();
   }

   @Override
   public AbstractSpec getSpec()
   {
      return getWidget();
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
      return getWidget();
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
