/*
 * Builds the preferences module named "float_engine_configuration" and registers it with an owner.
 * The module holds 27 preference singletons. The static register entry point checks the owner for
 * an existing module, registers FloatPreferences, adds a new module and then calls initPrefs.
 * initPrefs links the module under "float_preferences" and runs three passes over the settings:
 * register, then migrate, then load. Each pass finishes for every setting before the next pass
 * starts.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.AudioPreferences;
import unnamed.AutomationPreferences;
import unnamed.ClipPreferences;
import unnamed.ControlSurface;
import unnamed.CountInPreferences;
import unnamed.DirectMidiPressureMapping;
import unnamed.DisplayPreferences;
import unnamed.EditingPreferences;
import unnamed.GeneralPreferences;
import unnamed.GridPreferences;
import unnamed.KeyboardPreferences;
import unnamed.LatencyPreferences;
import unnamed.Layer;
import unnamed.LayerEvents;
import unnamed.MetronomePreferences;
import unnamed.MidiInputMappings;
import unnamed.ModuleBase;
import unnamed.MousePreferences;
import unnamed.RecordingPreferences;
import unnamed.ScrollPreferences;
import unnamed.Severity;
import unnamed.SignedBitAdjustmentMapping;
import unnamed.ThemePreferences;
import unnamed.ToolPreferences;
import unnamed.TransportPreferences;
import unnamed.WidgetDefinitionBase;
import unnamed.WidgetDefinitionHandle;
import unnamed.ZoomPreferences;

public class FloatEnginePreferences extends ModuleBase {
  /**
   * The group is built once, when the class loads, and its handle is what setCodeGenEnabled
   * queries with the "ramona-code-gen" key.
   */
  private static final WidgetDefinitionBase configGroup =
      new EnginePreferenceGroup("float_engine_configuration");
  private static final WidgetDefinitionHandle floatGroup = configGroup.getHandle();

  private static FloatEnginePreferences instance;

  /**
   * Returns whatever the group handle reports for the key at MAJOR severity, passing the given
   * value and an empty message along.
   */
  public static boolean setCodeGenEnabled(boolean value) {
    return floatGroup.isEnabled("ramona-code-gen", Severity.MAJOR, value, "");
  }

  /**
   * Registers the preferences with the given owner unless they are registered already.
   */
  public static void register(LayerEvents engine) {
    // Sits in an assert, so setCodeGenEnabled is evaluated only when assertions are enabled. Its
    // result must be true or an AssertionError is thrown.
    assert setCodeGenEnabled(engine != null);
    // Looking the module up by name makes repeated calls with the same owner do nothing after the
    // first. A different owner gets its own module.
    if (engine.findModule("float_engine_configuration") == null) {
      FloatPreferences.registerPreferences(engine);
      // This local shadows the static field of the same name. Only the constructor writes the
      // static field.
      FloatEnginePreferences instance = new FloatEnginePreferences();
      engine.addModule(instance);
      // Runs after addModule and after FloatPreferences.registerPreferences, so the
      // "float_preferences" parent lookup in initPrefs comes after that registration.
      instance.initPrefs();
    }
  }

  private FloatEnginePreferences() {
    super("float_engine_configuration");
    // Only the first instance constructed is kept in the static field. Later instances, for other
    // owners, leave it unchanged.
    if (instance == null) {
      instance = this;
    }

    // The three passes in initPrefs name these same 27 settings, in this same order.
    addSetting(GeneralPreferences.INSTANCE);
    addSetting(DisplayPreferences.INSTANCE);
    addSetting(AudioPreferences.INSTANCE);
    addSetting(Layer.INSTANCE);
    addSetting(MidiInputMappings.INSTANCE);
    addSetting(ControllerPreferences.INSTANCE);
    addSetting(GridPreferences.INSTANCE);
    addSetting(KeyboardPreferences.INSTANCE);
    addSetting(
        EngineConfigurationSettings.INSTANCE);
    addSetting(RecordingPreferences.INSTANCE);
    addSetting(ControlSurface.INSTANCE);

    addSetting(AutomationPreferences.INSTANCE);
    addSetting(TransportPreferences.INSTANCE);
    addSetting(CountInPreferences.INSTANCE);
    addSetting(MetronomePreferences.INSTANCE);

    addSetting(EditingPreferences.INSTANCE);
    addSetting(ToolPreferences.INSTANCE);
    addSetting(ClipPreferences.INSTANCE);
    addSetting(MousePreferences.INSTANCE);
    addSetting(ZoomPreferences.INSTANCE);
    addSetting(DirectMidiPressureMapping.INSTANCE);
    addSetting(ScrollPreferences.INSTANCE);
    addSetting(SignedBitAdjustmentMapping.INSTANCE);
    addSetting(PluginPreferences.INSTANCE);
    addSetting(LatencyPreferences.INSTANCE);
    addSetting(SnappingPreferences.INSTANCE);
    addSetting(ThemePreferences.INSTANCE);
  }

  private void initPrefs() {
    // The parent is found by name in the registry that getRegistry returns.
    setParent(getRegistry().findModule("float_preferences"));

    // Every setting is registered before any setting migrates.
    GeneralPreferences.INSTANCE.register();
    DisplayPreferences.INSTANCE.register();
    AudioPreferences.INSTANCE.register();
    Layer.INSTANCE.register();
    MidiInputMappings.INSTANCE.register();
    ControllerPreferences.INSTANCE.register();
    GridPreferences.INSTANCE.register();
    KeyboardPreferences.INSTANCE.register();
    EngineConfigurationSettings.INSTANCE.register();
    RecordingPreferences.INSTANCE.register();
    ControlSurface.INSTANCE.register();
    AutomationPreferences.INSTANCE.register();
    TransportPreferences.INSTANCE.register();
    CountInPreferences.INSTANCE.register();
    MetronomePreferences.INSTANCE.register();
    EditingPreferences.INSTANCE.register();
    ToolPreferences.INSTANCE.register();
    ClipPreferences.INSTANCE.register();
    MousePreferences.INSTANCE.register();
    ZoomPreferences.INSTANCE.register();
    DirectMidiPressureMapping.INSTANCE.register();
    ScrollPreferences.INSTANCE.register();
    SignedBitAdjustmentMapping.INSTANCE.register();
    PluginPreferences.INSTANCE.register();
    LatencyPreferences.INSTANCE.register();
    SnappingPreferences.INSTANCE.register();
    ThemePreferences.INSTANCE.register();

    // Every migration has finished before any setting loads.
    GeneralPreferences.INSTANCE.migrate();
    DisplayPreferences.INSTANCE.migrate();
    AudioPreferences.INSTANCE.migrate();
    Layer.INSTANCE.migrate();
    MidiInputMappings.INSTANCE.migrate();
    ControllerPreferences.INSTANCE.migrate();
    GridPreferences.INSTANCE.migrate();
    KeyboardPreferences.INSTANCE.migrate();
    EngineConfigurationSettings.INSTANCE.migrate();
    RecordingPreferences.INSTANCE.migrate();
    ControlSurface.INSTANCE.migrate();
    AutomationPreferences.INSTANCE.migrate();
    TransportPreferences.INSTANCE.migrate();
    CountInPreferences.INSTANCE.migrate();
    MetronomePreferences.INSTANCE.migrate();
    EditingPreferences.INSTANCE.migrate();
    ToolPreferences.INSTANCE.migrate();
    ClipPreferences.INSTANCE.migrate();
    MousePreferences.INSTANCE.migrate();
    ZoomPreferences.INSTANCE.migrate();
    DirectMidiPressureMapping.INSTANCE.migrate();
    ScrollPreferences.INSTANCE.migrate();
    SignedBitAdjustmentMapping.INSTANCE.migrate();
    PluginPreferences.INSTANCE.migrate();
    LatencyPreferences.INSTANCE.migrate();
    SnappingPreferences.INSTANCE.migrate();
    ThemePreferences.INSTANCE.migrate();

    GeneralPreferences.INSTANCE.load();
    DisplayPreferences.INSTANCE.load();
    AudioPreferences.INSTANCE.load();
    Layer.INSTANCE.load();
    MidiInputMappings.INSTANCE.load();
    ControllerPreferences.INSTANCE.load();
    GridPreferences.INSTANCE.load();
    KeyboardPreferences.INSTANCE.load();
    EngineConfigurationSettings.INSTANCE.load();
    RecordingPreferences.INSTANCE.load();
    ControlSurface.INSTANCE.load();
    AutomationPreferences.INSTANCE.load();
    TransportPreferences.INSTANCE.load();
    CountInPreferences.INSTANCE.load();
    MetronomePreferences.INSTANCE.load();
    EditingPreferences.INSTANCE.load();
    ToolPreferences.INSTANCE.load();
    ClipPreferences.INSTANCE.load();
    MousePreferences.INSTANCE.load();
    ZoomPreferences.INSTANCE.load();
    DirectMidiPressureMapping.INSTANCE.load();
    ScrollPreferences.INSTANCE.load();
    SignedBitAdjustmentMapping.INSTANCE.load();
    PluginPreferences.INSTANCE.load();
    LatencyPreferences.INSTANCE.load();
    SnappingPreferences.INSTANCE.load();
    ThemePreferences.INSTANCE.load();
  }
}
