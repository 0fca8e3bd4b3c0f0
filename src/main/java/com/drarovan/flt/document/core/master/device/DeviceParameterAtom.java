/*
 * Describes the fields, actions and signals of a PluginDeviceParameter to an id-driven parameter
 * framework, and routes each numeric id to the matching member of a given PluginDeviceParameter.
 * One shared INSTANCE is passed as owner to every descriptor, and each descriptor is built on the
 * first call to its getter and cached in a static field. declareFields lists most of those
 * descriptors in a fixed order. The switch-based overrides then map a field id (the same id given
 * to the descriptor) to a raw field write, a setter, a FromEngine setter, an observer add or
 * remove, a method call, or a signal object. Ids a switch does not handle pass to ParameterAtom,
 * except in createEngineObject, which returns null.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.HardwareControlMappingAtom;
import unnamed.ComputeValueFromTextSignal;
import unnamed.ParameterAccessor;
import unnamed.DeviceWrapper2;
import unnamed.ComputeTextFromValueSignal;
import unnamed.ContextMenuCreatedSignal;
import unnamed.ParameterAtom;
import unnamed.ReferenceStrength;
import unnamed.IntParameter;
import unnamed.ObjectParameter;
import unnamed.ActionParameter;
import unnamed.ActionArgument;
import unnamed.BooleanParameter2;
import unnamed.DoubleSetting2;
import unnamed.ByteArrayType;
import unnamed.DoubleType;
import unnamed.Int32Type;
import unnamed.Signal2;
import unnamed.StringSetting;
import unnamed.VoidType;
import unnamed.StringType;
import unnamed.ParameterValue;
import unnamed.ParameterController;
import unnamed.ValueTypeAtom;
import unnamed.FloatCoreEnumRegistry;
import unnamed.ParameterProxy;
import unnamed.HardwareControlMappings;

/**
 * Singleton atom typed on PluginDeviceParameter. Its getters supply descriptors and its overrides
 * translate ids into calls on one PluginDeviceParameter passed in each time, so the atom itself
 * holds no per-parameter state.
 */
public class DeviceParameterAtom extends ParameterAtom<PluginDeviceParameter> {
  /**
   * Assigned first in the static block at the end of the class. Every getter passes it as owner,
   * so a getter that runs before that assignment would pass null.
   */
  public static final DeviceParameterAtom INSTANCE;
  
  /**
   * Cached descriptors, each null until its getter first runs. The static block sets them all to
   * null again after INSTANCE is built.
   */
  private static IntParameter paramIndexParam;
  private static DoubleSetting2 guiValueParam;
  private static DoubleSetting2 defaultValueParam;
  private static DoubleSetting2 modulatedValueParam;
  private static StringSetting displayParam;
  private static StringSetting unitParam;
  private static StringSetting categoryParam;
  private static ObjectParameter valueTypeParam;
  private static IntParameter quantizationStepParam;
  private static BooleanParameter2 obsoleteParam;
  private static BooleanParameter2 hiddenParam;
  private static ObjectParameter settingsParam;
  private static ActionParameter normalizedValueFn;
  private static ActionParameter updateValueFromPluginFn;
  private static ActionParameter setValueFromAutomationPlaybackFn;
  /**
   * Three of the cached descriptors are Signal2 rather than ActionParameter. Their ids are handled
   * by createEngineObject and setEngineObject, never by invokeEngineMethod.
   */
  private static Signal2 askEngineTextFromValueFn;
  private static ActionParameter engineComputedTextFn;
  private static ActionParameter engineFailedTextFn;
  private static Signal2 askEngineValueFromTextFn;
  private static ActionParameter engineComputedValueFn;
  private static ActionParameter engineFailedValueFn;
  private static ActionParameter createContextMenuFn;
  private static Signal2 createdContextMenuFn;
  private static ActionParameter invokeContextMenuItemFn;
  private static ActionParameter showContextMenuFn;
  private static ActionParameter setDocumentValueFromEngineFn;
  private static ActionParameter clearModulationsFn;
  private static ActionParameter clearAutomationsFn;
  
  /**
   * Private, so only the static block creates the shared instance, with name
   * plugin_device_parameter_atom and id 672.
   */
  private DeviceParameterAtom() {
    super("plugin_device_parameter_atom", 672);
  }
  
  /**
   * Lets a subclass give its own name and id while inheriting every descriptor and dispatch table.
   * The descriptors still name the static INSTANCE as owner, not the subclass object.
   */
  protected DeviceParameterAtom(String name, int id) {
    super(name, id);
  }
  
  @Override
  public void declareFields() {
    // Fills the inherited declaredFields list by delegating to the list-taking overload.
    this.declareFields(declaredFields);
  }
  
  @Override
  protected void declareFields(List fields) {
    // Superclass entries go in first, so this atom's entries follow them in the list.
    super.declareFields(fields);
    // Each getter builds its descriptor on first use, so this sequence also creates most
    // descriptors. The order of these calls is the order the entries take in fields.
    this.addField(this.getParamIndex(), fields);
    this.addField(this.getGuiValue(), fields);
    this.addField(this.getDefaultValue(), fields);
    this.addField(this.getModulatedValue(), fields);
    this.addField(this.getDisplay(), fields);
    this.addField(this.getUnit(), fields);
    this.addField(this.getParameterCategory(), fields);
    this.addField(this.getQuantizationStepCount(), fields);
    this.addField(this.isObsolete(), fields);
    this.addField(this.isHidden(), fields);
    // From here on the entries are actions and signals rather than values. getValueType,
    // getSettings and getNormalizedValueFunction are not added by this method.
    this.addField(this.updateValueFromPlugin(), fields);
    this.addField(this.setValueFromAutomationPlayback(), fields);
    this.addField(this.askEngineToComputeTextFromValue(), fields);
    this.addField(this.engineComputedTextFromValue(), fields);
    this.addField(this.engineFailedToComputeTextFromValue(), fields);
    this.addField(this.askEngineToComputeValueFromText(), fields);
    this.addField(this.engineComputedValueFromText(), fields);
    this.addField(this.engineFailedToComputeValueFromText(), fields);
    this.addField(this.createContextMenu(), fields);
    this.addField(this.createdContextMenu(), fields);
    this.addField(this.invokeContextMenuItemAction(), fields);
    this.addField(this.showContextMenu(), fields);
    this.addField(this.setDocumentValueFromEngine(), fields);
    this.addField(this.clearParameterModulations(), fields);
    this.addField(this.clearParameterAutomations(), fields);
  }
  
  @Override
  public void initialize() {
    // Only delegates. No descriptor is built here; they are built on demand by the getters or by
    // declareFields.
    super.initialize();
  }
  
  @Override
  public Class getResClass() {
    return PluginDeviceParameter.class;
  }
  
  @Override
  public String getTypeName() {
    // Returns the fixed name "device" for this atom and for any subclass that does not override
    // it.
    return "device";
  }
  
  /**
   * Builds the int descriptor with id 10483, the id the int switches below use for
   * pluginParamIndex. It passes -1 where getQuantizationStepCount passes 0, and its last two
   * arguments span Integer.MIN_VALUE to Integer.MAX_VALUE.
   */
  public IntParameter getParamIndex() {
    if (paramIndexParam == null) {
      paramIndexParam = new IntParameter("plugin_param_index", 10483, INSTANCE, -1, 394, -2147483648, 2147483647);
    }
    
    // This check runs only when the JVM has assertions enabled, so the argument must not carry
    // side effects the code depends on.
    assert FloatCoreEnumRegistry.isCodeGenEnabled(paramIndexParam != null);
    
    return paramIndexParam;
  }
  
  public DoubleSetting2 getGuiValue() {
    if (guiValueParam == null) {
      // gui_value passes null where default_value passes 0.0D. Its id 2952 maps to guiValue in the
      // double switches.
      guiValueParam = new DoubleSetting2("gui_value", 2952, INSTANCE, null, 395, null, null);
      // gui_value is the only descriptor here marked mappable.
      guiValueParam.setAttribute("mappable", Boolean.valueOf(true));
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(guiValueParam != null);
    
    return guiValueParam;
  }
  
  public DoubleSetting2 getDefaultValue() {
    if (defaultValueParam == null) {
      // Id 2977 ties this descriptor to defaultValue, getDefaultValue, setDefaultValue and
      // setDefaultValueFromEngine in the double switches.
      defaultValueParam = new DoubleSetting2("default_value", 2977, INSTANCE, 0.0D, 387, null, null);
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(defaultValueParam != null);
    
    return defaultValueParam;
  }
  
  public DoubleSetting2 getModulatedValue() {
    if (modulatedValueParam == null) {
      modulatedValueParam = new DoubleSetting2("modulated_value", 2953, INSTANCE, null, 395, null, null);
      // Marked not_engine. Six descriptors carry this attribute: modulated_value, display, unit,
      // parameter_category, quantization_step_count and get_normalized_value.
      modulatedValueParam.setAttribute("not_engine", Boolean.valueOf(true));
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(modulatedValueParam != null);
    
    return modulatedValueParam;
  }
  
  public StringSetting getDisplay() {
    if (displayParam == null) {
      // display, unit and parameter_category share this constructor shape and differ only in name,
      // id and the last argument (387 for display and unit, 394 for the category).
      displayParam = new StringSetting("display", 2954, INSTANCE, "", null, 0, 2147483647, 387);
      displayParam.setAttribute("not_engine", Boolean.valueOf(true));
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(displayParam != null);
    
    return displayParam;
  }
  
  public StringSetting getUnit() {
    if (unitParam == null) {
      unitParam = new StringSetting("unit", 2955, INSTANCE, "", null, 0, 2147483647, 387);
      unitParam.setAttribute("not_engine", Boolean.valueOf(true));
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(unitParam != null);
    
    return unitParam;
  }
  
  public StringSetting getParameterCategory() {
    if (categoryParam == null) {
      // Id 2973 maps to parameterCategory in setStringField and to its getter, setter, FromEngine
      // setter and observers in the string switches.
      categoryParam = new StringSetting("parameter_category", 2973, INSTANCE, "", null, 0, 2147483647, 394);
      categoryParam.setAttribute("not_engine", Boolean.valueOf(true));
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(categoryParam != null);
    
    return categoryParam;
  }
  
  @Override
  public ObjectParameter getValueType() {
    // Overrides the superclass accessor and references ValueTypeAtom.INSTANCE with
    // ReferenceStrength.STRONG. Id 702 has no case in any switch of this class, so every access to
    // it goes through ParameterAtom.
    if (valueTypeParam == null) {
      valueTypeParam = new ObjectParameter("value_type", 702, INSTANCE, ValueTypeAtom.INSTANCE, ReferenceStrength.STRONG, "value_type", false, 264);
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(valueTypeParam != null);
    
    return valueTypeParam;
  }
  
  public IntParameter getQuantizationStepCount() {
    if (quantizationStepParam == null) {
      // Id 3152 is handled in every int switch, and only setIntProperty and the observer switches
      // also cover position (3370).
      quantizationStepParam = new IntParameter("quantization_step_count", 3152, INSTANCE, 0, 394, -2147483648, 2147483647);
      quantizationStepParam.setAttribute("not_engine", Boolean.valueOf(true));
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(quantizationStepParam != null);
    
    return quantizationStepParam;
  }
  
  public BooleanParameter2 isObsolete() {
    if (obsoleteParam == null) {
      // Id 10414 has a case in each boolean switch: raw write, read, setter, FromEngine setter and
      // observers.
      obsoleteParam = new BooleanParameter2("is_obsolete", 10414, INSTANCE, false, 138);
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(obsoleteParam != null);
    
    return obsoleteParam;
  }
  
  public BooleanParameter2 isHidden() {
    if (hiddenParam == null) {
      // Like is_obsolete, id 12140 has a case in every boolean switch, though this descriptor
      // passes 387 where is_obsolete passes 138.
      hiddenParam = new BooleanParameter2("is_hidden", 12140, INSTANCE, false, 387);
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(hiddenParam != null);
    
    return hiddenParam;
  }
  
  @Override
  public ObjectParameter getSettings() {
    if (settingsParam == null) {
      // Shaped like value_type, but targets ComponentSettings.INSTANCE2 and passes true where
      // value_type passes false. Id 6194 has no case here either.
      settingsParam = new ObjectParameter("settings", 6194, INSTANCE, ComponentSettings.INSTANCE2, ReferenceStrength.STRONG, "settings", true, 387);
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(settingsParam != null);
    
    return settingsParam;
  }
  
  @Override
  public ActionParameter getNormalizedValueFunction() {
    if (normalizedValueFn == null) {
      // Takes no arguments and returns a double. invokeEngineMethod answers its id 705 with
      // getNormalizedValue.
      normalizedValueFn = new ActionParameter("get_normalized_value", 705, INSTANCE, DoubleType.getInstance(), new ActionArgument[0], false);
      normalizedValueFn.setAttribute("not_engine", Boolean.valueOf(true));
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(normalizedValueFn != null);
    
    return normalizedValueFn;
  }
  
  public ActionParameter updateValueFromPlugin() {
    if (updateValueFromPluginFn == null) {
      // Takes one double named value and returns void. Id 5341 reaches updateValueFromPlugin in
      // invokeEngineMethod, which casts args.get(0) to Double.
      updateValueFromPluginFn = new ActionParameter("update_value_from_plugin", 5341, INSTANCE, VoidType.getInstance(), new ActionArgument[]{ new ActionArgument("value", DoubleType.getInstance()) }, true);
      // This descriptor and set_value_from_automation_playback are the only two marked
      // implemented_on_engine. Both pass true as their last argument, as does
      // set_document_value_from_engine.
      updateValueFromPluginFn.setAttribute("implemented_on_engine", Boolean.valueOf(true));
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(updateValueFromPluginFn != null);
    
    return updateValueFromPluginFn;
  }
  
  public ActionParameter setValueFromAutomationPlayback() {
    if (setValueFromAutomationPlaybackFn == null) {
      // Same shape as update_value_from_plugin. Id 2975 reaches setValueFromAutomationPlayback
      // with the first argument unboxed from Double.
      setValueFromAutomationPlaybackFn = new ActionParameter("set_value_from_automation_playback", 2975, INSTANCE, VoidType.getInstance(), new ActionArgument[]{ new ActionArgument("value", DoubleType.getInstance()) }, true);
      setValueFromAutomationPlaybackFn.setAttribute("implemented_on_engine", Boolean.valueOf(true));
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(setValueFromAutomationPlaybackFn != null);
    
    return setValueFromAutomationPlaybackFn;
  }
  
  public Signal2 askEngineToComputeTextFromValue() {
    if (askEngineTextFromValueFn == null) {
      // A signal, not an action. createEngineObject turns id 10440 with an Integer and a Double
      // into a ComputeTextFromValueSignal, and setEngineObject passes that signal to
      // askEngineToComputeTextFromNormalizedValue. The replies are the actions with ids 10441 and
      // 10442, which also take an Int32 request_id first.
      askEngineTextFromValueFn = new Signal2("ask_engine_to_compute_text_from_normalized_value", 10440, INSTANCE, VoidType.getInstance(), new ActionArgument[]{ new ActionArgument("request_id", Int32Type.getInstance()), new ActionArgument("normalize_value", DoubleType.getInstance()) }, false);
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(askEngineTextFromValueFn != null);
    
    return askEngineTextFromValueFn;
  }
  
  public ActionParameter engineComputedTextFromValue() {
    if (engineComputedTextFn == null) {
      // Success reply for the 10440 signal. invokeEngineMethod unboxes the request id and calls
      // toString on the text argument, so a null text element throws NullPointerException.
      engineComputedTextFn = new ActionParameter("engine_computed_text_from_normalized_value", 10441, INSTANCE, VoidType.getInstance(), new ActionArgument[]{ new ActionArgument("request_id", Int32Type.getInstance()), new ActionArgument("text", StringType.getInstance()) }, false);
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engineComputedTextFn != null);
    
    return engineComputedTextFn;
  }
  
  public ActionParameter engineFailedToComputeTextFromValue() {
    if (engineFailedTextFn == null) {
      // Failure reply for the 10440 signal, dispatched the same way as 10441 but to
      // engineFailedToComputeTextFromNormalizedValue with the error message.
      engineFailedTextFn = new ActionParameter("engine_failed_to_computed_text_from_normalized_value", 10442, INSTANCE, VoidType.getInstance(), new ActionArgument[]{ new ActionArgument("request_id", Int32Type.getInstance()), new ActionArgument("error_message", StringType.getInstance()) }, false);
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engineFailedTextFn != null);
    
    return engineFailedTextFn;
  }
  
  public Signal2 askEngineToComputeValueFromText() {
    if (askEngineValueFromTextFn == null) {
      // The reverse of 10440. createEngineObject builds a ComputeValueFromTextSignal from an
      // Integer request id and the string form of args[1], and setEngineObject hands it to
      // askEngineToComputeNormalizedValueFromText. The replies are ids 10376 and 10377.
      askEngineValueFromTextFn = new Signal2("ask_engine_to_compute_normalized_value_from_text", 10375, INSTANCE, VoidType.getInstance(), new ActionArgument[]{ new ActionArgument("request_id", Int32Type.getInstance()), new ActionArgument("value", StringType.getInstance()) }, false);
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(askEngineValueFromTextFn != null);
    
    return askEngineValueFromTextFn;
  }
  
  public ActionParameter engineComputedValueFromText() {
    if (engineComputedValueFn == null) {
      // Success reply for 10375, carrying a double. invokeEngineMethod casts the second element to
      // Double, so a boxed Float or Integer there throws ClassCastException.
      engineComputedValueFn = new ActionParameter("engine_computed_normalized_value_from_text", 10376, INSTANCE, VoidType.getInstance(), new ActionArgument[]{ new ActionArgument("request_id", Int32Type.getInstance()), new ActionArgument("value", DoubleType.getInstance()) }, false);
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engineComputedValueFn != null);
    
    return engineComputedValueFn;
  }
  
  public ActionParameter engineFailedToComputeValueFromText() {
    if (engineFailedValueFn == null) {
      // Failure reply for 10375. The error message reaches the engine through toString on the
      // second argument.
      engineFailedValueFn = new ActionParameter("engine_failed_to_computed_normalized_value_from_text", 10377, INSTANCE, VoidType.getInstance(), new ActionArgument[]{ new ActionArgument("request_id", Int32Type.getInstance()), new ActionArgument("error_message", StringType.getInstance()) }, false);
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engineFailedValueFn != null);
    
    return engineFailedValueFn;
  }
  
  public ActionParameter createContextMenu() {
    if (createContextMenuFn == null) {
      // First step of the context-menu actions: no arguments. The built menu comes back through
      // the 10567 signal, and items are run with 10563 or the menu is shown with 10564.
      createContextMenuFn = new ActionParameter("create_context_menu", 10565, INSTANCE, VoidType.getInstance(), new ActionArgument[0], false);
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(createContextMenuFn != null);
    
    return createContextMenuFn;
  }
  
  public Signal2 createdContextMenu() {
    if (createdContextMenuFn == null) {
      // Carries the menu as a byte array. createEngineObject casts args[0] straight to byte[] for
      // ContextMenuCreatedSignal, and setEngineObject passes it to handleContextMenuCreated.
      createdContextMenuFn = new Signal2("created_context_menu", 10567, INSTANCE, VoidType.getInstance(), new ActionArgument[]{ new ActionArgument("menu_info_data", ByteArrayType.getInstance()) }, false);
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(createdContextMenuFn != null);
    
    return createdContextMenuFn;
  }
  
  public ActionParameter invokeContextMenuItemAction() {
    if (invokeContextMenuItemFn == null) {
      // One Int32 action_id. invokeEngineMethod unboxes args.get(0) and calls
      // invokeContextMenuItemAction with it.
      invokeContextMenuItemFn = new ActionParameter("invoke_context_menu_item_action", 10563, INSTANCE, VoidType.getInstance(), new ActionArgument[]{ new ActionArgument("action_id", Int32Type.getInstance()) }, false);
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(invokeContextMenuItemFn != null);
    
    return invokeContextMenuItemFn;
  }
  
  public ActionParameter showContextMenu() {
    if (showContextMenuFn == null) {
      // Takes screen_x then screen_y as Int32. invokeEngineMethod reads them in that order from
      // args 0 and 1.
      showContextMenuFn = new ActionParameter("show_context_menu", 10564, INSTANCE, VoidType.getInstance(), new ActionArgument[]{ new ActionArgument("screen_x", Int32Type.getInstance()), new ActionArgument("screen_y", Int32Type.getInstance()) }, false);
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(showContextMenuFn != null);
    
    return showContextMenuFn;
  }
  
  public ActionParameter setDocumentValueFromEngine() {
    if (setDocumentValueFromEngineFn == null) {
      // Three arguments in a fixed order: input source id, value, then the mapping list typed by
      // HardwareControlMappingAtom.INSTANCE.getListType(). invokeEngineMethod reads the third as
      // HardwareControlMappings.
      setDocumentValueFromEngineFn = new ActionParameter("set_document_value_from_engine", 10833, INSTANCE, VoidType.getInstance(), new ActionArgument[]{ new ActionArgument("input_source_id", Int32Type.getInstance()), new ActionArgument("value", DoubleType.getInstance()), new ActionArgument("hardware_control_mappings", HardwareControlMappingAtom.INSTANCE.getListType()) }, true);
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(setDocumentValueFromEngineFn != null);
    
    return setDocumentValueFromEngineFn;
  }
  
  public ActionParameter clearParameterModulations() {
    if (clearModulationsFn == null) {
      // Takes no arguments. Id 13317 makes invokeEngineMethod call clearParameterModulations and
      // return null.
      clearModulationsFn = new ActionParameter("clear_parameter_modulations", 13317, INSTANCE, VoidType.getInstance(), new ActionArgument[0], false);
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(clearModulationsFn != null);
    
    return clearModulationsFn;
  }
  
  public ActionParameter clearParameterAutomations() {
    if (clearAutomationsFn == null) {
      // Takes no arguments. Id 13318 makes invokeEngineMethod call clearParameterAutomations and
      // return null.
      clearAutomationsFn = new ActionParameter("clear_parameter_automations", 13318, INSTANCE, VoidType.getInstance(), new ActionArgument[0], false);
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(clearAutomationsFn != null);
    
    return clearAutomationsFn;
  }
  
  // The accessors below dispatch on the field id; ids not handled here go to the superclass.
  @Override
  protected void setIntField(PluginDeviceParameter engine, int fieldId, int value) {
    // Writes the public fields directly, bypassing the setters that setIntProperty uses. Only ids
    // 3152 and 10483 are handled here, even though getIntField also reads 14 and 3370.
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    // With assertions on, every dispatcher in this class rejects zero as a field id.
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 3152:
        engine.quantizationStepCount = value;
        break;
      case 10483:
        engine.pluginParamIndex = value;
        break;
      default:
        super.setIntField(engine, fieldId, value);
    }
    
  }
  
  @Override
  public int getIntField(PluginDeviceParameter engine, int fieldId) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      // Id 14 returns getId and has no case in any int setter here, so writes to it go to
      // ParameterAtom.
      case 14:
        return engine.getId();
      case 3152:
        return engine.getQuantizationStepCount();
      // Position (3370) can be read, set through setIntProperty and observed, but setIntField and
      // setIntEngineProperty send it to the superclass.
      case 3370:
        return engine.getPosition();
      case 10483:
        return engine.getPluginParamIndex();
      default:
        return super.getIntField(engine, fieldId);
    }
  }
  
  @Override
  public void setIntProperty(PluginDeviceParameter engine, int fieldId, int value) {
    // Goes through the PluginDeviceParameter setters instead of raw fields, and handles position
    // as well as the two ids setIntField covers.
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 3152:
        engine.setQuantizationStepCount(value);
        break;
      case 3370:
        engine.setPosition(value);
        break;
      case 10483:
        engine.setPluginParamIndex(value);
        break;
      default:
        super.setIntProperty(engine, fieldId, value);
    }
    
  }
  
  @Override
  public void setIntEngineProperty(PluginDeviceParameter engine, int fieldId, int value) {
    // Calls the FromEngine setter variants, for the same two ids as setIntField.
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 3152:
        engine.setQuantizationStepCountFromEngine(value);
        break;
      case 10483:
        engine.setPluginParamIndexFromEngine(value);
        break;
      default:
        super.setIntEngineProperty(engine, fieldId, value);
    }
    
  }
  
  @Override
  public void setHandleEngineProperty(PluginDeviceParameter engine, int fieldId, ParameterValue handle) {
    // Despite its name, this adds the handle as an observer of the int property for ids 3152, 3370
    // and 10483. setHandleProperty removes what this adds.
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 3152:
        engine.addQuantizationStepCountObserver(handle);
        break;
      case 3370:
        engine.addPositionObserver(handle);
        break;
      case 10483:
        engine.addPluginParamIndexObserver(handle);
        break;
      default:
        super.setHandleEngineProperty(engine, fieldId, handle);
    }
    
  }
  
  @Override
  public void setHandleProperty(PluginDeviceParameter engine, int fieldId, ParameterValue handle) {
    // Counterpart of setHandleEngineProperty: the same three ids, each removing the observer for
    // that property.
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 3152:
        engine.removeQuantizationStepCountObserver(handle);
        break;
      case 3370:
        engine.removePositionObserver(handle);
        break;
      case 10483:
        engine.removePluginParamIndexObserver(handle);
        break;
      default:
        super.setHandleProperty(engine, fieldId, handle);
    }
    
  }
  
  @Override
  protected void setStringField(PluginDeviceParameter engine, int fieldId, String value) {
    // Raw writes exist only for display, unit and parameter_category. Name, label, description and
    // short name are readable and settable through setters but fall to the superclass here.
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 2954:
        engine.display = value;
        break;
      case 2955:
        engine.unit = value;
        break;
      case 2973:
        engine.parameterCategory = value;
        break;
      default:
        super.setStringField(engine, fieldId, value);
    }
    
  }
  
  @Override
  public String getStringField(PluginDeviceParameter engine, int fieldId) {
    // Seven string ids are readable. 374, 701, 821 and 3826 belong to name, label, description and
    // short name, which have no descriptor among this atom's getters.
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 374:
        return engine.getName();
      case 701:
        return engine.getLabel();
      case 821:
        return engine.getDescription();
      case 2954:
        return engine.getDisplay();
      case 2955:
        return engine.getUnit();
      case 2973:
        return engine.getParameterCategory();
      case 3826:
        return engine.getShortName();
      default:
        return super.getStringField(engine, fieldId);
    }
  }
  
  @Override
  public void setStringProperty(PluginDeviceParameter engine, int fieldId, String value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 374:
        engine.setName(value);
        break;
      case 701:
        engine.setLabel(value);
        break;
      case 821:
        engine.setDescription(value);
        break;
      case 2954:
        engine.setDisplay(value);
        break;
      case 2955:
        engine.setUnit(value);
        break;
      case 2973:
        engine.setParameterCategory(value);
        break;
      case 3826:
        engine.setShortName(value);
        break;
      default:
        super.setStringProperty(engine, fieldId, value);
    }
    
  }
  
  @Override
  public void setStringEngineProperty(PluginDeviceParameter engine, int fieldId, String value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 2954:
        engine.setDisplayFromEngine(value);
        break;
      case 2955:
        engine.setUnitFromEngine(value);
        break;
      case 2973:
        engine.setParameterCategoryFromEngine(value);
        break;
      default:
        super.setStringEngineProperty(engine, fieldId, value);
    }
    
  }
  
  @Override
  public void setHandleEngineValue(PluginDeviceParameter engine, int fieldId, ParameterValue value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 374:
        engine.addNameObserver(value);
        break;
      case 701:
        engine.addLabelObserver(value);
        break;
      case 821:
        engine.addDescriptionObserver(value);
        break;
      case 2954:
        engine.addDisplayObserver(value);
        break;
      case 2955:
        engine.addUnitObserver(value);
        break;
      case 2973:
        engine.addParameterCategoryObserver(value);
        break;
      case 3826:
        engine.addShortNameObserver(value);
        break;
      default:
        super.setHandleEngineValue(engine, fieldId, value);
    }
    
  }
  
  @Override
  public void setHandleEngineAlt(PluginDeviceParameter engine, int fieldId, ParameterValue value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 374:
        engine.removeNameObserver(value);
        break;
      case 701:
        engine.removeLabelObserver(value);
        break;
      case 821:
        engine.removeDescriptionObserver(value);
        break;
      case 2954:
        engine.removeDisplayObserver(value);
        break;
      case 2955:
        engine.removeUnitObserver(value);
        break;
      case 2973:
        engine.removeParameterCategoryObserver(value);
        break;
      case 3826:
        engine.removeShortNameObserver(value);
        break;
      default:
        super.setHandleEngineAlt(engine, fieldId, value);
    }
    
  }
  
  @Override
  protected void setBooleanField(PluginDeviceParameter engine, int fieldId, boolean value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 10414:
        engine.obsolete = value;
        break;
      case 12140:
        engine.hidden = value;
        break;
      default:
        super.setBooleanField(engine, fieldId, value);
    }
    
  }
  
  @Override
  public boolean getBooleanField(PluginDeviceParameter engine, int fieldId) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 704:
        return engine.isAutomated();
      case 1241:
        return engine.isLocked();
      case 2001:
        return engine.isSelected();
      case 2772:
        return engine.isBipolar();
      case 5387:
        return engine.isModulated();
      case 5405:
        return engine.isVisible();
      case 5827:
        return engine.isHighlighted();
      case 7489:
        return engine.isMapped();
      case 7490:
        return engine.isLearning();
      case 10414:
        return engine.isObsolete();
      case 10561:
        return engine.isEnabled();
      case 12140:
        return engine.isHidden();
      case 14419:
        return engine.isActive();
      default:
        return super.getBooleanField(engine, fieldId);
    }
  }
  
  @Override
  public void setBooleanProperty(PluginDeviceParameter engine, int fieldId, boolean value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 704:
        engine.setAutomated(value);
        break;
      case 1241:
        engine.setLocked(value);
        break;
      case 2001:
        engine.setSelected(value);
        break;
      case 2772:
        engine.setBipolar(value);
        break;
      case 5405:
        engine.setVisible(value);
        break;
      case 7489:
        engine.setMapped(value);
        break;
      case 7490:
        engine.setLearning(value);
        break;
      case 10414:
        engine.setObsolete(value);
        break;
      case 10561:
        engine.setEnabled(value);
        break;
      case 12140:
        engine.setHidden(value);
        break;
      default:
        super.setBooleanProperty(engine, fieldId, value);
    }
    
  }
  
  @Override
  public void setBooleanEngineProperty(PluginDeviceParameter engine, int fieldId, boolean value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 10414:
        engine.setObsoleteFromEngine(value);
        break;
      case 12140:
        engine.setHiddenFromEngine(value);
        break;
      default:
        super.setBooleanEngineProperty(engine, fieldId, value);
    }
    
  }
  
  @Override
  public void setHandleFieldProperty(PluginDeviceParameter engine, int fieldId, ParameterValue value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 704:
        engine.addAutomatedObserver(value);
        break;
      case 1241:
        engine.addLockedObserver(value);
        break;
      case 2001:
        engine.addSelectedObserver(value);
        break;
      case 2772:
        engine.addBipolarObserver(value);
        break;
      case 5387:
        engine.addModulatedObserver(value);
        break;
      case 5405:
        engine.addVisibleObserver(value);
        break;
      case 5827:
        engine.addHighlightedObserver(value);
        break;
      case 7489:
        engine.addMappedObserver(value);
        break;
      case 7490:
        engine.addLearningObserver(value);
        break;
      case 10414:
        engine.addObsoleteObserver(value);
        break;
      case 10561:
        engine.addEnabledObserver(value);
        break;
      case 12140:
        engine.addHiddenObserver(value);
        break;
      case 14419:
        engine.addActiveObserver(value);
        break;
      default:
        super.setHandleFieldProperty(engine, fieldId, value);
    }
    
  }
  
  @Override
  public void setHandleFieldValue(PluginDeviceParameter engine, int fieldId, ParameterValue value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 704:
        engine.removeAutomatedObserver(value);
        break;
      case 1241:
        engine.removeLockedObserver(value);
        break;
      case 2001:
        engine.removeSelectedObserver(value);
        break;
      case 2772:
        engine.removeBipolarObserver(value);
        break;
      case 5387:
        engine.removeModulatedObserver(value);
        break;
      case 5405:
        engine.removeVisibleObserver(value);
        break;
      case 5827:
        engine.removeHighlightedObserver(value);
        break;
      case 7489:
        engine.removeMappedObserver(value);
        break;
      case 7490:
        engine.removeLearningObserver(value);
        break;
      case 10414:
        engine.removeObsoleteObserver(value);
        break;
      case 10561:
        engine.removeEnabledObserver(value);
        break;
      case 12140:
        engine.removeHiddenObserver(value);
        break;
      case 14419:
        engine.removeActiveObserver(value);
        break;
      default:
        super.setHandleFieldValue(engine, fieldId, value);
    }
    
  }
  
  @Override
  protected void setDoubleField(PluginDeviceParameter engine, int fieldId, double value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 2952:
        engine.guiValue = value;
        break;
      case 2953:
        engine.modulatedValue = value;
        break;
      case 2977:
        engine.defaultValue = value;
        break;
      default:
        super.setDoubleField(engine, fieldId, value);
    }
    
  }
  
  @Override
  public double getDoubleField(PluginDeviceParameter engine, int fieldId) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 2952:
        return engine.getGuiValue();
      case 2953:
        return engine.getModulatedValue();
      case 2977:
        return engine.getDefaultValue();
      default:
        return super.getDoubleField(engine, fieldId);
    }
  }
  
  @Override
  public void setDoubleProperty(PluginDeviceParameter engine, int fieldId, double value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 2952:
        engine.setGuiValue(value);
        break;
      case 2953:
        engine.setModulatedValue(value);
        break;
      case 2977:
        engine.setDefaultValue(value);
        break;
      default:
        super.setDoubleProperty(engine, fieldId, value);
    }
    
  }
  
  @Override
  public void setDoubleEngineProperty(PluginDeviceParameter engine, int fieldId, double value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 2952:
        engine.setGuiValueFromEngine(value);
        break;
      case 2953:
        engine.setModulatedValueFromEngine(value);
        break;
      case 2977:
        engine.setDefaultValueFromEngine(value);
        break;
      default:
        super.setDoubleEngineProperty(engine, fieldId, value);
    }
    
  }
  
  @Override
  public void setHandleAttribute(PluginDeviceParameter engine, int fieldId, ParameterValue value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 2952:
        engine.addGuiValueObserver(value);
        break;
      case 2953:
        engine.addModulatedValueObserver(value);
        break;
      case 2977:
        engine.addDefaultValueObserver(value);
        break;
      default:
        super.setHandleAttribute(engine, fieldId, value);
    }
    
  }
  
  @Override
  public void setHandleAttributeAlt(PluginDeviceParameter engine, int fieldId, ParameterValue value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 2952:
        engine.removeGuiValueObserver(value);
        break;
      case 2953:
        engine.removeModulatedValueObserver(value);
        break;
      case 2977:
        engine.removeDefaultValueObserver(value);
        break;
      default:
        super.setHandleAttributeAlt(engine, fieldId, value);
    }
    
  }
  
  @Override
  public Object invokeEngineMethod(PluginDeviceParameter engine, int fieldId, List args) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 232:
        return engine.getDisplayedValue();
      case 369:
        return engine.getTarget();
      case 705:
        return engine.getNormalizedValue();
      case 892:
        engine.resetToDefault();
        return null;
      case 1235:
        engine.commitEdit();
        return null;
      case 1820:
        // Both elements must be Boolean objects. Unboxing a null element throws
        // NullPointerException.
        engine.beginGesture(((Boolean)args.get(0)).booleanValue(), ((Boolean)args.get(1)).booleanValue());
        return null;
      case 1821:
        engine.endGesture(((Boolean)args.get(0)).booleanValue(), ((Boolean)args.get(1)).booleanValue());
        return null;
      case 2170:
        engine.resetModulation();
        return null;
      case 2975:
        engine.setValueFromAutomationPlayback(((Double)args.get(0)).doubleValue());
        return null;
      case 3051:
        engine.setValue(((Double)args.get(0)).doubleValue());
        return null;
      case 3052:
        engine.incrementValue(((Double)args.get(0)).doubleValue());
        return null;
      case 3651:
        return engine.getAutomationTarget();
      case 3740:
        // The element is cast to DeviceConnection before connect. disconnect below takes the same
        // single argument.
        engine.connect((DeviceConnection)args.get(0));
        return null;
      case 3741:
        engine.disconnect((DeviceConnection)args.get(0));
        return null;
      case 3756:
        engine.clearMapping();
        return null;
      case 5243:
        engine.setModulationAmount(((Double)args.get(0)).doubleValue());
        return null;
      case 5244:
        engine.adjustModulationAmount(((Double)args.get(0)).doubleValue());
        return null;
      case 5341:
        engine.updateValueFromPlugin(((Double)args.get(0)).doubleValue());
        return null;
      case 5412:
        return engine.getModulationSources();
      case 10376:
        // Argument order follows the engine_computed_normalized_value_from_text descriptor:
        // Integer request id first, Double value second.
        engine.engineComputedNormalizedValueFromText(((Integer)args.get(0)).intValue(), ((Double)args.get(1)).doubleValue());
        return null;
      case 10377:
        // The message is taken with toString, so any non-null object is accepted but a null
        // element throws.
        engine.engineFailedToComputeNormalizedValueFromText(((Integer)args.get(0)).intValue(), args.get(1).toString());
        return null;
      case 10441:
        engine.engineComputedTextFromNormalizedValue(((Integer)args.get(0)).intValue(), args.get(1).toString());
        return null;
      case 10442:
        engine.engineFailedToComputeTextFromNormalizedValue(((Integer)args.get(0)).intValue(), args.get(1).toString());
        return null;
      case 10563:
        engine.invokeContextMenuItemAction(((Integer)args.get(0)).intValue());
        return null;
      case 10564:
        engine.showContextMenu(((Integer)args.get(0)).intValue(), ((Integer)args.get(1)).intValue());
        return null;
      case 10565:
        engine.createContextMenu();
        return null;
      case 10744:
        engine.startMidiLearn();
        return null;
      case 10745:
        engine.stopMidiLearn();
        return null;
      case 10833:
        // Reads the three arguments in the order declared by setDocumentValueFromEngine, for
        // example (2, 0.5, mappings).
        engine.setDocumentValueFromEngine(((Integer)args.get(0)).intValue(), ((Double)args.get(1)).doubleValue(), (HardwareControlMappings)args.get(2));
        return null;
      case 11589:
        engine.focus();
        return null;
      case 13317:
        engine.clearParameterModulations();
        return null;
      case 13318:
        engine.clearParameterAutomations();
        return null;
      default:
        return super.invokeEngineMethod(engine, fieldId, args);
    }
  }
  
  @Override
  protected Object createEngineObject(PluginDeviceParameter engine, int fieldId, Object[] args) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    switch(fieldId) {
      case 950:
        // Ids 950, 2997, 2998 and 3757 use only the engine, and args is not read for them.
        return new ParameterProxy(engine);
      case 2997:
        return new DeviceWrapper2(engine);
      case 2998:
        return new ParameterAccessor(engine);
      case 3757:
        return new ParameterController(engine);
      case 10375:
        // The Integer cast passes a null through, but args[1].toString() throws
        // NullPointerException on a null text.
        return new ComputeValueFromTextSignal(engine, (Integer)args[0], args[1].toString());
      case 10440:
        // Both elements are cast, not converted, so an Integer where the Double belongs throws
        // ClassCastException.
        return new ComputeTextFromValueSignal(engine, (Integer)args[0], (Double)args[1]);
      case 10567:
        return new ContextMenuCreatedSignal(engine, (byte[])args[0]);
      default:
        return null;
    }
  }
  
  @Override
  protected void setEngineObject(PluginDeviceParameter engine, int fieldId, Object object) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engine != null);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);
    
    switch(fieldId) {
      case 10375:
        engine.askEngineToComputeNormalizedValueFromText((ComputeValueFromTextSignal)object);
        break;
      case 10440:
        engine.askEngineToComputeTextFromNormalizedValue((ComputeTextFromValueSignal)object);
        break;
      case 10567:
        engine.handleContextMenuCreated((ContextMenuCreatedSignal)object);
        break;
      default:
        super.setEngineObject(engine, fieldId, object);
    }
    
  }
  
  static {
    // Runs first in the static block. The null assignments that follow discard any descriptor a
    // getter cached while this constructor ran, so the next getter call rebuilds it with INSTANCE
    // already set.
    INSTANCE = new DeviceParameterAtom();
    paramIndexParam = null;
    guiValueParam = null;
    defaultValueParam = null;
    modulatedValueParam = null;
    displayParam = null;
    unitParam = null;
    categoryParam = null;
    valueTypeParam = null;
    quantizationStepParam = null;
    obsoleteParam = null;
    hiddenParam = null;
    settingsParam = null;
    normalizedValueFn = null;
    updateValueFromPluginFn = null;
    setValueFromAutomationPlaybackFn = null;
    askEngineTextFromValueFn = null;
    engineComputedTextFn = null;
    engineFailedTextFn = null;
    askEngineValueFromTextFn = null;
    engineComputedValueFn = null;
    engineFailedValueFn = null;
    createContextMenuFn = null;
    createdContextMenuFn = null;
    invokeContextMenuItemFn = null;
    showContextMenuFn = null;
    setDocumentValueFromEngineFn = null;
    clearModulationsFn = null;
    clearAutomationsFn = null;
  }
}
