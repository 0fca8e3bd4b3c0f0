/*
 * Redirects every type, descriptor and copy accessor of a scope widget: the type-like getters
 * return the scope type singleton, and the copy-like methods duplicate the widget through a new
 * DuplicationSession.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class ScopeWidgetBase extends PolyphonicPanelItem implements ScopeWidgetItem {
   protected ScopeWidgetBase() {
   }

   /**
    * Empty hook that the scope widget calls after initialization.
    */
   protected final void finishSetup() {
   }

   /**
    * Casts this to PolyphonicScopeWidget, so an instance of any other kind throws
    * ClassCastException; every copy method here, clone included, goes through this method.
    */
   public PolyphonicScopeWidget copy() {
      return (PolyphonicScopeWidget)(new DuplicationSession()).duplicate((PolyphonicScopeWidget)this);
   }

   public PolyphonicScopeWidgetType getScopeType() {
      return PolyphonicScopeWidgetType.SCOPE_INSTANCE;
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   @Override
   public ItemDescriptor getItemDescriptor() {
      return this.getScopeType();
   }

   @Override
   public Res copyRes() {
      return this.copy();
   }

   @Override
   public PolyphonicPanelItemType getType() {
      return this.getScopeType();
   }

   @Override
   public PolyphonicPanelItem copyAsItem() {
      return this.copy();
   }

   @Override
   public ItemFactoryBase getFactoryBase() {
      return this.getScopeType();
   }

   @Override
   public PanelWidget copyWidget() {
      return this.copy();
   }

   @Override
   public WidgetSpec getWidgetSpec() {
      return this.getScopeType();
   }

   @Override
   public Target copyTarget() {
      return this.copy();
   }

   @Override
   public AbstractSpec getAbstractSpec() {
      return this.getScopeType();
   }

   @Override
   public ItemLink copyItemLink() {
      return this.copy();
   }

   @Override
   public ModelObject copyModelObject() {
      return this.copy();
   }

   @Override
   public ItemFactory getItemFactory() {
      return this.getScopeType();
   }

   @Override
   public Object clone() {
      return this.copy();
   }
}
