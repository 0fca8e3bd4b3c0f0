/*
 * A singleton property descriptor for VstPluginSettings objects that registers one integer
 * property, id 3402 named "vst_device_id". Each typed accessor handles 3402 by calling the
 * matching VstPluginSettings member and hands every other id to the superclass; getIntValue also
 * answers id 14. The Res and ModelObject overloads cast and forward to the typed versions. These
 * objects are marked as non-document objects in the plugin_management category.
 */
package unnamed;

import java.util.List;

import com.drarovan.controlsurface.prefs.PreferencesClass;
import com.drarovan.controlsurface.prefs.RamonaPrefs;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public class VstPluginParameters extends PreferencesClass {
  public final static VstPluginParameters INSTANCE = new VstPluginParameters();

  private VstPluginParameters() {
    super ("vst2_plugin_to_run_in_separate_process", 707);
  }

  /**
   * Registers into the inherited baseProperties list.
   */
  public void registerProperties() {
    registerProperties (baseProperties);
  }

  /**
   * Superclass properties go in first, then the device-id property, and the list is then marked
   * with the not_engine attribute.
   */
  protected void registerProperties (final List list) {
    super.registerProperties (list);
    addProperty (getVstDeviceIdParam(), list);
    setAttribute ("not_engine" , true);
  }

  public void postInit() {
    super.postInit();
  }

  public Class getObjectClass() {
    return VstPluginSettings.class;
  }

  protected VstPluginSettings createState() {
    return new VstPluginSettings();
  }

  public boolean isDocumentObject() {
    return false;
  }

  public String getCategory() {
    return "plugin_management";
  }

  /**
   * Static fields initialize in source order, so this null assignment runs after INSTANCE has been
   * constructed.
   */
  private static IntProperty vstDeviceIdParam = null;

  /**
   * Created on the first call. 3402 is the id that every switch below matches, and the bounds
   * cover the whole int range.
   */
  public IntProperty getVstDeviceIdParam() {
    if (vstDeviceIdParam == null){
      vstDeviceIdParam = new IntProperty("vst_device_id", 3402, INSTANCE, null, 394, -2147483648, 2147483647);
    }
    assert RamonaPrefs.isRamonaCodeGenEnabled (vstDeviceIdParam != null);
    return vstDeviceIdParam;
  }

  /**
   * Writes the field directly, whereas setIntOption and setIntField go through setVstDeviceId and
   * changeVstDeviceId; restoreIntValue takes this direct path.
   */
  protected void setIntValue (final VstPluginSettings state, final int id, final int value) {
    assert RamonaPrefs.isRamonaCodeGenEnabled (state != null);
    assert RamonaPrefs.isRamonaCodeGenEnabled (id != 0);
    switch (id) {
      case 3402:
        state.vstDeviceId = value;
        break;
      default:
        super.setIntValue (state, id, value);
        break;
    }
  }

  /**
   * Id 14 is answered from the object id here. Other unhandled ids go to the superclass's
   * ModelObject overload, which the cast selects.
   */
  public int getIntValue (final VstPluginSettings state, final int id) {
    assert RamonaPrefs.isRamonaCodeGenEnabled (state != null);
    assert RamonaPrefs.isRamonaCodeGenEnabled (id != 0);
    switch (id) {
      case 14:
        return state.getObjectId();
      case 3402:
        return state.getVstDeviceId();
      default:
        return super.getIntValue ((ModelObject) state, id);
    }
  }

  public void setIntOption (final VstPluginSettings state, final int id, final int intValue) {
    assert RamonaPrefs.isRamonaCodeGenEnabled (state != null);
    assert RamonaPrefs.isRamonaCodeGenEnabled (id!= 0);
    switch (id) {
      case 3402:
        state.setVstDeviceId (intValue);
        break;
      default:
        super.setIntOption (state, id, intValue);
        break;
    }
  }

  public void setIntField (final VstPluginSettings state, final int id, final int intValue) {
    assert RamonaPrefs.isRamonaCodeGenEnabled (state != null);
    assert RamonaPrefs.isRamonaCodeGenEnabled (id != 0);
    switch (id) {
      case 3402:
        state.changeVstDeviceId (intValue);
        break;
      default:
        super.setIntField (state, id, intValue);
        break;
    }
  }

  /**
   * Id 3402 sets a parameter reference on the settings, and setReferenceOption does the same
   * through its own setter.
   */
  public void setReference (final VstPluginSettings state, final int id, final ParameterValue parameterValue) {
    assert RamonaPrefs.isRamonaCodeGenEnabled (state != null);
    assert RamonaPrefs.isRamonaCodeGenEnabled (id != 0);
    switch (id) {
      case 3402:
        state.setVstDeviceIdReference (parameterValue);
        break;
      default:
        super.setReference(state, id, parameterValue);
        break;
    }
  }

  public void setReferenceOption (final VstPluginSettings state, final int id, final ParameterValue parameterValue) {
    assert RamonaPrefs.isRamonaCodeGenEnabled (state != null);
    assert RamonaPrefs.isRamonaCodeGenEnabled (id != 0);
    switch (id) {
      case 3402:
        state.setVstDeviceIdReferenceOption (parameterValue);
        break;
      default:
        super.setReferenceOption(state, id, parameterValue);
        break;
    }
  }

  /**
   * These overloads cast and forward to the typed methods, so a state of any other class throws
   * ClassCastException.
   */
  protected void setIntValue (final ModelObject oState, final int id, final int intValue) {
    setIntValue ((VstPluginSettings) oState, id, intValue);
  }

  public int getIntValue (final ModelObject oState, final int id) {
    return getIntValue ((VstPluginSettings) oState, id);
  }

  public void setReferenceOption(final Res state, final int id, final ParameterValue parameterValue) {
    setReferenceOption ((VstPluginSettings) state, id, parameterValue);
  }

  public void setReference(final Res state, final int id, final ParameterValue parameterValue) {
    setReference ((VstPluginSettings) state, id, parameterValue);
  }

  public void setIntField(final Res state, final int id, final int intValue) {
    setIntField ((VstPluginSettings) state, id, intValue);
  }

  public void setIntOption(final Res state, final int id, final int intValue) {
    setIntOption ((VstPluginSettings) state, id, intValue);
  }

  protected void restoreIntValue(final Res state, final int id, final int intValue) {
    setIntValue ((VstPluginSettings) state, id, intValue);
  }

  /**
   * Reads through getIntValue, so id 14 yields the object id.
   */
  public int readIntValue(final Res state, final int id) {
    return getIntValue ((VstPluginSettings) state, id);
  }

  /**
   * Each default state is a fresh VstPluginSettings.
   */
  protected ModelObject createDefaultState() {
    return createState();
  }
}
