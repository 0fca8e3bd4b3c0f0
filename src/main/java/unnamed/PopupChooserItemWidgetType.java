/*
 * Singleton type descriptor for PopupChooserItemWidget, registered under the name
 * "popup_chooser_item_widget". It adds no properties beyond the base item defaults. Both factory
 * hooks return a bare widget from the protected constructor, without the model set-up that create
 * performs.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

   public class PopupChooserItemWidgetType extends BaseItemType {
      
      public static final PopupChooserItemWidgetType INSTANCE = new PopupChooserItemWidgetType();
      
      private PopupChooserItemWidgetType() {
         super("popup_chooser_item_widget", 2314);
      }
      
      @Override
      public void registerDefaults() {
         // Registers only BaseItemType.DEFAULT_PROPERTIES, since initEntries adds nothing of its
         // own.
         this.initEntries(BaseItemType.DEFAULT_PROPERTIES);
      }
      
      @Override
      protected void initEntries(List list) {
         super.initEntries(list);
      }
      
      @Override
      public void resetState() {
         super.resetState();
      }
      
      @Override
      public Class getInstanceClass() {
         return PopupChooserItemWidget.class;
      }
      
      protected PopupChooserItemWidget createWidget() {
         return new PopupChooserItemWidget();
      }
      
      @Override
      protected BaseItem createItem() {
         return this.createWidget();
      }
      
      @Override
      protected ModelObject createModelObject() {
         return this.createWidget();
      }
   }
