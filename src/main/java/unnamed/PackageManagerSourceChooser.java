/*
 * Describes the "package_manager" widget type as a singleton whose state objects are
 * PackageManagerState. All generic field accessors, whether given an ObjectState, a Target or a
 * Res, cast to PackageManagerState and route to getManagerField or setManagerField. Those switch
 * on numeric field ids and pass unknown ids to the superclass. The one field descriptor, id 9305,
 * is created lazily and registered when widgets are added.
 */
package unnamed;

import java.util.List;

public class PackageManagerSourceChooser extends ButtonWidgets {
   /**
    * The only instance, since the constructor is private; getManagerWidget passes it as the owner
    * of the field descriptor.
    */
   public static final PackageManagerSourceChooser INSTANCE =
      new PackageManagerSourceChooser();
   /**
    * Shared cache for the field descriptor; it stays null until the first getManagerWidget call.
    */
   private static FieldDescriptor managerWidget = null;
   
   private PackageManagerSourceChooser() {
      super("package_manager_source_chooser_widget", 3162);
   }
   
   @Override
   public void initialize() {
      addWidgets(ButtonWidgets.DEFAULT_WIDGETS);
   }
   
   @Override
   protected void addWidgets(List widgets) {
      super.addWidgets(widgets);
      this.addField(this.getManagerWidget(), widgets);
   }
   
   @Override
   public void reset() {
      super.reset();
   }
   
   @Override
   public Class getStateClass() {
      return PackageManagerState.class;
   }
   
   protected PackageManagerState createManagerState() {
      return new PackageManagerState();
   }
   
   @Override
   public String getWidgetName() {
      return "package_manager";
   }
   
   /**
    * Creates the descriptor on first use and returns that same object on every later call.
    */
   public FieldDescriptor getManagerWidget() {
      if (managerWidget == null) {
         managerWidget = new FieldDescriptor("package_manager", 9305,
            INSTANCE, com.drarovan.flt.packaging.manager.PackageManagerDescriptor.INSTANCE, ReferenceStrength.SHARED,
            "package_manager", false, 264);
      }
      assert Assertions.check(managerWidget != null);
      return managerWidget;
   }
   
   // fieldId 9305 is the "package_manager" field declared in getManagerWidget()
   protected void setManagerField(PackageManagerState state, int fieldId,
      com.drarovan.ramona.core.ModelObject value) {
      assert Assertions.check(state != null);
      assert Assertions.check(fieldId != 0);
      // Only id 9305 is stored here. Other ids go to super.setField, not this.setField, because
      // this class's setField routes back to this method and would loop.
      switch (fieldId) {
         case 9305:
            state.manager = (com.drarovan.flt.packaging.manager.PackageManager) value;
            break;
         default:
            super.setField(state, fieldId, value);
      }
   
   }
   
   public com.drarovan.ramona.core.ModelObject getManagerField(PackageManagerState state, int fieldId) {
      assert Assertions.check(state != null);
      assert Assertions.check(fieldId != 0);
      // Reads ids 7598, 7605, 8296 and 9305; 9305 returns getPackValue. Other ids use
      // super.getField for the same reason the setter uses super.setField.
      switch (fieldId) {
         case 7598:
            return state.getSourceValue();
         case 7605:
            return state.getCountValue();
         case 8296:
            return state.getListValue();
         case 9305:
            return state.getPackValue();
         default:
            return super.getField(state, fieldId);
      }
   }
   
   @Override
   public com.drarovan.ramona.core.ModelObject getField(ObjectState state, int fieldId) {
      return this.getManagerField((PackageManagerState) state, fieldId);
   }
   
   @Override
   protected void setField(ObjectState state, int fieldId, com.drarovan.ramona.core.ModelObject value) {
      this.setManagerField((PackageManagerState) state, fieldId, value);
   }
   
   @Override
   protected ObjectState createStateNode() {
      return this.createManagerState();
   }
   
   @Override
   public com.drarovan.ramona.core.ModelObject getTargetField(Target target, int fieldId) {
      return this.getManagerField((PackageManagerState) target, fieldId);
   }
   
   @Override
   protected void setTargetField(Target target, int fieldId, com.drarovan.ramona.core.ModelObject value) {
      this.setManagerField((PackageManagerState) target, fieldId, value);
   }
   
   @Override
   protected void setResField(com.drarovan.ramona.core.Res res, int fieldId, com.drarovan.ramona.core.ModelObject value) {
      this.setManagerField((PackageManagerState) res, fieldId, value);
   }
   
   @Override
   public com.drarovan.ramona.core.ModelObject getResField(com.drarovan.ramona.core.Res res, int fieldId) {
      return this.getManagerField((PackageManagerState) res, fieldId);
   }
   
   @Override
   protected com.drarovan.ramona.core.ModelObject createValue() {
      return this.createManagerState();
   }
}
