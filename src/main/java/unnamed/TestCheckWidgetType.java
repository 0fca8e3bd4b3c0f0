/*
 * Single descriptor for TestCheckWidget items, registered under the name "test_check_widget" with
 * the number 3281. newBaseItem and newModelObject both use the bare constructor, so the items they
 * return have not been through init and hold no settings or result.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class TestCheckWidgetType extends BaseItemType {
   public static final TestCheckWidgetType INSTANCE = new TestCheckWidgetType();

   private TestCheckWidgetType() {
      super("test_check_widget", 3281);
   }

   @Override
   public void initialize() {
      collectProperties(BaseItemType.DEFAULT_PROPERTIES);
   }

   @Override
   protected void collectProperties(List factories) {
      super.collectProperties(factories);
   }

   @Override
   public void complete() {
      super.complete();
   }

   @Override
   public Class getItemClass() {
      return TestCheckWidget.class;
   }

   protected TestCheckWidget createWidget() {
      return new TestCheckWidget();
   }

   @Override
   protected BaseItem newBaseItem() {
      return this.createWidget();
   }

   @Override
   protected ModelObject newModelObject() {
      return this.createWidget();
   }
}
