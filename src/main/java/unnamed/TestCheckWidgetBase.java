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

   public TestCheckWidget copy() {
      // The cast means this works only on a TestCheckWidget, the one subclass shown.
      return (TestCheckWidget)(new DuplicationSession()).duplicate((TestCheckWidget)this);
   }

   public TestCheckWidgetType descriptor() {
      return TestCheckWidgetType.INSTANCE;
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
