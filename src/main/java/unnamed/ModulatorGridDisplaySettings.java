/*
 * Settings page type for grid display settings, with one shared INSTANCE and entries of class
 * GridDisplaySettings. It flags itself not_engine, reports itself visible with selection disabled,
 * and uses the panel path display_settings. Its selection setting is created lazily and cached in
 * a static field. createModel builds a new GridDisplaySettings on each call, while
 * getDisplaySettingsModel returns the shared object from GridDisplaySettings.getInstance.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class ModulatorGridDisplaySettings extends SettingsPage {
   public static final ModulatorGridDisplaySettings INSTANCE = new ModulatorGridDisplaySettings();
   private static ObjectParameter selectionSetting = null;

   private ModulatorGridDisplaySettings() {
      super("modulator_grid_display_settings", 1889);
   }
   
   @Override
   public void initialize() {
      this.initialize(SettingsPage.INSTANCE);
   }
   
   @Override
   protected void initialize(final List settings) {
      super.initialize(settings);
      this.putProperty("not_engine", Boolean.TRUE);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class<?> getEntryClass() {
     return GridDisplaySettings.class;
   }
   
   protected GridDisplaySettings createSettings() {
      return new GridDisplaySettings();
   }
   
   @Override
   public boolean isVisible() {
      return true;
   }
   
   public GridDisplaySettings getDisplaySettings() {
      return GridDisplaySettings.getInstance();
   }
   
   @Override
   public boolean isSelectionEnabled() {
      return false;
   }
   
   @Override
   public String getPanelPath() {
      return "display_settings";
   }
   
   @Override
   public ObjectParameter getSelectionSetting() {
      // Built once on first request and reused afterwards; the setting itself is also flagged
      // not_engine.
      if (selectionSetting == null) {
         selectionSetting = new ObjectParameter(
               "selection", 6429, INSTANCE, ValueTypes.INSTANCE, ReferenceStrength.STRONG, "selection", true, 264);
         selectionSetting.putProperty("not_engine", Boolean.TRUE);
      }
      
      assert Checks2.check(selectionSetting != null);
      
      return selectionSetting;
   }
   
   @Override
   public ModelObject getDisplaySettingsModel() {
      // Returns the shared instance, unlike createModel, which builds a new one on each call.
      return this.getDisplaySettings();
   }
   
   @Override
   protected ModelObject createModel() {
      return this.createSettings();
   }
}
