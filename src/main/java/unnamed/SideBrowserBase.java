package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Base of SideBrowserWidget. Every typed accessor answers either a duplicate of this
 * widget or the shared toolbar type descriptor.
 */
public abstract class SideBrowserBase extends ToolbarWidget implements ISideBrowserBase {
   protected SideBrowserBase() {
   }

   protected final void setup() {
   }

   /** What the side browser is built for: the items it shows. */
   private WidgetContext widgetContext;
   /** The icon the side browser shows. */
   private Icon icon;

   /** The first step of the create method: keeps the context the side browser is built for. */
   protected void initWidget(final WidgetContext context) {
      this.widgetContext = context;
      initWidget();
   }

   /** The last step of the create method: ends the side browser's construction. */
   public void finishInitialization() {
      completeInitialization();
   }

   public void setIcon(final Icon icon) {
      this.icon = icon;
      invalidate();
   }

   /** The direction the side browser lays its items out in. */
   protected abstract Orientation getOrientation();

   /** How far the side browser reaches across its orientation: its height when horizontal. */
   protected abstract int getPreferredExtent();

   /** The size the side browser asks for: its preferred extent across its orientation. */
   @Override
   protected Size getPreferredSize() {
      final Size size = getSize();
      return getOrientation() == Orientation.HORIZONTAL
         ? new Size(size.getWidth(), getPreferredExtent())
         : new Size(getPreferredExtent(), size.getHeight());
   }

   /**
    * Returns a deep duplicate made in a fresh DuplicationSession, never this instance. The cast
    * assumes this is a SideBrowserWidget, the only concrete subclass.
    */
   public SideBrowserWidget copy() {
      DuplicationSession ds = new DuplicationSession();
      return (SideBrowserWidget)ds.duplicate((SideBrowserWidget)this);
   }

   public SideBrowserToolbarWidget getToolbar() {
      return SideBrowserToolbarWidget.INSTANCE;
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   /**
    * Descriptor-typed views return the shared SideBrowserToolbarWidget singleton. Instance-typed
    * views return a new copy on every call, so changes to the result do not affect this widget.
    */
   @Override
   public ItemDescriptor asItemDescriptor() {
      return this.getToolbar();
   }

   @Override
   public Res asResource() {
      return this.copy();
   }

   @Override
   public ToolbarWidgetType asToolbarWidget() {
      return this.getToolbar();
   }

   @Override
   public ToolbarWidget asBase() {
      return this.copy();
   }

   @Override
   public BaseItemType asItemType() {
      return this.getToolbar();
   }

   @Override
   public BaseItem asItem() {
      return this.copy();
   }

   @Override
   public CellWidgetBase asCellWidget() {
      return this.getToolbar();
   }

   @Override
   public ItemAccess asItemAccess() {
      return this.copy();
   }

   @Override
   public WidgetSpec asWidgetSpec() {
      return this.getToolbar();
   }

   @Override
   public Target asTarget() {
      return this.copy();
   }

   @Override
   public AbstractSpec asAbstractSpec() {
      return this.getToolbar();
   }

   @Override
   public ItemLink asItemLink() {
      return this.copy();
   }

   @Override
   public ModelObject asModelObject() {
      return this.copy();
   }

   @Override
   public ItemFactory asItemFactory() {
      return this.getToolbar();
   }

   /**
    * clone returns a duplicate made by the session rather than calling Object.clone.
    */
   @Override
   public Object clone() {
      return this.copy();
   }

}
