/*
 * Describes a preference record type with three string fields (name, node id, node type), two
 * boolean flags for default audio source and sink, and four port lists: two of mono ports typed by
 * AudioPortType and two of stereo ports typed by StereoAudioPortType. A single shared instance
 * builds one descriptor per field on demand, and describeFields registers all nine in a fixed
 * order. Each accessor override that takes a Res casts it to PreferenceGroup and hands it to a
 * typed method. That method's switch maps the numeric field id to the matching PreferenceGroup
 * member and passes any id it does not own to the superclass. The case labels are the same numbers
 * given to the descriptors, so an id changed in one place must be changed in the other. Records
 * are created as PreferenceGroup, and the type reports itself as not persistent.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ActionRef;
import unnamed.BooleanParameter2;
import unnamed.ItemDescriptor;
import unnamed.ListSetting;
import unnamed.ParameterValue;
import unnamed.ParentMarker;
import unnamed.ReferenceStrength;
import unnamed.StringSetting;
import unnamed.TrackMarker2;

/**
 * Only one instance can exist because the constructor is private, so all the field descriptors
 * below are built against the same owner.
 */
public class ConnectableAudioNodeType extends ItemDescriptor {
    /**
     * Created during class initialisation and passed as the owning type to every descriptor the
     * getters construct.
     */
    public static final ConnectableAudioNodeType                instance = new ConnectableAudioNodeType();
    /** The same descriptor under the name ConnectableClientPrefs reads it by. */
    public static final ConnectableAudioNodeType                INSTANCE = instance;
    /**
     * Each descriptor cache is static and starts null. Its getter fills it on the first call, so
     * every caller then shares that one descriptor object.
     */
    private static      StringSetting                           nameDescriptor = null;
    private static      StringSetting                           nodeIdDescriptor = null;
    private static      StringSetting                           nodeTypeDescriptor = null;
    /**
     * The two boolean descriptors follow the same lazy pattern as the string ones, with ids 13462
     * and 13477.
     */
    private static      BooleanParameter2 defaultSourceDescriptor = null;
    private static      BooleanParameter2 defaultSinkDescriptor = null;
    /**
     * The four list caches below hold one list descriptor each, with ids 5820, 5821, 13523 and
     * 13524, the same ids the list, count, child and action switches use.
     */
    private static      ListSetting audioInPortsDescriptor =
        null;
    private static      ListSetting audioOutPortsDescriptor =
        null;
    private static      ListSetting stereoAudioInPortsDescriptor =
        null;
    private static      ListSetting stereoAudioOutPortsDescriptor =
        null;

    @Override
    public void initialize() {
        // Collects this type's members into its member list.
        super.initialize();
    }

    @Override
    protected void describeFields(final List list) {
        // The superclass runs first, so anything it adds to the list comes before this type's nine
        // fields, which then follow in the order of these calls.
        super.describeFields(list);
        // Each getter creates its descriptor if the cache is still null, so running describeFields
        // also fills every static cache.
        addField(this.getNameDescriptor(), list);
        addField(this.getNodeIdDescriptor(), list);
        addField(this.getNodeTypeDescriptor(), list);
        addField(this.getDefaultSourceDescriptor(), list);
        addField(this.getDefaultSinkDescriptor(), list);
        addField(this.getAudioInPortsDescriptor(), list);
        addField(this.getAudioOutPortsDescriptor(), list);
        addField(this.getStereoAudioInPortsDescriptor(), list);
        addField(this.getStereoAudioOutPortsDescriptor(), list);
        // Puts the not_engine attribute on the type itself; each list descriptor sets the same key
        // as an option on itself when it is created.
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getRecordType() {
        // Every override below casts its Res to PreferenceGroup, so this record type and
        // createRecord must stay in step; a Res of any other class makes those casts throw
        // ClassCastException.
        return PreferenceGroup.class;
    }

    protected PreferenceGroup createRecord() {
        return new PreferenceGroup();
    }

    @Override
    public boolean isPersistent() {
        // Returns a constant false for every instance of this type.
        return false;
    }

    private ConnectableAudioNodeType() {
        // Passes the type name and numeric id to ItemDescriptor. The constructor is private, so
        // instance is the only object that ever calls it.
        super("connectable_audio_node", 1624);
    }

    /**
     * On the first call, builds the name descriptor with id 5822, the case label that the string,
     * value and object switches below use for the name. Later calls return the cached object.
     */
    public StringSetting getNameDescriptor() {
        if (ConnectableAudioNodeType.nameDescriptor == null) {
            ConnectableAudioNodeType.nameDescriptor =
                new StringSetting("name", 5822, ConnectableAudioNodeType.instance, null, null, 0, Integer.MAX_VALUE, 394);
        }
        // This check, like every assert in this class, runs only when JVM assertions are enabled.
        // With assertions off, neither the condition nor the FloatPreferences call is evaluated.
        assert FloatPreferences.isRamonaCodeGenEnabled(ConnectableAudioNodeType.nameDescriptor != null);
        return ConnectableAudioNodeType.nameDescriptor;
    }

    /**
     * Same lazy pattern with id 13461, which readStringField and writeStringField map to the
     * record's nodeId.
     */
    public StringSetting getNodeIdDescriptor() {
        if (ConnectableAudioNodeType.nodeIdDescriptor == null) {
            ConnectableAudioNodeType.nodeIdDescriptor =
                new StringSetting("node_id", 13461, ConnectableAudioNodeType.instance, null, null, 0, Integer.MAX_VALUE, 264);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(ConnectableAudioNodeType.nodeIdDescriptor != null);
        return ConnectableAudioNodeType.nodeIdDescriptor;
    }

    /**
     * Same lazy pattern with id 13491, which readStringField and writeStringField map to the
     * record's nodeType.
     */
    public StringSetting getNodeTypeDescriptor() {
        if (ConnectableAudioNodeType.nodeTypeDescriptor == null) {
            ConnectableAudioNodeType.nodeTypeDescriptor =
                new StringSetting("node_type", 13491, ConnectableAudioNodeType.instance, null, null, 0, Integer.MAX_VALUE, 264);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(ConnectableAudioNodeType.nodeTypeDescriptor != null);
        return ConnectableAudioNodeType.nodeTypeDescriptor;
    }

    /**
     * The flag descriptor uses id 13462, which every boolean switch below maps to the record's
     * default-audio-source member.
     */
    public BooleanParameter2 getDefaultSourceDescriptor() {
        if (ConnectableAudioNodeType.defaultSourceDescriptor == null) {
            ConnectableAudioNodeType.defaultSourceDescriptor =
                new BooleanParameter2("is_default_audio_source", 13462, ConnectableAudioNodeType.instance, null, 394);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(ConnectableAudioNodeType.defaultSourceDescriptor != null);
        return ConnectableAudioNodeType.defaultSourceDescriptor;
    }

    /**
     * Uses id 13477, which the boolean switches map to the record's default-audio-sink member.
     */
    public BooleanParameter2 getDefaultSinkDescriptor() {
        if (ConnectableAudioNodeType.defaultSinkDescriptor == null) {
            ConnectableAudioNodeType.defaultSinkDescriptor =
                new BooleanParameter2("is_default_audio_sink", 13477, ConnectableAudioNodeType.instance, null, 394);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(ConnectableAudioNodeType.defaultSinkDescriptor != null);
        return ConnectableAudioNodeType.defaultSinkDescriptor;
    }

    /**
     * Builds the mono input port list with AudioPortType as its element type, STRONG references
     * and audio_in_port as the per-element name.
     */
    public ListSetting getAudioInPortsDescriptor() {
        if (ConnectableAudioNodeType.audioInPortsDescriptor == null) {
            ConnectableAudioNodeType.audioInPortsDescriptor =
                new ListSetting("audio_in_ports", 5820, ConnectableAudioNodeType.instance, AudioPortType.instance, ReferenceStrength.STRONG, "audio_in_port", 0, null, 392);
            // setOption sits inside the null check, so it runs once, when the cached descriptor is
            // first built, and never again on later calls.
            ConnectableAudioNodeType.audioInPortsDescriptor.setOption("not_engine", Boolean.TRUE);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(ConnectableAudioNodeType.audioInPortsDescriptor != null);
        return ConnectableAudioNodeType.audioInPortsDescriptor;
    }

    /**
     * Mirrors the input list with id 5821 and audio_out_port as the element name.
     */
    public ListSetting getAudioOutPortsDescriptor() {
        if (ConnectableAudioNodeType.audioOutPortsDescriptor == null) {
            ConnectableAudioNodeType.audioOutPortsDescriptor =
                new ListSetting("audio_out_ports", 5821, ConnectableAudioNodeType.instance, AudioPortType.instance, ReferenceStrength.STRONG, "audio_out_port", 0, null, 392);
            ConnectableAudioNodeType.audioOutPortsDescriptor.setOption("not_engine", Boolean.TRUE);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(ConnectableAudioNodeType.audioOutPortsDescriptor != null);
        return ConnectableAudioNodeType.audioOutPortsDescriptor;
    }

    /**
     * The stereo lists take StereoAudioPortType as their element type, which matches the
     * PortRouting casts in addChild and addChildWithFlag.
     */
    public ListSetting getStereoAudioInPortsDescriptor() {
        if (ConnectableAudioNodeType.stereoAudioInPortsDescriptor == null) {
            ConnectableAudioNodeType.stereoAudioInPortsDescriptor =
                new ListSetting("stereo_audio_in_ports", 13523, ConnectableAudioNodeType.instance, StereoAudioPortType.instance,
                    ReferenceStrength.STRONG, "stereo_audio_in_port", 0, null, 392);
            ConnectableAudioNodeType.stereoAudioInPortsDescriptor.setOption("not_engine", Boolean.TRUE);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(ConnectableAudioNodeType.stereoAudioInPortsDescriptor != null);
        return ConnectableAudioNodeType.stereoAudioInPortsDescriptor;
    }

    /**
     * Same construction as the stereo input list, with id 13524 and stereo_audio_out_port as the
     * element name.
     */
    public ListSetting getStereoAudioOutPortsDescriptor() {
        if (ConnectableAudioNodeType.stereoAudioOutPortsDescriptor == null) {
            ConnectableAudioNodeType.stereoAudioOutPortsDescriptor =
                new ListSetting("stereo_audio_out_ports", 13524, ConnectableAudioNodeType.instance, StereoAudioPortType.instance,
                    ReferenceStrength.STRONG, "stereo_audio_out_port", 0, null, 392);
            ConnectableAudioNodeType.stereoAudioOutPortsDescriptor.setOption("not_engine", Boolean.TRUE);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(ConnectableAudioNodeType.stereoAudioOutPortsDescriptor != null);
        return ConnectableAudioNodeType.stereoAudioOutPortsDescriptor;
    }

    /**
     * Assigns the record's public fields directly instead of calling its setters. For example,
     * writeString(res, 13461, "x") comes here through the override and sets nodeId to "x".
     */
    protected void writeStringField(final PreferenceGroup preferenceGroup, final int id, final String value) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        // A zero id fails this assertion, and with assertions off it simply matches no case and
        // reaches the superclass.
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 5822: {
                preferenceGroup.name = value;
                break;
            }
            case 13461: {
                preferenceGroup.nodeId = value;
                break;
            }
            case 13491: {
                preferenceGroup.nodeType = value;
                break;
            }
            default: {
                // Calls ItemDescriptor's writeString, not this class's override, so an unknown id
                // leaves this class instead of looping back into writeStringField.
                super.writeString(preferenceGroup, id, value);
                break;
            }
        }
    }

    /**
     * For example, readString(res, 5822) arrives here and returns getName() from the record. Ids
     * outside the three string fields are answered by the superclass.
     */
    public String readStringField(final PreferenceGroup preferenceGroup, final int id) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 5822: {
                return preferenceGroup.getName();
            }
            case 13461: {
                return preferenceGroup.getNodeId();
            }
            case 13491: {
                return preferenceGroup.getNodeType();
            }
            default: {
                return super.readString(preferenceGroup, id);
            }
        }
    }

    /**
     * Only the name id is handled here, through setName. Every other id, whatever its type, goes
     * to ItemDescriptor's putString.
     */
    public void storeString(final PreferenceGroup preferenceGroup, final int id, final String value) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 5822: {
                preferenceGroup.setName(value);
                break;
            }
            default: {
                super.putString(preferenceGroup, id, value);
                break;
            }
        }
    }

    /**
     * Reached from setString. It uses assignName for the name id, a different record method from
     * the one storeString uses, so the two entry points are not interchangeable.
     */
    public void setStringValue(final PreferenceGroup preferenceGroup, final int id, final String value) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 5822: {
                preferenceGroup.assignName(value);
                break;
            }
            default: {
                super.setString(preferenceGroup, id, value);
                break;
            }
        }
    }

    /**
     * Reached from setFieldValue and sets the name from a ParameterValue through applyName. Other
     * ids go to the superclass.
     */
    public void setObjectField(final PreferenceGroup preferenceGroup, final int id, final ParameterValue parameterValue) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 5822: {
                preferenceGroup.applyName(parameterValue);
                break;
            }
            default: {
                super.setFieldValue(preferenceGroup, id, parameterValue);
                break;
            }
        }
    }

    /**
     * Reached from storeValue and uses storeName for the name id, while setObjectField uses
     * applyName for the same id.
     */
    public void storeObject(final PreferenceGroup preferenceGroup, final int id, final ParameterValue value) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 5822: {
                preferenceGroup.storeName(value);
                break;
            }
            default: {
                super.storeValue(preferenceGroup, id, value);
                break;
            }
        }
    }

    /**
     * Assigns the two boolean flags straight into the record's fields, the boolean counterpart of
     * writeStringField.
     */
    protected void writeBooleanField(final PreferenceGroup preferenceGroup, final int id, final boolean value) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 13462: {
                preferenceGroup.defaultAudioSource = value;
                break;
            }
            case 13477: {
                preferenceGroup.defaultAudioSink = value;
                break;
            }
            default: {
                super.writeBoolean(preferenceGroup, id, value);
                break;
            }
        }
    }

    /**
     * Reads through the record's getters. For example, readBoolean(res, 13477) returns
     * isDefaultAudioSink().
     */
    public boolean readBooleanField(final PreferenceGroup preferenceGroup, final int id) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 13462: {
                return preferenceGroup.isDefaultAudioSource();
            }
            case 13477: {
                return preferenceGroup.isDefaultAudioSink();
            }
            default: {
                return super.readBoolean(preferenceGroup, id);
            }
        }
    }

    /**
     * Reached from putBoolean and goes through the record's setters, unlike writeBooleanField,
     * which bypasses them.
     */
    public void storeBoolean(final PreferenceGroup preferenceGroup, final int id, final boolean value) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 13462: {
                preferenceGroup.setDefaultAudioSource(value);
                break;
            }
            case 13477: {
                preferenceGroup.setDefaultAudioSink(value);
                break;
            }
            default: {
                super.putBoolean(preferenceGroup, id, value);
                break;
            }
        }
    }

    /**
     * Reached from setBoolean. It uses the record's assign methods for the two flags.
     */
    public void setBooleanValue(final PreferenceGroup preferenceGroup, final int id, final boolean value) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 13462: {
                preferenceGroup.assignDefaultAudioSource(value);
                break;
            }
            case 13477: {
                preferenceGroup.assignDefaultAudioSink(value);
                break;
            }
            default: {
                super.setBoolean(preferenceGroup, id, value);
                break;
            }
        }
    }

    /**
     * Reached from assignValue. It routes both flags to the record's apply methods, so assignValue
     * ends in applyDefaultAudioSource or applyDefaultAudioSink.
     */
    public void setObjectValue(final PreferenceGroup preferenceGroup, final int id, final ParameterValue parameterValue) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 13462: {
                preferenceGroup.applyDefaultAudioSource(parameterValue);
                break;
            }
            case 13477: {
                preferenceGroup.applyDefaultAudioSink(parameterValue);
                break;
            }
            default: {
                super.assignValue(preferenceGroup, id, parameterValue);
                break;
            }
        }
    }

    /**
     * Reached from applyValue. Despite the name, it calls the record's store methods, so
     * applyValue ends in storeDefaultAudioSource or storeDefaultAudioSink.
     */
    public void applyObject(final PreferenceGroup preferenceGroup, final int id, final ParameterValue parameterValue) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 13462: {
                preferenceGroup.storeDefaultAudioSource(parameterValue);
                break;
            }
            case 13477: {
                preferenceGroup.storeDefaultAudioSink(parameterValue);
                break;
            }
            default: {
                super.applyValue(preferenceGroup, id, parameterValue);
                break;
            }
        }
    }

    /**
     * Assigns the given List reference to the record field as is, so the record and the caller
     * then refer to the same list object.
     */
    protected void writeListField(final PreferenceGroup preferenceGroup, final int id, final List list) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 5820: {
                preferenceGroup.audioInPorts = list;
                break;
            }
            case 5821: {
                preferenceGroup.audioOutPorts = list;
                break;
            }
            case 13523: {
                preferenceGroup.stereoAudioInPorts = list;
                break;
            }
            case 13524: {
                preferenceGroup.stereoAudioOutPorts = list;
                break;
            }
            default: {
                super.writeList(preferenceGroup, id, list);
                break;
            }
        }
    }

    /**
     * Returns what the record's list getters give for the four list ids. Any other id goes to the
     * superclass.
     */
    public List readListField(final PreferenceGroup preferenceGroup, final int id) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 5820: {
                return preferenceGroup.getAudioInPorts();
            }
            case 5821: {
                return preferenceGroup.getAudioOutPorts();
            }
            case 13523: {
                return preferenceGroup.getStereoAudioInPorts();
            }
            case 13524: {
                return preferenceGroup.getStereoAudioOutPorts();
            }
            default: {
                return super.readList(preferenceGroup, id);
            }
        }
    }

    /**
     * For the list ids this returns element counts, not stored integers. For example, readInt(res,
     * 13523) returns getStereoAudioInPortCount().
     */
    public int readIntField(final PreferenceGroup preferenceGroup, final int id) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 5820: {
                return preferenceGroup.getAudioInPortCount();
            }
            case 5821: {
                return preferenceGroup.getAudioOutPortCount();
            }
            case 13523: {
                return preferenceGroup.getStereoAudioInPortCount();
            }
            case 13524: {
                return preferenceGroup.getStereoAudioOutPortCount();
            }
            default: {
                return super.readInt(preferenceGroup, id);
            }
        }
    }

    /**
     * index is a zero-based element index and is asserted non-negative. The upper bound is left to
     * the record's accessor.
     */
    public ModelObject getChildAt(final PreferenceGroup preferenceGroup, final int id, final int index) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        assert FloatPreferences.isRamonaCodeGenEnabled(index >= 0);
        // Picks the list by id and leaves the index lookup to the record's per-list getter.
        switch (id) {
            case 5820: {
                return preferenceGroup.getAudioInPort(index);
            }
            case 5821: {
                return preferenceGroup.getAudioOutPort(index);
            }
            case 13523: {
                return preferenceGroup.getStereoAudioInPort(index);
            }
            case 13524: {
                return preferenceGroup.getStereoAudioOutPort(index);
            }
            default: {
                // The explicit Res cast makes this call resolve to the childAt(Res, int, int)
                // signature in the superclass.
                return super.childAt((Res)preferenceGroup, id, index);
            }
        }
    }

    /**
     * The element must be non-null, as the assertion below checks, and is located in the list that
     * the id selects.
     */
    public int indexOfChild(final PreferenceGroup preferenceGroup, final int id, final ModelObject modelObject) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        assert FloatPreferences.isRamonaCodeGenEnabled(modelObject != null);
        switch (id) {
            case 5820: {
                // The double cast first requires a PortHandle, then a TrackMarker2 for the
                // record's index method. An object failing either cast throws ClassCastException,
                // as does a PortHandle that is not also a TrackMarker2.
                return preferenceGroup.indexOfAudioInPort((TrackMarker2)(PortHandle)modelObject);
            }
            case 5821: {
                return preferenceGroup.indexOfAudioOutPort((TrackMarker2)(PortHandle)modelObject);
            }
            case 13523: {
                // Stereo lists require a PortRouting that is also a ParentMarker, or the cast
                // throws ClassCastException.
                return preferenceGroup.indexOfStereoAudioInPort((ParentMarker)(PortRouting)modelObject);
            }
            case 13524: {
                return preferenceGroup.indexOfStereoAudioOutPort((ParentMarker)(PortRouting)modelObject);
            }
            default: {
                return super.childIndex(preferenceGroup, id, modelObject);
            }
        }
    }

    /**
     * Inserts at the index. The mono lists take PortHandle and the stereo lists take PortRouting,
     * matching the element types declared in the list descriptors.
     */
    protected void addChild(final PreferenceGroup preferenceGroup, final int id, final ModelObject modelObject, final int index) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        assert FloatPreferences.isRamonaCodeGenEnabled(modelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(index >= 0);
        switch (id) {
            case 5820: {
                preferenceGroup.insertAudioInPort((PortHandle)modelObject, index);
                break;
            }
            case 5821: {
                preferenceGroup.insertAudioOutPort((PortHandle)modelObject, index);
                break;
            }
            case 13523: {
                preferenceGroup.insertStereoAudioInPort((PortRouting)modelObject, index);
                break;
            }
            case 13524: {
                preferenceGroup.insertStereoAudioOutPort((PortRouting)modelObject, index);
                break;
            }
            default: {
                super.insertChild(preferenceGroup, id, modelObject, index);
                break;
            }
        }
    }

    /**
     * Forwards index and atEnd unchanged to the record's add methods. Only the non-null element
     * and the non-negative index are asserted here.
     */
    protected void addChildWithFlag(final PreferenceGroup preferenceGroup, final int id, final ModelObject modelObject, final int index, final boolean atEnd) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        assert FloatPreferences.isRamonaCodeGenEnabled(modelObject != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(index >= 0);
        switch (id) {
            case 5820: {
                preferenceGroup.addAudioInPort((PortHandle)modelObject, index, atEnd);
                break;
            }
            case 5821: {
                preferenceGroup.addAudioOutPort((PortHandle)modelObject, index, atEnd);
                break;
            }
            case 13523: {
                preferenceGroup.addStereoAudioInPort((PortRouting)modelObject, index, atEnd);
                break;
            }
            case 13524: {
                preferenceGroup.addStereoAudioOutPort((PortRouting)modelObject, index, atEnd);
                break;
            }
            default: {
                super.insertChildWithFlag(preferenceGroup, id, modelObject, index, atEnd);
                break;
            }
        }
    }

    /**
     * Empties the list that the id selects. A non-list id goes to ItemDescriptor's clearList.
     */
    protected void clearField(final PreferenceGroup preferenceGroup, final int id) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 5820: {
                preferenceGroup.clearAudioInPorts();
                break;
            }
            case 5821: {
                preferenceGroup.clearAudioOutPorts();
                break;
            }
            case 13523: {
                preferenceGroup.clearStereoAudioInPorts();
                break;
            }
            case 13524: {
                preferenceGroup.clearStereoAudioOutPorts();
                break;
            }
            default: {
                super.clearList((Res)preferenceGroup, id);
                break;
            }
        }
    }

    /**
     * The ActionRef must be non-null. It goes to the record's write-action method for the selected
     * port list.
     */
    protected void writeActionField(final PreferenceGroup preferenceGroup, final int id, final ActionRef actionRef) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        assert FloatPreferences.isRamonaCodeGenEnabled(actionRef != null);
        switch (id) {
            case 5820: {
                preferenceGroup.writeAudioInPortsAction(actionRef);
                break;
            }
            case 5821: {
                preferenceGroup.writeAudioOutPortsAction(actionRef);
                break;
            }
            case 13523: {
                preferenceGroup.writeStereoAudioInPortsAction(actionRef);
                break;
            }
            case 13524: {
                preferenceGroup.writeStereoAudioOutPortsAction(actionRef);
                break;
            }
            default: {
                super.writeActionRef(preferenceGroup, id, actionRef);
                break;
            }
        }
    }

    /**
     * Same routing as writeActionField but ends in the record's store-action methods. Ids outside
     * the four lists reach ItemDescriptor's storeActionRef.
     */
    protected void storeAction(final PreferenceGroup preferenceGroup, final int id, final ActionRef actionRef) {
        assert FloatPreferences.isRamonaCodeGenEnabled(preferenceGroup != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        assert FloatPreferences.isRamonaCodeGenEnabled(actionRef != null);
        switch (id) {
            case 5820: {
                preferenceGroup.storeAudioInPortsAction(actionRef);
                break;
            }
            case 5821: {
                preferenceGroup.storeAudioOutPortsAction(actionRef);
                break;
            }
            case 13523: {
                preferenceGroup.storeStereoAudioInPortsAction(actionRef);
                break;
            }
            case 13524: {
                preferenceGroup.storeStereoAudioOutPortsAction(actionRef);
                break;
            }
            default: {
                super.storeActionRef(preferenceGroup, id, actionRef);
                break;
            }
        }
    }

    /**
     * The overrides from here to createModel are the Res-typed entry points. Each casts to
     * PreferenceGroup and forwards to the typed method above, whose default branch calls the
     * superclass version, so control never cycles between the two.
     */
    @Override
    protected void storeActionRef(final Res res, final int id, final ActionRef actionRef) {
        storeAction((PreferenceGroup) res, id, actionRef);
    }

    @Override
    protected void writeActionRef(final Res res, final int id, final ActionRef actionRef) {
        writeActionField((PreferenceGroup) res, id, actionRef);
    }

    /**
     * Goes through clearField, so a list id here empties that list on the record.
     */
    @Override
    protected void clearList(final Res res, final int id) {
        clearField((PreferenceGroup) res, id);
    }

    /**
     * Passes atEnd through to addChildWithFlag unchanged.
     */
    @Override
    protected void insertChildWithFlag(final Res res, final int id, final ModelObject modelObject, final int index, final boolean atEnd) {
        addChildWithFlag((PreferenceGroup) res, id, modelObject, index, atEnd);
    }

    @Override
    protected void insertChild(final Res res, final int id, final ModelObject modelObject, final int index) {
        addChild((PreferenceGroup) res, id, modelObject, index);
    }

    /**
     * Forwards to indexOfChild, where the element's runtime class must match the list the id
     * selects.
     */
    @Override
    public int childIndex(final Res res, final int id, final ModelObject modelObject) {
        return indexOfChild((PreferenceGroup) res, id, modelObject);
    }

    @Override
    public ModelObject childAt(final Res res, final int id, final int index) {
        return getChildAt((PreferenceGroup) res, id, index);
    }

    /**
     * Through readIntField, a list id returns the list's size rather than a stored number.
     */
    @Override
    public int readInt(final Res res, final int id) {
        return readIntField((PreferenceGroup) res, id);
    }

    @Override
    public List readList(final Res res, final int id) {
        return readListField((PreferenceGroup) res, id);
    }

    @Override
    protected void writeList(final Res res, final int id, final List list) {
        writeListField((PreferenceGroup) res, id, list);
    }

    @Override
    public void storeValue(final Res res, final int id, final ParameterValue parameterValue) {
        storeObject((PreferenceGroup) res, id, parameterValue);
    }

    @Override
    public void setFieldValue(final Res res, final int id, final ParameterValue parameterValue) {
        setObjectField((PreferenceGroup) res, id, parameterValue);
    }

    @Override
    public void setString(final Res res, final int id, final String value) {
        setStringValue((PreferenceGroup) res, id, value);
    }

    @Override
    public void putString(final Res res, final int id, final String value) {
        storeString((PreferenceGroup) res, id, value);
    }

    @Override
    protected void writeString(final Res res, final int id, final String value) {
        writeStringField((PreferenceGroup) res, id, value);
    }

    @Override
    public String readString(final Res res, final int id) {
        return readStringField((PreferenceGroup) res, id);
    }

    /**
     * applyValue and assignValue cross over by name: this one reaches the record's store methods
     * for the flags, and assignValue reaches its apply methods.
     */
    @Override
    public void applyValue(final Res res, final int id, final ParameterValue parameterValue) {
        applyObject((PreferenceGroup) res, id, parameterValue);
    }

    @Override
    public void assignValue(final Res res, final int id, final ParameterValue parameterValue) {
        setObjectValue((PreferenceGroup) res, id, parameterValue);
    }

    @Override
    public void setBoolean(final Res res, final int id, final boolean value) {
        setBooleanValue((PreferenceGroup) res, id, value);
    }

    @Override
    public void putBoolean(final Res res, final int id, final boolean value) {
        storeBoolean((PreferenceGroup) res, id, value);
    }

    @Override
    protected void writeBoolean(final Res res, final int id, final boolean value) {
        writeBooleanField((PreferenceGroup) res, id, value);
    }

    @Override
    public boolean readBoolean(final Res res, final int id) {
        return readBooleanField((PreferenceGroup) res, id);
    }

    /**
     * Each call returns a new PreferenceGroup from createRecord, the class that every cast above
     * expects.
     */
    @Override
    protected ModelObject createModel() {
        return this.createRecord();
    }
}
