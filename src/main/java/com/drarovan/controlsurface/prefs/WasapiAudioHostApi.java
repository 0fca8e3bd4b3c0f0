/*
 * Describes the wasapi_audio_host_api type as a singleton descriptor over WasapiAudioDevice
 * models. It declares three boolean settings and three one-argument events, each built lazily in a
 * static field and registered by addProperties after the inherited properties. Boolean reads,
 * writes and listener calls are routed by field id to the device's fields or accessors, and
 * dispatchWasapiMessage maps action ids to device methods, taking arguments by position from a
 * List. The many overloads near the end cast the model and call these typed switches; unknown ids
 * fall back to the superclass.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import unnamed.ActionArgument;
import unnamed.ActionParameter;
import unnamed.BooleanParameter2;
import unnamed.ParameterValue;
import unnamed.StringType;
import unnamed.VoidType;

public class WasapiAudioHostApi extends SeparatedAudioHostApi {
    /**
     * Owner passed to every setting and event below.
     */
    public final static WasapiAudioHostApi INSTANCE = new WasapiAudioHostApi();

    /**
     * Checked first in every guard, so when assertions are off the isRamonaCodeGenEnabled calls
     * are skipped entirely.
     */
    static final boolean assertionsDisabled = (!WasapiAudioHostApi.class.desiredAssertionStatus());
    /**
     * All six fields start null and are filled once by their getters; the ids they use (5888,
     * 4859, 5928, 5889, 5890, 5891) reappear as cases in the switches below.
     */
    private static BooleanParameter2 alwaysUseDefaultDeviceSetting = null;
    private static BooleanParameter2 exclusiveModeSetting = null;
    private static BooleanParameter2 hasAudioClient3Setting = null;
    /**
     * Event descriptors, each built with a void return type and a single string device_id
     * argument.
     */
    private static ActionParameter deviceAddedEvent = null;
    private static ActionParameter defaultRendererDeviceChangedEvent = null;
    private static ActionParameter defaultCaptureDeviceChangedEvent = null;

    private WasapiAudioHostApi() {
        super("wasapi_audio_host_api", 1244);
    }

    @Override
    public void initProperties() {
        // Feeds SeparatedAudioHostApi.instance to addProperties, which adds this type's six
        // entries after the inherited ones.
        addProperties(SeparatedAudioHostApi.instance);
    }

    @Override
    protected void addProperties(List addedProperties) {
        super.addProperties(addedProperties);
        addSetting(getAlwaysUseDefaultDeviceSetting(), addedProperties);
        addSetting(getExclusiveModeSetting(), addedProperties);
        addSetting(getHasAudioClient3Setting(), addedProperties);
        // Events are registered through the same addSetting call as the boolean settings.
        addSetting(getDeviceAddedEvent(), addedProperties);
        addSetting(getDefaultRendererDeviceChangedEvent(), addedProperties);
        addSetting(getDefaultCaptureDeviceChangedEvent(), addedProperties);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getResourceClass() {
        // Matches the class createState builds and the class every bridge method casts to.
        return WasapiAudioDevice.class;
    }

    protected WasapiAudioDevice createState() {
        // Each call makes a separate device state; createModel returns it.
        return new WasapiAudioDevice();
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    public BooleanParameter2 getAlwaysUseDefaultDeviceSetting() {
        if (alwaysUseDefaultDeviceSetting == null) {
            // Default true; id 5888 is stored in the device's value field by assignBooleanField.
            alwaysUseDefaultDeviceSetting = new BooleanParameter2("always_use_default_device", 5888, INSTANCE, true, 394);
        }
        // A null after construction raises AssertionError only when assertions are on.
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(alwaysUseDefaultDeviceSetting != null)) {
            return alwaysUseDefaultDeviceSetting;
        }
        throw new AssertionError();
    }

    public BooleanParameter2 getExclusiveModeSetting() {
        if (exclusiveModeSetting == null) {
            // Default false; id 4859 maps to the device's active field and its setActive and
            // applyActive accessors.
            exclusiveModeSetting = new BooleanParameter2("exclusive_mode", 4859, INSTANCE, false, 394);
        }
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(exclusiveModeSetting != null)) {
            return exclusiveModeSetting;
        }
        throw new AssertionError();
    }

    public BooleanParameter2 getHasAudioClient3Setting() {
        if (hasAudioClient3Setting == null) {
            // Default false; id 5928 maps to the device's enabled field.
            hasAudioClient3Setting = new BooleanParameter2("has_audioclient3_interface", 5928, INSTANCE, false, 394);
        }
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(hasAudioClient3Setting != null)) {
            return hasAudioClient3Setting;
        }
        throw new AssertionError();
    }

    public ActionParameter getDeviceAddedEvent() {
        if (deviceAddedEvent == null) {
            // Returns void and takes one string argument named device_id; dispatchWasapiMessage
            // handles the same id 5889 by passing args.get(0) to scheduleDeviceRefresh.
            deviceAddedEvent = new ActionParameter("device_added", 5889, INSTANCE, VoidType.instance(), new ActionArgument[]{new ActionArgument("device_id", StringType.instance())}, false);
        }
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(deviceAddedEvent != null)) {
            return deviceAddedEvent;
        }
        throw new AssertionError();
    }

    public ActionParameter getDefaultRendererDeviceChangedEvent() {
        if (defaultRendererDeviceChangedEvent == null) {
            // Id 5890 reaches setOutputDevice with the device id as the only argument.
            defaultRendererDeviceChangedEvent = new ActionParameter("default_renderer_device_changed", 5890, INSTANCE, VoidType.instance(), new ActionArgument[]{new ActionArgument("device_id", StringType.instance())}, false);
        }
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(defaultRendererDeviceChangedEvent != null)) {
            return defaultRendererDeviceChangedEvent;
        }
        throw new AssertionError();
    }

    public ActionParameter getDefaultCaptureDeviceChangedEvent() {
        if (defaultCaptureDeviceChangedEvent == null) {
            // Id 5891 reaches onOutputChanged the same way.
            defaultCaptureDeviceChangedEvent = new ActionParameter("default_capture_device_changed", 5891, INSTANCE, VoidType.instance(), new ActionArgument[]{new ActionArgument("device_id", StringType.instance())}, false);
        }
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(defaultCaptureDeviceChangedEvent != null)) {
            return defaultCaptureDeviceChangedEvent;
        }
        throw new AssertionError();
    }

    /**
     * Writes device fields directly without calling any device method. For example fieldId 4859
     * with true sets state.active to true. Ids 4638, 4639 and 5824 are handled here too, although
     * no setting in this class uses them.
     */
    protected void assignBooleanField(WasapiAudioDevice state, int fieldId, boolean value) {
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
            // An id of 0 fails this guard when assertions are on, the same as in every switch
            // below.
            if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0)) {
                switch (fieldId) {
                    case 4638:
                        state.inputDeviceMissing = value;
                        return;
                    case 4639:
                        state.outputDeviceMissing = value;
                        return;
                    case 4859:
                        state.active = value;
                        return;
                    case 5824:
                        state.auxFlag = value;
                        return;
                    case 5888:
                        state.value = value;
                        return;
                    case 5928:
                        state.enabled = value;
                        return;
                    default:
                        // The superclass method is called explicitly because this class's own
                        // assignBoolean overrides route straight back here.
                        super.assignBoolean(state, fieldId, value);
                        return;
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Each case must stay paired with the same id in assignBooleanField and writeBoolean. For
     * example, 5888 is stored in value and read through getValue.
     */
    public boolean readBooleanField(WasapiAudioDevice state, int fieldId) {
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
            if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0)) {
                switch (fieldId) {
                    case 4638:
                        return state.isInputDeviceMissing();
                    case 4639:
                        return state.isOutputDeviceMissing();
                    case 4859:
                        return state.isActive();
                    case 5824:
                        return state.isAuxFlag();
                    case 5888:
                        return state.getValue();
                    case 5928:
                        return state.isEnabled();
                    default:
                        // Falls back to the superclass for ids not listed.
                        return super.readBoolean(state, fieldId);
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Only 4859, 5888 and 5928 have a case here (setActive, setValue, setEnabled); 4638, 4639,
     * 5824 and all other ids go to the superclass setBooleanValue.
     */
    public void writeBooleanValue(WasapiAudioDevice state, int fieldId, boolean value) {
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
            if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0)) {
                switch (fieldId) {
                    case 4859:
                        state.setActive(value);
                        return;
                    case 5888:
                        state.setValue(value);
                        return;
                    case 5928:
                        state.setEnabled(value);
                        return;
                    default:
                        // The cast to Res selects that overload of the superclass method.
                        super.setBooleanValue((com.drarovan.ramona.core.Res) state, fieldId, value);
                        return;
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * setBoolean and setBooleanProperty land here; for 4859, 5888 and 5928 it calls the apply...
     * methods, not the set... methods writeBooleanValue uses.
     */
    public void writeBoolean(WasapiAudioDevice state, int fieldId, boolean value) {
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
            if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0)) {
                switch (fieldId) {
                    case 4638:
                        state.setInputDeviceMissing(value);
                        return;
                    case 4639:
                        state.setOutputDeviceMissing(value);
                        return;
                    case 4859:
                        state.applyActive(value);
                        return;
                    case 5824:
                        state.setAuxFlag(value);
                        return;
                    case 5888:
                        state.applyValue(value);
                        return;
                    case 5928:
                        state.applyEnabled(value);
                        return;
                    default:
                        // Superclass setBoolean is called directly, since this class's setBoolean
                        // overrides would re-enter this switch.
                        super.setBoolean(state, fieldId, value);
                        return;
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Registers the listener on the device member matching the id; the add and remove switches
     * list the same ids, so a listener added for an id can be removed with that id.
     */
    public void addBooleanListener(WasapiAudioDevice state, int fieldId, ParameterValue l) {
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
            if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0)) {
                switch (fieldId) {
                    case 4638:
                        state.addInputDeviceMissingObserver(l);
                        return;
                    case 4639:
                        state.addOutputDeviceMissingObserver(l);
                        return;
                    case 4859:
                        state.addActiveListener(l);
                        return;
                    case 5824:
                        state.addAuxFlagObserver(l);
                        return;
                    case 5888:
                        state.addValueListener(l);
                        return;
                    case 5928:
                        state.addEnabledListener(l);
                        return;
                    default:
                        // Ids not handled here register on the superclass's listeners.
                        super.addListener(state, fieldId, l);
                        return;
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Removes with the same id-to-member mapping as addBooleanListener.
     */
    public void removeBooleanListener(WasapiAudioDevice state, int fieldId, ParameterValue l) {
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
            if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0)) {
                switch (fieldId) {
                    case 4638:
                        state.removeInputDeviceMissingObserver(l);
                        return;
                    case 4639:
                        state.removeOutputDeviceMissingObserver(l);
                        return;
                    case 4859:
                        state.removeActiveListener(l);
                        return;
                    case 5824:
                        state.removeAuxFlagObserver(l);
                        return;
                    case 5888:
                        state.removeValueListener(l);
                        return;
                    case 5928:
                        state.removeEnabledListener(l);
                        return;
                    default:
                        super.removeListener(state, fieldId, l);
                        return;
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Runs a device operation chosen by action id, taking arguments from args by position. The
     * caller must supply enough elements of the right types, or get(i) throws
     * IndexOutOfBoundsException and the casts throw ClassCastException. Among the listed actions
     * only 10000 returns a value, from isInputDevice; the others return null.
     */
    public Object dispatchWasapiMessage(WasapiAudioDevice state, int action, List args) {
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
            // Action 0 fails this guard when assertions are on.
            if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(action != 0)) {
                switch (action) {
                    case 5670:
                        // Takes no arguments; args is not read here, so it may be empty.
                        state.beginAddingSelectableDevices();
                        return null;
                    case 5671:
                        // Six arguments: positions 0, 1, 3, 4 and 5 are converted with toString,
                        // and position 2 must be an AudioDeviceState.
                        state.addSelectableInputDevice(args.get(0).toString(), args.get(1).toString(), (AudioDeviceState) args.get(2), args.get(3).toString(), args.get(4).toString(), args.get(5).toString());
                        return null;
                    case 5672:
                        // Same six-argument layout as the input case.
                        state.addSelectableOutputDevice(args.get(0).toString(), args.get(1).toString(), (AudioDeviceState) args.get(2), args.get(3).toString(), args.get(4).toString(), args.get(5).toString());
                        return null;
                    case 5673:
                        state.finishAddingSelectableDevices();
                        return null;
                    case 5676:
                        // Two arguments: position 0 as a string and position 1 as an
                        // AudioDeviceState.
                        state.setEndpointState(args.get(0).toString(), (AudioDeviceState) args.get(1));
                        return null;
                    case 5889:
                        // Actions 5889 to 5891 share their ids with the three events declared
                        // above.
                        state.scheduleDeviceRefresh(args.get(0).toString());
                        return null;
                    case 5890:
                        state.setOutputDevice(args.get(0).toString());
                        return null;
                    case 5891:
                        state.onOutputChanged(args.get(0).toString());
                        return null;
                    case 7428:
                        // 7428 and 7430 each take one AudioOutputPrefs at position 0.
                        state.activateDevice((AudioOutputPrefs) args.get(0));
                        return null;
                    case 7430:
                        state.deactivateDevice((AudioOutputPrefs) args.get(0));
                        return null;
                    case 10000:
                        // The boolean result is boxed into the Object return value.
                        return state.isInputDevice((AudioOutputPrefs) args.get(0));
                    default:
                        // Unknown actions go to the superclass dispatcher.
                        return super.dispatchMessage(state, action, args);
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * The bridges below cast the model to WasapiAudioDevice and call a typed switch, so overloads
     * declared with different model types share one implementation; a model of any other class
     * throws ClassCastException.
     */
    @Override
    public Object dispatchMessage(SeparatedAudioHostResource model, int action, List args) {
        return dispatchWasapiMessage((WasapiAudioDevice) model, action, args);
    }

    @Override
    public void removeListener(SeparatedAudioHostResource model, int fieldId, ParameterValue l) {
        removeBooleanListener((WasapiAudioDevice) model, fieldId, l);
    }

    @Override
    public void addListener(SeparatedAudioHostResource model, int fieldId, ParameterValue l) {
        addBooleanListener((WasapiAudioDevice) model, fieldId, l);
    }

    /**
     * setBoolean and setBooleanProperty both end in writeBoolean, whichever model type is
     * declared.
     */
    @Override
    public void setBoolean(SeparatedAudioHostResource model, int fieldId, boolean v) {
        writeBoolean((WasapiAudioDevice) model, fieldId, v);
    }

    /**
     * readBoolean and getBooleanProperty both end in readBooleanField.
     */
    @Override
    public boolean readBoolean(SeparatedAudioHostResource model, int fieldId) {
        return readBooleanField((WasapiAudioDevice) model, fieldId);
    }

    @Override
    protected void assignBoolean(SeparatedAudioHostResource model, int fieldId, boolean v) {
        assignBooleanField((WasapiAudioDevice) model, fieldId, v);
    }

    @Override
    public Object dispatchMessage(Res model, int action, List args) {
        return dispatchWasapiMessage((WasapiAudioDevice) model, action, args);
    }

    @Override
    public void addListener(Res model, int fieldId, ParameterValue l) {
        addBooleanListener((WasapiAudioDevice) model, fieldId, l);
    }

    @Override
    public void removeListener(Res model, int fieldId, ParameterValue l) {
        removeBooleanListener((WasapiAudioDevice) model, fieldId, l);
    }

    @Override
    public void setBoolean(com.drarovan.ramona.core.Res model, int fieldId, boolean v) {
        writeBoolean((WasapiAudioDevice) model, fieldId, v);
    }

    @Override
    public boolean readBoolean(com.drarovan.ramona.core.Res model, int fieldId) {
        return readBooleanField((WasapiAudioDevice) model, fieldId);
    }

    @Override
    protected void assignBoolean(com.drarovan.ramona.core.Res model, int fieldId, boolean v) {
        assignBooleanField((WasapiAudioDevice) model, fieldId, v);
    }

    @Override
    public Object dispatchMessage(com.drarovan.ramona.core.Res model, int action, List args) {
        return dispatchWasapiMessage((WasapiAudioDevice) model, action, args);
    }

    /**
     * These Res-level property overrides reach the same switches as the overloads above, so every
     * entry point gives the same result for a given id.
     */
    @Override
    public void removeBooleanPropertyListener(com.drarovan.ramona.core.Res model, int fieldId, ParameterValue l) {
        removeBooleanListener((WasapiAudioDevice) model, fieldId, l);
    }

    @Override
    public void addBooleanPropertyListener(com.drarovan.ramona.core.Res model, int fieldId, ParameterValue l) {
        addBooleanListener((WasapiAudioDevice) model, fieldId, l);
    }

    @Override
    public void setBooleanProperty(com.drarovan.ramona.core.Res model, int fieldId, boolean v) {
        writeBoolean((WasapiAudioDevice) model, fieldId, v);
    }

    /**
     * setBooleanValue alone goes to writeBooleanValue, with its smaller set of ids.
     */
    @Override
    public void setBooleanValue(com.drarovan.ramona.core.Res model, int fieldId, boolean v) {
        writeBooleanValue((WasapiAudioDevice) model, fieldId, v);
    }

    /**
     * Both assignBoolean and applyBooleanProperty go to assignBooleanField's direct field writes.
     */
    @Override
    protected void applyBooleanProperty(com.drarovan.ramona.core.Res model, int fieldId, boolean v) {
        assignBooleanField((WasapiAudioDevice) model, fieldId, v);
    }

    @Override
    public boolean getBooleanProperty(com.drarovan.ramona.core.Res model, int fieldId) {
        return readBooleanField((WasapiAudioDevice) model, fieldId);
    }

    /**
     * Hands out a new WasapiAudioDevice from createState.
     */
    @Override
    protected com.drarovan.ramona.core.ModelObject createModel() {
        return createState();
    }
}
