/*
 * Describes the decimal value atom type as a singleton and maps numeric member ids onto
 * DecimalValue objects. Each parameter and command descriptor is built lazily by its getter and
 * cached in a static field. The ids passed to those constructors (712, 949 and 2775 for the
 * doubles; 705, 1163, 7469, 7481 and 9800 for commands) are the same literals the switch
 * statements dispatch on, so the two must change together. The Res-typed overrides near the end
 * cast to DecimalValue and forward to the typed apply, push, write, read and invoke methods, which
 * handle this class's ids and hand any other id to the superclass.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceConnection;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class DecimalValueAtom2 extends ValueAtomType {
 /**
  * Every descriptor getter below passes INSTANCE as the owner, even when called on a subclass
  * instance.
  */
 public static final DecimalValueAtom2 INSTANCE = new DecimalValueAtom2();

 /**
  * Each static descriptor field stays null until its getter first runs, then keeps the descriptor
  * built there; being static, they are shared by INSTANCE and any subclass instance.
  */
 private static DoubleSetting2 valueParameter = null;

 private static DoubleSetting2 guiValueParameter = null;

 private static DoubleSetting2 modulatedValueParameter = null;

 private static ObjectParameter valueTypeParameter = null;

 private static ActionParameter normalizedValueCommand = null;

 private static ActionParameter setValueFromAutomationPlaybackCommand = null;

 private static ActionParameter setDocumentValueFromEngineCommand = null;

 private static ActionParameter setValueCommand = null;

 private static ActionParameter setValueCommandWithUnit = null;

 private DecimalValueAtom2() {
  super("decimal_value_atom", 289);
 }

 /**
  * Protected so subclasses can supply their own name and id.
  */
 protected DecimalValueAtom2(String name, int id) {
  super(name, id);
 }

 @Override
 public void initialize() {
  setSuperType(ValueAtomType.INSTANCE);
 }

 @Override
 protected void collectMembers(List deps) {
  // Runs the superclass first, then adds the three double parameters and four commands declared
  // only in this class; getValueTypeParameter and getNormalizedValueCommand are not added here.
  super.collectMembers(deps);
  addMember(getValueParameter(), deps);
  addMember(getGuiValueParameter(), deps);
  addMember(getModulatedValueParameter(), deps);
  addMember(getSetValueFromAutomationPlaybackCommand(), deps);
  addMember(getSetDocumentValueFromEngineCommand(), deps);
  addMember(getSetValueCommand(), deps);
  addMember(getSetValueCommandWithUnit(), deps);
 }

 @Override
 public void register() {
  super.register();
 }

 @Override
 public Class getObjectClass() {
  return DecimalValue.class;
 }

 protected DecimalValue createEngineObject() {
  return new DecimalValue();
 }

 @Override
 public boolean allowsSubtypes() {
  return true;
 }

 /**
  * Returns DecimalValue.getDefault() instead of building an object as createEngineObject does;
  * getDefaultObject returns this.
  */
 public DecimalValue createDefaultEngineObject() {
  return DecimalValue.getDefault();
 }

 @Override
 public boolean isExported() {
  return false;
 }

 @Override
 public String getNamespace() {
  return "control";
 }

 public DoubleSetting2 getValueParameter() {
  if(valueParameter == null) {
   // Id 712 is the case label for the value field in every double and object dispatch switch
   // below.
   valueParameter = new DoubleSetting2("value", 712, INSTANCE, null, 410, null, null);
   valueParameter.setAttribute("category", "value");
  }
  // Checked only when assertions are enabled; with them off, neither the condition nor the call
  // runs.
  assert FloatCoreEnumRegistry.isCodeGenEnabled(valueParameter != null);
  return valueParameter;
 }

 public DoubleSetting2 getGuiValueParameter() {
  if(guiValueParameter == null) {
   // Id 949 routes to guiValue in the dispatch switches below.
   guiValueParameter = new DoubleSetting2("gui_value", 949, INSTANCE, null, 395, null, null);
   guiValueParameter.setAttribute("not_engine", Boolean.TRUE);
   guiValueParameter.setAttribute("mappable", Boolean.TRUE);
  }
  assert FloatCoreEnumRegistry.isCodeGenEnabled(guiValueParameter != null);
  return guiValueParameter;
 }

 public DoubleSetting2 getModulatedValueParameter() {
  if(modulatedValueParameter == null) {
   // Id 2775 routes to modulatedValue in the dispatch switches below.
   modulatedValueParameter = new DoubleSetting2("modulated_value", 2775, INSTANCE, null, 395, null, null);
   modulatedValueParameter.setAttribute("not_engine", Boolean.TRUE);
  }
  assert FloatCoreEnumRegistry.isCodeGenEnabled(modulatedValueParameter != null);
  return modulatedValueParameter;
 }

 @Override
 public ObjectParameter getValueTypeParameter() {
  if(valueTypeParameter == null) {
   // Overrides the superclass getter, so this type's value_type descriptor, id 702, holds a strong
   // reference to a ValueTypeAtom.
   valueTypeParameter = new ObjectParameter("value_type", 702, INSTANCE, ValueTypeAtom.INSTANCE, ReferenceStrength.STRONG, "value_type", false, 264);
  }
  assert FloatCoreEnumRegistry.isCodeGenEnabled(valueTypeParameter != null);
  return valueTypeParameter;
 }

 @Override
 public ActionParameter getNormalizedValueCommand() {
  if(normalizedValueCommand == null) {
   // Takes no arguments and returns a double; invokeEngineMethod answers id 705 with
   // getNormalizedValue.
   normalizedValueCommand = new ActionParameter("get_normalized_value", 705, INSTANCE, DoubleType.instance(), new ActionArgument[] { }, false);
   normalizedValueCommand.setAttribute("not_engine", Boolean.TRUE);
  }
  assert FloatCoreEnumRegistry.isCodeGenEnabled(normalizedValueCommand != null);
  return normalizedValueCommand;
 }

 public ActionParameter getSetValueFromAutomationPlaybackCommand() {
  if(setValueFromAutomationPlaybackCommand == null) {
   // One double argument, read as params.get(0) when invokeEngineMethod handles id 1163.
   setValueFromAutomationPlaybackCommand = new ActionParameter("set_value_from_automation_playback", 1163, INSTANCE, VoidType.instance(), new ActionArgument[] { new ActionArgument("value", DoubleType.instance()) }, true);
   setValueFromAutomationPlaybackCommand.setAttribute("implemented_on_engine", Boolean.TRUE);
  }
  assert FloatCoreEnumRegistry.isCodeGenEnabled(setValueFromAutomationPlaybackCommand != null);
  return setValueFromAutomationPlaybackCommand;
 }

 public ActionParameter getSetDocumentValueFromEngineCommand() {
  if(setDocumentValueFromEngineCommand == null) {
   setDocumentValueFromEngineCommand = new ActionParameter("set_document_value_from_engine", 9800, INSTANCE, VoidType.instance(), new ActionArgument[] { new ActionArgument("input_source_id", Int32Type.instance()), new ActionArgument("value", DoubleType.instance()), new ActionArgument("hardware_control_mappings", HardwareControlMappingAtom.INSTANCE.getListType()) }, true);
  }
  assert FloatCoreEnumRegistry.isCodeGenEnabled(setDocumentValueFromEngineCommand != null);
  return setDocumentValueFromEngineCommand;
 }

 public ActionParameter getSetValueCommand() {
  if(setValueCommand == null) {
   setValueCommand = new ActionParameter("set_value_command", 7469, INSTANCE, VoidType.instance(), new ActionArgument[] { new ActionArgument("value", DoubleType.instance()) }, false);
   setValueCommand.setAttribute("not_engine", Boolean.TRUE);
  }
  assert FloatCoreEnumRegistry.isCodeGenEnabled(setValueCommand != null);
  return setValueCommand;
 }

 public ActionParameter getSetValueCommandWithUnit() {
  if(setValueCommandWithUnit == null) {
   // Two arguments, value then unit; invokeEngineMethod reads them as params.get(0) and
   // params.get(1) for id 7481.
   setValueCommandWithUnit = new ActionParameter("set_value_command_with_unit", 7481, INSTANCE, VoidType.instance(), new ActionArgument[] { new ActionArgument("value", DoubleType.instance()), new ActionArgument("unit", UnitType.INSTANCE.getValueType()) }, false);
   setValueCommandWithUnit.setAttribute("not_engine", Boolean.TRUE);
  }
  assert FloatCoreEnumRegistry.isCodeGenEnabled(setValueCommandWithUnit != null);
  return setValueCommandWithUnit;
 }

 /**
  * Assigns the DecimalValue field directly for this class's three ids, without calling any
  * DecimalValue method; any other id goes to the superclass. For example, localId 2775 with 0.5
  * sets o.modulatedValue to 0.5.
  */
 protected void applyDoubleValue(DecimalValue o, int localId, double value) {
  assert FloatCoreEnumRegistry.isCodeGenEnabled(o != null);
  // Id zero is never valid here.
  assert FloatCoreEnumRegistry.isCodeGenEnabled(localId != 0);
  switch(localId) {
   case 712: {
    o.value = value;
    break;
   }
   case 949: {
    o.guiValue = value;
    break;
   }
   case 2775: {
    o.modulatedValue = value;
    break;
   }
   default: {
    super.applyDoubleValue(o, localId, value);
   }
  }
 }

 /**
  * Reads through the object's getters, so id 949 returns o.getGuiValue(); ids this switch lacks
  * fall through to the superclass.
  */
 public double getDoubleValue(DecimalValue o, int localId) {
  assert FloatCoreEnumRegistry.isCodeGenEnabled(o != null);
  assert FloatCoreEnumRegistry.isCodeGenEnabled(localId != 0);
  switch(localId) {
   case 712: {
    return o.getValue();
   }
   case 949: {
    return o.getGuiValue();
   }
   case 2775: {
    return o.getModulatedValue();
   }
  }
  // Must be super.readDouble: this class's readDouble forwards back here, so an unqualified call
  // would recurse without end.
  return super.readDouble((Res) o, localId);
 }

 /**
  * Routes the three ids to the push methods; writeDoubleValue below does the same with the write
  * methods, while applyDoubleValue sets fields directly.
  */
 public void pushDoubleValue(DecimalValue o, int localId, double value) {
  assert FloatCoreEnumRegistry.isCodeGenEnabled(o != null);
  assert FloatCoreEnumRegistry.isCodeGenEnabled(localId != 0);
  switch(localId) {
   case 712: {
    o.pushValue(value);
    break;
   }
   case 949: {
    o.pushGuiValue(value);
    break;
   }
   case 2775: {
    o.pushModulatedValue(value);
    break;
   }
   default: {
    super.pushDoubleValue(o, localId, value);
   }
  }
 }

 public void writeDoubleValue(DecimalValue o, int localId, double value) {
  assert FloatCoreEnumRegistry.isCodeGenEnabled(o != null);
  assert FloatCoreEnumRegistry.isCodeGenEnabled(localId != 0);
  switch(localId) {
   case 712: {
    o.writeValue(value);
    break;
   }
   case 949: {
    o.writeGuiValue(value);
    break;
   }
   case 2775: {
    o.writeModulatedValue(value);
    break;
   }
   default: {
    super.writeDoubleValue(o, localId, value);
   }
  }
 }

 public void applyObjectValue(DecimalValue o, int localId, ParameterValue value) {
  assert FloatCoreEnumRegistry.isCodeGenEnabled(o != null);
  assert FloatCoreEnumRegistry.isCodeGenEnabled(localId != 0);
  switch(localId) {
   case 712: {
    o.applyValueObject(value);
    break;
   }
   case 949: {
    o.applyGuiValueObject(value);
    break;
   }
   case 2775: {
    o.applyModulatedValueObject(value);
    break;
   }
   default: {
    // super is needed because this class's applyObject forwards to applyObjectValue; an
    // unqualified call would loop.
    super.applyObject((Res) o, localId, value);
   }
  }
 }

 public void pushObjectValue(DecimalValue o, int localId, ParameterValue value) {
  assert FloatCoreEnumRegistry.isCodeGenEnabled(o != null);
  assert FloatCoreEnumRegistry.isCodeGenEnabled(localId != 0);
  switch(localId) {
   case 712: {
    o.pushValueObject(value);
    break;
   }
   case 949: {
    o.pushGuiValueObject(value);
    break;
   }
   case 2775: {
    o.pushModulatedValueObject(value);
    break;
   }
   default: {
    // Same reason as in applyObjectValue: this class's pushObject forwards here.
    super.pushObject((Res) o, localId, value);
   }
  }
 }

 /**
  * Dispatches a method id to the matching DecimalValue call, reading arguments by position from
  * params and casting each; a missing argument throws IndexOutOfBoundsException and a wrong type
  * ClassCastException. Getter cases return their result, action cases return null, and unlisted
  * ids go to the superclass.
  */
 public Object invokeEngineMethod(DecimalValue o, int methodId, List params) {
  assert FloatCoreEnumRegistry.isCodeGenEnabled(o != null);
  assert FloatCoreEnumRegistry.isCodeGenEnabled(methodId != 0);
  switch(methodId) {
   case 232: {
    return o.getDisplayValue();
   }

   case 369: {
    return o.getDisplayUnit();
   }

   case 705: {
    return o.getNormalizedValue();
   }

   case 892: {
    o.resetValue();
    return null;
   }

   case 1163: {
    // Example: id 1163 with params [0.75] unboxes the Double and calls
    // setValueFromAutomationPlayback(0.75).
    o.setValueFromAutomationPlayback(((Double)params.get(0)).doubleValue());
    return null;
   }

   case 1235: {
    o.beginGesture();
    return null;
   }

   case 1820: {
    // Both flags are positional: the first Boolean is params.get(0), the second params.get(1).
    o.enableMapping(((Boolean)params.get(0)).booleanValue(), ((Boolean)params.get(1)).booleanValue());
    return null;
   }

   case 1821: {
    o.disableMapping(((Boolean)params.get(0)).booleanValue(), ((Boolean)params.get(1)).booleanValue());
    return null;
   }

   case 2170: {
    o.endGesture();
    return null;
   }

   case 3051: {
    o.incrementValue(((Double)params.get(0)).doubleValue());
    return null;
   }

   case 3052: {
    o.decrementValue(((Double)params.get(0)).doubleValue());
    return null;
   }

   case 3651: {
    return o.getValueText();
   }

   case 3740: {
    o.connect((DeviceConnection)params.get(0));
    return null;
   }

   case 3741: {
    o.disconnect((DeviceConnection)params.get(0));
    return null;
   }

   case 3756: {
    o.toggleValue();
    return null;
   }

   case 5243: {
    o.setMinimumValue(((Double)params.get(0)).doubleValue());
    return null;
   }

   case 5244: {
    o.setMaximumValue(((Double)params.get(0)).doubleValue());
    return null;
   }

   case 5412: {
    return o.getValueDescription();
   }

   case 7469: {
    o.setValueCommand(((Double)params.get(0)).doubleValue());
    return null;
   }

   case 7481: {
    o.setValueCommandWithUnit(((Double)params.get(0)).doubleValue(), (CurveFlag)params.get(1));
    return null;
   }

   case 9800: {
    // Order matches the descriptor from getSetDocumentValueFromEngineCommand: Integer source id,
    // Double value, then the mapping list.
    o.setDocumentValueFromEngine(((Integer)params.get(0)).intValue(), ((Double)params.get(1)).doubleValue(), (HardwareControlMappings)params.get(2));
    return null;
   }

   case 10744: {
    o.stepUp();
    return null;
   }

   case 10745: {
    o.stepDown();
    return null;
   }

   case 11589: {
    o.refresh();
    return null;
   }
  }
  return super.invokeEngineMethod(o, methodId, params);
 }

 @Override
 public Object invokeOnEngineNode(EngineNode o, int methodId, List params) {
  // Engine nodes, script nodes and plain Res objects all reach the same invokeEngineMethod, so
  // each must be a DecimalValue or the cast throws ClassCastException.
  return invokeEngineMethod((DecimalValue) o, methodId, params);
 }

 @Override
 public Object invokeOnScriptNode(ScriptNode o, int methodId, List params) {
  return invokeEngineMethod((DecimalValue) o, methodId, params);
 }

 @Override
 public ModelObject getDefaultObject() {
  return createDefaultEngineObject();
 }

 @Override
 public Object invoke(Res o, int methodId, List params) {
  return invokeEngineMethod((DecimalValue) o, methodId, params);
 }

 @Override
 public void pushObject(Res o, int propId, ParameterValue value) {
  // The Res-typed overrides below only cast and forward; the casts throw ClassCastException for
  // objects that are not DecimalValue.
  pushObjectValue((DecimalValue) o, propId, value);
 }

 @Override
 public void applyObject(Res o, int propId, ParameterValue value) {
  applyObjectValue((DecimalValue) o, propId, value);
 }

 @Override
 public void writeDouble(Res o, int propId, double value) {
  writeDoubleValue((DecimalValue) o, propId, value);
 }

 @Override
 public void pushDouble(Res o, int propId, double value) {
  pushDoubleValue((DecimalValue) o, propId, value);
 }

 @Override
 protected void applyDouble(Res o, int propId, double value) {
  applyDoubleValue((DecimalValue) o, propId, value);
 }

 @Override
 public double readDouble(Res o, int propId) {
  return getDoubleValue((DecimalValue) o, propId);
 }

 @Override
 protected ModelObject createObject() {
  // Builds a fresh DecimalValue on each call, unlike getDefaultObject.
  return createEngineObject();
 }
}
