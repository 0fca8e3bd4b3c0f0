/*
 * Registers the scope variant of the polyphonic panel item under its own name and id. It inherits
 * the base item's parameters, including dot size, and its factory methods produce
 * PolyphonicScopeWidget instances.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class PolyphonicScopeWidgetType extends PolyphonicPanelItemType {
   public static final PolyphonicScopeWidgetType SCOPE_INSTANCE = new PolyphonicScopeWidgetType();

   private PolyphonicScopeWidgetType() {
      super("display_polyphonic_observer_panel_item_scope_widget", 2970);
   }

   @Override
   public void registerParams() {
      this.inheritParams(PolyphonicPanelItemType.INSTANCE);
   }

   @Override
   protected void registerParamList(List list) {
      super.registerParamList(list);
   }

   @Override
   public void unregisterParams() {
      super.unregisterParams();
   }

   @Override
   public Class getWidgetClass() {
      return PolyphonicScopeWidget.class;
   }

   protected PolyphonicScopeWidget createWidget() {
      return new PolyphonicScopeWidget();
   }

   @Override
   public String getPath() {
      return "core/device/panel/display";
   }

   @Override
   protected PolyphonicPanelItem createItem() {
      return this.createWidget();
   }

   @Override
   protected ModelObject createWidgetDescriptor() {
      return this.createWidget();
   }
}
