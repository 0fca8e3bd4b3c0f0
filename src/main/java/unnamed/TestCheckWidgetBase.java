package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Descriptor and duplication plumbing: every duplicate... method returns copy() and every
 * descriptor getter returns the shared TestCheckWidgetType.
 */
public abstract class TestCheckWidgetBase extends BaseItem implements TestCheckWidgetBaseApi {
   protected TestCheckWidgetBase() {
   }

   protected final void initBase() {
   }

   /** Whether a context click on the widget opens its context menu. */
   protected abstract boolean isContextMenuEnabled();

   /**
    * Adds the widget's entries to its context menu at the point; the base widget has none of its
    * own, a subclass adds its entries after calling this.
    */
   protected void fillContextMenu(final ContextMenu menu, final double x, final double y, final DragPoint point) {
   }

   /**
    * The action a press of the button on the widget starts; the base widget starts none (null), a
    * subclass answers the presses it handles and hands the others to this.
    */
   protected ActionBase2 createPressAction(final MouseButton button, final double x, final double y,
         final DragPoint point, final int clickCount) {
      return null;
   }

   public TestCheckWidget copy() {
      // The cast means this works only on a TestCheckWidget, the one subclass shown.
      return (TestCheckWidget)(new DuplicationSession()).duplicate((TestCheckWidget)this);
   }

   public TestCheckWidgetType descriptor() {
      return TestCheckWidgetType.INSTANCE;
   }

   /** The theme the widget is drawn with: the application's. */
   public com.drarovan.flt.widget.theme.Theme getTheme() {
      return com.drarovan.flt.app.Application.getInstance().getTheme();
   }

   /** The styles the widget is drawn with: those of its theme. */
   public StyleContext getStyleContext() {
      return new StyleContext(getTheme());
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   @Override
   public ItemDescriptor getItemDescriptor() {
      return this.descriptor();
   }

   @Override
   public Res duplicateRes() {
      return this.copy();
   }

   @Override
   public BaseItemType getBaseItemType() {
      return this.descriptor();
   }

   @Override
   public BaseItem duplicateBaseItem() {
      return this.copy();
   }

   @Override
   public CellWidgetBase getCellWidgetBase() {
      return this.descriptor();
   }

   @Override
   public ItemAccess duplicateItemAccess() {
      return this.copy();
   }

   @Override
   public WidgetSpec getWidgetSpec() {
      return this.descriptor();
   }

   @Override
   public Target duplicateTarget() {
      return this.copy();
   }

   @Override
   public AbstractSpec getAbstractSpec() {
      return this.descriptor();
   }

   @Override
   public ItemLink duplicateItemLink() {
      return this.copy();
   }

   @Override
   public ModelObject duplicateModelObject() {
      return this.copy();
   }

   @Override
   public ItemFactory getItemFactory() {
      return this.descriptor();
   }

   @Override
   public Object clone() {
      return this.copy();
   }
}
