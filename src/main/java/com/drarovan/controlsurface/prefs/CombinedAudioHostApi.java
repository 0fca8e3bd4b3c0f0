/*
 * Describes the preference properties of a combined audio host API and routes reads, writes, list
 * edits and action calls to AudioDevicePreferences objects by numeric property id. Each descriptor
 * is built lazily and carries an id that reappears as a case label in the dispatch methods, for
 * example 3510 for the configured-device list and 5647 for the add-device action. The overrides
 * that take a generic Res cast it to AudioDevicePreferences and forward to a typed overload, and
 * ids not handled here go to the AudioHostApi superclass. The descriptors sit in static fields
 * shared by every instance, and invokeAction maps the begin, add and finish actions to onReset,
 * addOrUpdateDevice and onPostLoad on the resource.
 */
package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ActionArgument;
import unnamed.ActionParameter;
import unnamed.ActionRef;
import unnamed.SupportedSampleRatesChange;
import unnamed.BooleanParameter2;
import unnamed.ListDevicesRequest;
import unnamed.ListSetting;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;
import unnamed.PlainView;
import unnamed.ReferenceStrength;
import unnamed.Signal2;
import unnamed.StringType;
import unnamed.VoidType;

public class CombinedAudioHostApi extends AudioHostApi {
    /**
     * The single instance, built through the private constructor. Every descriptor getter passes
     * it as owner, so descriptors are owned by this object even when a subclass instance causes
     * their creation.
     */
    public static final CombinedAudioHostApi INSTANCE3 = new CombinedAudioHostApi();
    /** The kind the combined host API kinds derive from, under the name their set-up names it by. */
    public static final CombinedAudioHostApi DEFAULT_SETTINGS = INSTANCE3;
    /**
     * Cached descriptor, null until its getter first runs and reused after that. Because the field
     * is static, one set of descriptors serves this class and every subclass instance alike.
     */
    private static ListSetting selectableDeviceInfos = null;
    private static ObjectParameter selectedDeviceInfo = null;
    private static ListSetting configuredDevices = null;
    private static ObjectParameter selectedDevice = null;
    private static BooleanParameter2 selectedDeviceMissing = null;
    private static Signal2 askEngineToListDevices = null;
    private static ActionParameter beginAddingDevices = null;
    private static ActionParameter addSelectableDevice = null;
    private static ActionParameter finishAddingDevices = null;
    /**
     * True when assertions are disabled for this class. Each check below is written as
     * !assertionsDisabled && ..., so the AssertionError branch can only be taken when assertions
     * are enabled.
     */
    static final boolean assertionsDisabled = !CombinedAudioHostApi.class.desiredAssertionStatus();

    /**
     * Fixes the name and type id 741 for the shared instance; outside code cannot create more
     * instances of this exact class.
     */
    private CombinedAudioHostApi() {
        super("combined_audio_host_api", 741);
    }

    /**
     * Lets subclasses give their own name and type id while inheriting all of the dispatch below.
     */
    protected CombinedAudioHostApi(String name, int typeId) {
        super(name, typeId);
    }

    @Override
    public void initProperties() {
        // Hands AudioHostApi.INSTANCE to addProperties as the output target, so the superclass
        // entries come first, followed by the nine descriptors added here.
        addProperties(AudioHostApi.INSTANCE);
    }

    @Override
    protected void addProperties(List out) {
        // The superclass properties must be added before these. The nine descriptors are then
        // appended in a fixed order, and calling each getter here also forces that descriptor to
        // be built.
        super.addProperties(out);
        addProperty(getSelectableDeviceInfos(), out);
        addProperty(getSelectedDeviceInfo(), out);
        addProperty(getConfiguredDevices(), out);
        addProperty(getSelectedDevice(), out);
        addProperty(getSelectedDeviceMissing(), out);
        addProperty(getAskEngineToListDevices(), out);
        addProperty(getBeginAddingDevices(), out);
        addProperty(getAddSelectableDevice(), out);
        addProperty(getFinishAddingDevices(), out);
    }

    @Override
    public void reset() {
        // Adds nothing to the superclass reset; the static cached descriptors are not cleared by
        // it.
        super.reset();
    }

    @Override
    public Class getResourceClass() {
        // Names the resource type that every typed handler below casts to. A Res of any other
        // class that reaches one of the cast wrappers throws ClassCastException.
        return AudioDevicePreferences.class;
    }

    /**
     * On first call, builds the selectable-device list descriptor: id 5644, elements of
     * AudioIoDevice.INSTANCE held STRONG, element name "selectable_audio_device_info", and the
     * not_engine attribute set. Id 5644 selects this list in setListField, getListValue,
     * getIntValue, getDeviceAt, indexOfDevice and the insert and clear handlers, where values are
     * cast to AudioDeviceEntry.
     */
    public ListSetting getSelectableDeviceInfos() {
        if (selectableDeviceInfos == null) {
            selectableDeviceInfos = new ListSetting("selectable_audio_device_infos", 5644, INSTANCE3, AudioIoDevice.INSTANCE,
                    ReferenceStrength.STRONG, "selectable_audio_device_info", 0, null, 385);
            selectableDeviceInfos.setAttribute("not_engine", Boolean.TRUE);
        }

        // Passes the null test to FloatPreferences.isRamonaCodeGenEnabled and throws
        // AssertionError if that returns false. The same guard pattern, with a different condition
        // each time, opens every method below.
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(selectableDeviceInfos != null))
            throw new AssertionError();
        else
            return selectableDeviceInfos;
    }

    /**
     * Builds the selected-device-info descriptor with id 5648, a SHARED reference and the
     * not_engine attribute. In the device handlers, id 5648 casts the value to AudioDeviceEntry,
     * the same element type the 5644 list uses.
     */
    public ObjectParameter getSelectedDeviceInfo() {
        if (selectedDeviceInfo == null) {
            selectedDeviceInfo = new ObjectParameter("selected_audio_device_info", 5648, INSTANCE3, AudioIoDevice.INSTANCE,
                    ReferenceStrength.SHARED, "selected_audio_device_info", true, 387);
            selectedDeviceInfo.setAttribute("not_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(selectedDeviceInfo != null))
            throw new AssertionError();
        else
            return selectedDeviceInfo;
    }

    /**
     * Builds the configured-device list with id 3510 and STRONG references. Unlike the selectable
     * list, it does not set not_engine. In the list handlers its elements are cast to
     * AudioOutputPrefs.
     */
    public ListSetting getConfiguredDevices() {
        if (configuredDevices == null)
            configuredDevices = new ListSetting("configured_audio_devices", 3510, INSTANCE3, AudioIoDevice.INSTANCE,
                    ReferenceStrength.STRONG, "configured_audio_device", 0, null, 392);
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(configuredDevices != null))
            throw new AssertionError();
        else
            return configuredDevices;
    }

    /**
     * Builds the selected-device descriptor with id 3511 and a SHARED reference, without
     * not_engine. In the device handlers its values are cast to AudioOutputPrefs, matching the
     * elements of the 3510 list.
     */
    public ObjectParameter getSelectedDevice() {
        if (selectedDevice == null)
            selectedDevice = new ObjectParameter("selected_audio_device", 3511, INSTANCE3, AudioIoDevice.INSTANCE,
                    ReferenceStrength.SHARED, "selected_audio_device", true, 394);
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(selectedDevice != null))
            throw new AssertionError();
        else
            return selectedDevice;
    }

    /**
     * Builds the boolean descriptor id 4641 with default false and not_engine set. Id 4641 is the
     * one descriptor-backed case in the boolean, reference and linked handlers; the other case
     * there, 5824, has no descriptor here.
     */
    public BooleanParameter2 getSelectedDeviceMissing() {
        if (selectedDeviceMissing == null) {
            selectedDeviceMissing = new BooleanParameter2("is_selected_audio_device_missing", 4641, INSTANCE3, false, 385);
            selectedDeviceMissing.setAttribute("not_engine", Boolean.TRUE);
        }

        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(selectedDeviceMissing != null))
            throw new AssertionError();
        else
            return selectedDeviceMissing;
    }

    /**
     * Builds a void signal with id 5645 and no arguments. The same id makes createHelper build a
     * ListDevicesRequest and makes setObjectValue store one, and it also has cases in
     * setActionValue and setExpressionValue.
     */
    public Signal2 getAskEngineToListDevices() {
        if (askEngineToListDevices == null)
            askEngineToListDevices = new Signal2("ask_engine_to_list_selectable_devices", 5645, INSTANCE3, VoidType.instance(),
                    new ActionArgument[0], false);
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(askEngineToListDevices != null))
            throw new AssertionError();
        else
            return askEngineToListDevices;
    }

    /**
     * Builds a void action with id 5646 and no arguments; invokeAction answers that id by calling
     * onReset on the resource.
     */
    public ActionParameter getBeginAddingDevices() {
        if (beginAddingDevices == null)
            beginAddingDevices = new ActionParameter("begin_adding_selectable_devices_from_engine", 5646, INSTANCE3,
                    VoidType.instance(), new ActionArgument[0], false);
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(beginAddingDevices != null))
            throw new AssertionError();
        else
            return beginAddingDevices;
    }

    /**
     * Builds the six-argument add action with id 5647. The argument order is significant, because
     * invokeAction reads the list by position: index 2 is cast to AudioDeviceState, and toString
     * is called on the other five.
     */
    public ActionParameter getAddSelectableDevice() {
        if (addSelectableDevice == null) {
            ActionArgument args[] = new ActionArgument[6];
            args[0] = new ActionArgument("endpoint_name", StringType.instance());
            args[1] = new ActionArgument("endpoint_identifier", StringType.instance());
            args[2] = new ActionArgument("endpoint_state", AudioDeviceStateType.INSTANCE.getValueType());
            args[3] = new ActionArgument("parent_device_name", StringType.instance());
            args[4] = new ActionArgument("parent_device_identifier", StringType.instance());
            args[5] = new ActionArgument("parent_device_vendor", StringType.instance());
            addSelectableDevice = new ActionParameter("add_selectable_device_from_engine", 5647, INSTANCE3, VoidType.instance(),
                    args, false);
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(addSelectableDevice != null))
            throw new AssertionError();
        else
            return addSelectableDevice;
    }

    /**
     * Builds a void action with id 5659 and no arguments; invokeAction answers that id by calling
     * onPostLoad on the resource.
     */
    public ActionParameter getFinishAddingDevices() {
        if (finishAddingDevices == null)
            finishAddingDevices = new ActionParameter("finish_adding_selectable_devices_from_engine", 5659, INSTANCE3,
                    VoidType.instance(), new ActionArgument[0], false);
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(finishAddingDevices != null))
            throw new AssertionError();
        else
            return finishAddingDevices;
    }

    /**
     * Assigns the resource fields directly, bypassing its setters: 4641 sets selectedDeviceMissing
     * and 5824 sets extraFlag. Any other id goes to the superclass setBooleanProperty2.
     */
    protected void setBooleanField(AudioDevicePreferences res, int paramId, boolean value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        // A zero id fails this check when assertions are on; with them off, zero matches no case
        // and falls through to the default branch.
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch (paramId) {
        case 4641:
            res.selectedDeviceMissing = value;
            break;

        case 5824:
            res.extraFlag = value;
            break;

        default:
            super.setBooleanProperty2(res, paramId, value);
            break;
        }
    }

    /**
     * Reads through the resource getters. For example, id 4641 on a resource whose missing flag is
     * true returns true; any unmatched id is answered by the superclass getBooleanProperty.
     */
    public boolean getBooleanField(AudioDevicePreferences res, int paramId) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch (paramId) {
        case 4641:
            return res.isSelectedDeviceMissing();

        case 5824:
            return res.isExtraFlag();
        }
        return super.getBooleanProperty(res, paramId);
    }

    /**
     * Unlike setBooleanField, this routes through the resource setters setSelectedDeviceMissing
     * and setExtraFlag instead of assigning the fields. The default branch goes to the superclass
     * setBooleanProperty.
     */
    public void setBooleanValue(AudioDevicePreferences res, int paramId, boolean value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch (paramId) {
        case 4641:
            res.setSelectedDeviceMissing(value);
            break;

        case 5824:
            res.setExtraFlag(value);
            break;

        default:
            super.setBooleanProperty(res, paramId, value);
            break;
        }
    }

    /**
     * Passes a ParameterValue for ids 4641 and 5824 to the matching reference setter. Other ids go
     * to the superclass setMessageProperty3, which is also the name this class overrides to reach
     * this method.
     */
    public void setReferenceValue(AudioDevicePreferences res, int paramId, ParameterValue value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch (paramId) {
        case 4641:
            res.setSelectedDeviceMissingReference(value);
            break;

        case 5824:
            res.setExtraFlagReference(value);
            break;

        default:
            super.setMessageProperty3(res, paramId, value);
            break;
        }
    }

    /**
     * Same id split as setReferenceValue, but calls the Link setters; unmatched ids go to the
     * superclass setMessageProperty4.
     */
    public void setLinkedValue(AudioDevicePreferences res, int paramId, ParameterValue value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch (paramId) {
        case 4641:
            res.setSelectedDeviceMissingLink(value);
            break;

        case 5824:
            res.setExtraFlagLink(value);
            break;

        default:
            super.setMessageProperty4(res, paramId, value);
            break;
        }
    }

    /**
     * Assigns the selectedDevice and selectedDeviceInfo fields directly. The casts follow the id:
     * 3511 expects an AudioOutputPrefs and 5648 expects an AudioDeviceEntry, and a value of the
     * wrong class throws ClassCastException.
     */
    protected void setDeviceField(AudioDevicePreferences res, int paramId, ModelObject value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch (paramId) {
        case 3511:
            res.selectedDevice = (AudioOutputPrefs) value;
            break;

        case 5648:
            res.selectedDeviceInfo = (AudioDeviceEntry) value;
            break;

        default:
            super.setDeviceField(res, paramId, value);
            break;
        }
    }

    /**
     * Returns the selected device for 3511 or the selected device info for 5648 through the
     * resource getters; every other id goes to the superclass.
     */
    public ModelObject getDeviceValue(AudioDevicePreferences res, int paramId) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch (paramId) {
        case 3511:
            return res.getSelectedDevice();

        case 5648:
            return res.getSelectedDeviceInfo();
        }
        return super.getDeviceValue(res, paramId);
    }

    /**
     * Setter counterpart of setDeviceField, using the same id-to-cast pairing and calling
     * setSelectedDevice or setSelectedDeviceInfo on the resource.
     */
    public void setDeviceValue(AudioDevicePreferences res, int paramId, ModelObject value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch (paramId) {
        case 3511:
            res.setSelectedDevice((AudioOutputPrefs) value);
            break;

        case 5648:
            res.setSelectedDeviceInfo((AudioDeviceEntry) value);
            break;

        default:
            super.setDeviceValue(res, paramId, value);
            break;
        }
    }

    /**
     * Same pairing again, but it calls the resource Property setters, keeping this entry point
     * apart from setDeviceValue and setDeviceField.
     */
    public void setDeviceProperty(AudioDevicePreferences res, int paramId, ModelObject value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch (paramId) {
        case 3511:
            res.setSelectedDeviceProperty((AudioOutputPrefs) value);
            break;

        case 5648:
            res.setSelectedDeviceInfoProperty((AudioDeviceEntry) value);
            break;

        default:
            super.setDeviceProperty(res, paramId, value);
            break;
        }
    }

    /**
     * Passes the raw ParameterValue, with no cast, to the NamedValue setter for 3511 or 5648;
     * other ids go to the superclass setNamedValue.
     */
    protected void setNamedValue(AudioDevicePreferences res, int paramId, ParameterValue value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch (paramId) {
        case 3511:
            res.setSelectedDeviceNamedValue(value);
            break;

        case 5648:
            res.setSelectedDeviceInfoNamedValue(value);
            break;

        default:
            super.setNamedValue(res, paramId, value);
            break;
        }
    }

    /**
     * Same as setNamedValue, but calls the NamedProperty setters on the resource.
     */
    protected void setNamedProperty(AudioDevicePreferences res, int paramId, ParameterValue value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch (paramId) {
        case 3511:
            res.setSelectedDeviceNamedProperty(value);
            break;

        case 5648:
            res.setSelectedDeviceInfoNamedProperty(value);
            break;

        default:
            super.setNamedProperty(res, paramId, value);
            break;
        }
    }

    /**
     * Replaces the list field itself with the caller's List for 3510 or 5644, assigning it without
     * going through a setter.
     */
    protected void setListField(AudioDevicePreferences res, int paramId, List value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch (paramId) {
        case 3510:
            res.configuredDevices = value;
            break;

        case 5644:
            res.selectableDeviceInfos = value;
            break;

        default:
            super.setListField(res, paramId, value);
            break;
        }
    }

    /**
     * Returns the list through the resource getter: 3510 gives the configured devices and 5644
     * gives the selectable device infos.
     */
    public List getListValue(AudioDevicePreferences res, int paramId) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch (paramId) {
        case 3510:
            return res.getConfiguredDevices();

        case 5644:
            return res.getSelectableDeviceInfos();
        }
        return super.getListValue(res, paramId);
    }

    /**
     * For the two list ids this answers with an element count rather than a stored int. For
     * example, 3510 on a resource holding three configured devices returns 3.
     */
    public int getIntValue(AudioDevicePreferences res, int paramId) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch (paramId) {
        case 3510:
            return res.getConfiguredDeviceCount();

        case 5644:
            return res.getSelectableDeviceInfoCount();
        }
        return super.getIntValue(res, paramId);
    }

    /**
     * Only checks that the index is not negative; any upper-bound handling is left to
     * getConfiguredDevice or getSelectableDeviceInfo on the resource.
     */
    public ModelObject getDeviceAt(AudioDevicePreferences res, int paramId, int index) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(index >= 0))
            throw new AssertionError();
        switch (paramId) {
        case 3510:
            return res.getConfiguredDevice(index);

        case 5644:
            return res.getSelectableDeviceInfo(index);
        }
        return super.getDeviceAt(res, paramId, index);
    }

    /**
     * Requires a non-null value and casts it by list: AudioOutputPrefs for 3510 and
     * AudioDeviceEntry for 5644. The result comes from the resource's indexOf methods.
     */
    public int indexOfDevice(AudioDevicePreferences res, int paramId, ModelObject value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(value != null))
            throw new AssertionError();
        switch (paramId) {
        case 3510:
            return res.indexOfConfiguredDevice((AudioOutputPrefs) value);

        case 5644:
            return res.indexOfSelectableDeviceInfo((AudioDeviceEntry) value);
        }
        return super.indexOfDevice(res, paramId, value);
    }

    /**
     * Checks for a non-zero list id, a non-null value and a non-negative index, then inserts with
     * the list's element cast. For example, listId 5644 and index 0 calls
     * insertSelectableDeviceInfo(entry, 0).
     */
    protected void insertDevice(AudioDevicePreferences res, int listId, ModelObject value, int index) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(listId != 0))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(index >= 0))
            throw new AssertionError();
        switch (listId) {
        case 3510:
            res.insertConfiguredDevice((AudioOutputPrefs) value, index);
            break;

        case 5644:
            res.insertSelectableDeviceInfo((AudioDeviceEntry) value, index);
            break;

        default:
            super.insertDevice(res, listId, value, index);
            break;
        }
    }

    /**
     * Same checks and casts as insertDevice; the extra flag is passed through unchanged to the
     * WithFlag insert methods on the resource.
     */
    protected void insertDeviceWithFlag(AudioDevicePreferences res, int listId, ModelObject value, int index,
            boolean flag) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(listId != 0))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(index >= 0))
            throw new AssertionError();
        switch (listId) {
        case 3510:
            res.insertConfiguredDeviceWithFlag((AudioOutputPrefs) value, index, flag);
            break;

        case 5644:
            res.insertSelectableDeviceInfoWithFlag((AudioDeviceEntry) value, index, flag);
            break;

        default:
            super.insertDeviceWithFlag(res, listId, value, index, flag);
            break;
        }
    }

    /**
     * Empties the configured or selectable list by calling the resource clear methods; other list
     * ids go to the superclass.
     */
    protected void clearValues(AudioDevicePreferences res, int listId) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(listId != 0))
            throw new AssertionError();
        switch (listId) {
        case 3510:
            res.clearConfiguredDevices();
            break;

        case 5644:
            res.clearSelectableDeviceInfos();
            break;

        default:
            super.clearValues(res, listId);
            break;
        }
    }

    /**
     * Requires a non-null ActionRef and calls the StructValue setter of the matching list.
     * Unmatched ids are passed to the superclass setStructProperty.
     */
    protected void setStructValue(AudioDevicePreferences res, int pos, ActionRef value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(pos != 0))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(value != null))
            throw new AssertionError();
        switch (pos) {
        case 3510:
            res.setConfiguredDevicesStructValue(value);
            break;

        case 5644:
            res.setSelectableDeviceInfosStructValue(value);
            break;

        default:
            super.setStructProperty(res, pos, value);
            break;
        }
    }

    /**
     * Calls the StructProperty setters for the two lists; unmatched ids are passed to the
     * superclass setStructValue.
     */
    protected void setStructProperty(AudioDevicePreferences res, int pos, ActionRef value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(pos != 0))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(value != null))
            throw new AssertionError();
        switch (pos) {
        case 3510:
            res.setConfiguredDevicesStructProperty(value);
            break;

        case 5644:
            res.setSelectableDeviceInfosStructProperty(value);
            break;

        default:
            super.setStructValue(res, pos, value);
            break;
        }
    }

    /**
     * Runs an action by tag and returns null for every tag handled here. The argument list is read
     * by position with no length check, so too short a list throws IndexOutOfBoundsException under
     * the standard List contract.
     */
    public Object invokeAction(AudioDevicePreferences res, int tag, List arguments) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(tag != 0))
            throw new AssertionError();
        switch (tag) {
        case 5646:
            res.onReset();
            return null;

        case 5647:
            // With arguments ["Out", "id1", state, "Card", "id2", "Vendor"], this calls
            // addOrUpdateDevice with the five strings in that same order and the state cast to
            // AudioDeviceState. A null element other than the state throws NullPointerException at
            // toString.
            res.addOrUpdateDevice(arguments.get(0).toString(), arguments.get(1).toString(),
                    (AudioDeviceState) arguments.get(2), arguments.get(3).toString(), arguments.get(4).toString(),
                    arguments.get(5).toString());
            return null;

        case 5659:
            res.onPostLoad();
            return null;

        case 5676:
            // Tag 5676 expects a name at index 0 and an AudioDeviceState at index 1.
            res.setDeviceOption(arguments.get(0).toString(), (AudioDeviceState) arguments.get(1));
            return null;

        case 7428:
            // Tags 7428 and 7430 both take one AudioOutputPrefs at index 0 but call different
            // resource methods.
            res.processConfiguredDevice((AudioOutputPrefs) arguments.get(0));
            return null;

        case 7430:
            res.handleConfiguredDevice((AudioOutputPrefs) arguments.get(0));
            return null;
        }
        return super.dispatchMessage(res, tag, arguments);
    }

    /**
     * Builds a child object bound to the resource: 5645 gives a ListDevicesRequest, 5915 a
     * PlainView and 6149 a SupportedSampleRatesChange. The children array is not read.
     */
    protected Object createHelper(AudioDevicePreferences res, int tag, Object children[]) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(tag != 0))
            throw new AssertionError();
        switch (tag) {
        case 5645:
            return new ListDevicesRequest(res);

        case 5915:
            return new PlainView(res);

        case 6149:
            return new SupportedSampleRatesChange(res);
        }
        // Any other tag yields null here; nothing is delegated to the superclass.
        return null;
    }

    /**
     * Requires a non-null value. Only id 5645 is handled here, and its value is cast to
     * ListDevicesRequest, the same type createHelper builds for that tag.
     */
    protected void setObjectValue(AudioDevicePreferences res, int paramId, Object value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(value != null))
            throw new AssertionError();
        switch (paramId) {
        case 5645:
            res.setListDevicesRequest((ListDevicesRequest) value);
            break;

        default:
            super.setObjectValue(res, paramId, value);
            break;
        }
    }

    /**
     * Ids 5645, 5915 and 6149 match the tags createHelper uses for the ListDevicesRequest,
     * PlainView and SupportedSampleRatesChange children.
     */
    protected void setActionValue(AudioDevicePreferences res, int paramId, ParameterValue value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        // Id 5649 also has a case here, but it has no matching child type in createHelper.
        switch (paramId) {
        case 5645:
            res.setListDevicesRequestAction(value);
            break;

        case 5649:
            res.setExtraAction(value);
            break;

        case 5915:
            res.setPlainViewAction(value);
            break;

        case 6149:
            res.setAuxiliaryViewAction(value);
            break;

        default:
            super.setActionValue(res, paramId, value);
            break;
        }
    }

    /**
     * Uses the same four ids as setActionValue but calls the Expression setters on the resource;
     * unmatched ids go to the superclass.
     */
    protected void setExpressionValue(AudioDevicePreferences res, int paramId, ParameterValue value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != (AudioDevicePreferences) null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch (paramId) {
        case 5645:
            res.setListDevicesRequestExpression(value);
            break;

        case 5649:
            res.setExtraExpression(value);
            break;

        case 5915:
            res.setPlainViewExpression(value);
            break;

        case 6149:
            res.setAuxiliaryViewExpression(value);
            break;

        default:
            super.setExpressionValue(res, paramId, value);
            break;
        }
    }

    /**
     * Each override from here on casts the generic resource to AudioDevicePreferences and forwards
     * it to the typed overload above, where the id dispatch happens.
     */
    @Override
    protected void setActionValue(Res res, int paramId, ParameterValue value) {
        setActionValue((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    protected void setExpressionValue(com.drarovan.ramona.core.Res res, int paramId, ParameterValue value) {
        setExpressionValue((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    protected void setObjectValue(Res res, int paramId, Object value) {
        setObjectValue((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    protected Object createChild(Res res, int tag, Object children[]) {
        return createHelper((AudioDevicePreferences) res, tag, children);
    }

    @Override
    public Object dispatchMessage(Res res, int tag, List arguments) {
        // dispatchMessage and invokeMessage both end in invokeAction, so both entry points run the
        // same action switch.
        return invokeAction((AudioDevicePreferences) res, tag, arguments);
    }

    @Override
    public void setMessageProperty4(com.drarovan.ramona.core.Res res, int paramId, ParameterValue value) {
        // setMessageProperty4 and setLinkedProperty both reach setLinkedValue; setMessageProperty3
        // and setReferenceProperty both reach setReferenceValue.
        setLinkedValue((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    public void setMessageProperty3(com.drarovan.ramona.core.Res res, int paramId, ParameterValue value) {
        setReferenceValue((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    public void setBooleanProperty(Res res, int paramId, boolean value) {
        setBooleanValue((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    public boolean getBooleanProperty(Res res, int paramId) {
        return getBooleanField((AudioDevicePreferences) res, paramId);
    }

    @Override
    protected void setBooleanProperty2(Res res, int paramId, boolean value) {
        setBooleanField((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    protected void setExpressionProperty(com.drarovan.ramona.core.Res res, int paramId, ParameterValue value) {
        setExpressionValue((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    protected void setActionProperty(com.drarovan.ramona.core.Res res, int paramId, ParameterValue value) {
        setActionValue((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    protected void setObjectProperty(com.drarovan.ramona.core.Res res, int paramId, Object value) {
        setObjectValue((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    protected Object createChild(com.drarovan.ramona.core.Res res, int tag, Object children[]) {
        return createHelper((AudioDevicePreferences) res, tag, children);
    }

    @Override
    public Object invokeMessage(com.drarovan.ramona.core.Res res, int tag, List arguments) {
        return invokeAction((AudioDevicePreferences) res, tag, arguments);
    }

    @Override
    protected void setStructProperty(com.drarovan.ramona.core.Res res, int pos, ActionRef value) {
        // The generic setStructProperty forwards to the typed setStructValue, and the generic
        // setStructValue forwards to the typed setStructProperty.
        setStructValue((AudioDevicePreferences) res, pos, value);
    }

    @Override
    protected void setStructValue(com.drarovan.ramona.core.Res res, int listId, ActionRef value) {
        setStructProperty((AudioDevicePreferences) res, listId, value);
    }

    @Override
    protected void clearValues(com.drarovan.ramona.core.Res res, int listId) {
        clearValues((AudioDevicePreferences) res, listId);
    }

    @Override
    protected void insertDeviceWithFlag(com.drarovan.ramona.core.Res res, int listId, ModelObject value, int index,
            boolean flag) {
        insertDeviceWithFlag((AudioDevicePreferences) res, listId, value, index, flag);
    }

    @Override
    protected void insertDevice(com.drarovan.ramona.core.Res res, int listId, ModelObject value, int index) {
        insertDevice((AudioDevicePreferences) res, listId, value, index);
    }

    @Override
    public int indexOfDevice(com.drarovan.ramona.core.Res res, int paramId, ModelObject value) {
        return indexOfDevice((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    public ModelObject getDeviceAt(com.drarovan.ramona.core.Res res, int paramId, int index) {
        return getDeviceAt((AudioDevicePreferences) res, paramId, index);
    }

    @Override
    public int getIntValue(com.drarovan.ramona.core.Res res, int paramId) {
        return getIntValue((AudioDevicePreferences) res, paramId);
    }

    @Override
    public List getListValue(com.drarovan.ramona.core.Res res, int paramId) {
        return getListValue((AudioDevicePreferences) res, paramId);
    }

    @Override
    protected void setListField(com.drarovan.ramona.core.Res res, int paramId, List value) {
        setListField((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    protected void setNamedProperty(com.drarovan.ramona.core.Res res, int paramId, ParameterValue value) {
        setNamedProperty((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    protected void setNamedValue(com.drarovan.ramona.core.Res res, int paramId, ParameterValue value) {
        setNamedValue((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    public void setDeviceProperty(com.drarovan.ramona.core.Res res, int paramId, ModelObject value) {
        setDeviceProperty((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    public void setDeviceValue(com.drarovan.ramona.core.Res res, int paramId, ModelObject value) {
        setDeviceValue((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    protected void setDeviceField(com.drarovan.ramona.core.Res res, int paramId, ModelObject value) {
        setDeviceField((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    public ModelObject getDeviceValue(com.drarovan.ramona.core.Res res, int paramId) {
        return getDeviceValue((AudioDevicePreferences) res, paramId);
    }

    @Override
    public void setLinkedProperty(com.drarovan.ramona.core.Res res, int paramId, ParameterValue value) {
        setLinkedValue((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    public void setReferenceProperty(com.drarovan.ramona.core.Res res, int paramId, ParameterValue value) {
        setReferenceValue((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    public void setBooleanValue(com.drarovan.ramona.core.Res res, int paramId, boolean value) {
        setBooleanValue((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    protected void setBooleanProperty3(com.drarovan.ramona.core.Res res, int paramId, boolean value) {
        // setBooleanProperty2 and setBooleanProperty3 both reach setBooleanField, which writes the
        // fields directly. setBooleanProperty and setBooleanValue reach the setter-based
        // setBooleanValue.
        setBooleanField((AudioDevicePreferences) res, paramId, value);
    }

    @Override
    public boolean getBooleanValue(com.drarovan.ramona.core.Res res, int paramId) {
        // getBooleanProperty and getBooleanValue both read through getBooleanField, so the two
        // accessors always agree for ids 4641 and 5824.
        return getBooleanField((AudioDevicePreferences) res, paramId);
    }
}
