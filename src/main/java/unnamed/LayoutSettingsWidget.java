/*
 * Defines a single shared widget kind that reports the type name control_surface_editor, has
 * WidgetDefinition.INSTANCE as its parent, and backs its editor items and resources with
 * LayoutSettingsWidgetData objects from createData.
 */
package unnamed;

import java.util.List;

public class LayoutSettingsWidget extends WidgetDefinition {
   public final static LayoutSettingsWidget INSTANCE = new LayoutSettingsWidget();
   
   private LayoutSettingsWidget() {
      super("layout_settings_widget", 4181);
   }
   
   @Override
   public void addDefaults() {
      setParent(WidgetDefinition.INSTANCE);
   }
   
   @Override
   protected void addProperties(List list) {
      super.addProperties(list);
   }
   
   @Override
   public void reset() {
      super.reset();
   }
   
   @Override
   public Class getDataClass() {
      return LayoutSettingsWidgetData.class;
   }
   
   /**
    * Each call returns a new object, so the editor data from createEditorData and the resource
    * from createResource are never the same instance.
    */
   protected LayoutSettingsWidgetData createData() {
      return new LayoutSettingsWidgetData();
   }
   
   @Override
   public boolean isSingleInstance() {
      return false;
   }
   
   @Override
   public String getTypeName() {
      return "control_surface_editor";
   }
   
   @Override
   protected BaseItem createEditorData() {
      return createData();
   }
   
   @Override
   protected com.drarovan.ramona.core.ModelObject createResource() {
      return createData();
   }
}
