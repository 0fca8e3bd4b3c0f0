/*
 * Describes the float_document_view_settings record type to a generic model framework. A single
 * descriptor declares three list fields and one boolean field, and maps each numeric field id to
 * the matching accessor on FloatDocumentViewSettings. The getters build the field descriptors
 * lazily, and addFields gathers them. Generic calls that arrive with a Res record are cast and
 * forwarded to typed overloads, which switch on the field id and hand any id they do not handle to
 * the base class. createInstance makes the records and attaches this descriptor to each one.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

import unnamed.ActionRef;
import unnamed.BooleanParameter2;
import unnamed.Invariants;
import unnamed.ItemDescriptor;
import unnamed.ListSetting;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;
import com.drarovan.flt.device.BackBuffer;

public class FloatDocumentViewSettingsSchema
        extends ItemDescriptor
{
    /**
     * This is the sole instance, since the constructor is private. Every field getter passes it as
     * the owner of the descriptor it builds, so a getter run from inside the constructor itself
     * would still see it as null.
     */
    public static final FloatDocumentViewSettingsSchema INSTANCE = new FloatDocumentViewSettingsSchema();

    private FloatDocumentViewSettingsSchema() {
        // 2439 is this descriptor's own id, separate from the field ids 8602, 8603, 8604 and 10283
        // that the dispatch switches below key on.
        super("float_document_view_settings", 2439);
    }

    public void collectFields()
    {
        // Collects this schema's fields into its member list.
        initialize();
    }

    @Override
    protected void addFields(List fields)
    {
        // The base class contributes its fields first, then the four declared here follow in this
        // fixed order. Each one comes through its lazy getter, so the cached descriptor objects
        // are reused rather than rebuilt.
        super.addFields(fields);
        addField(getProfileSettings(), fields);
        addField(getValidatedProfileSettings(), fields);
        addField(getArrangerAutomationAlwaysShown(), fields);
        addField(getBrowserPanelStates(), fields);
    }

    @Override
    public void reset()
    {
        // Nothing of this class is reset beyond the base state; the static field descriptors stay
        // cached across resets.
        super.reset();
    }

    @Override
    public Class getInstanceClass()
    {
        return FloatDocumentViewSettings.class;
    }

    /**
     * Returns a record with no descriptor set; createInstance attaches one, so use that path when
     * the record must know its schema.
     */
    protected FloatDocumentViewSettings newRecord()
    {
        return new FloatDocumentViewSettings();
    }

    @Override
    public boolean isTransient()
    {
        return false;
    }

    /**
     * Held in a static, so the one descriptor is built on first request and then shared; the
     * explicit null initialiser runs after INSTANCE has been constructed, in declaration order.
     */
    private static ListSetting profileSettings = null;

    public ListSetting getProfileSettings()
    {
        if (profileSettings == null) {
            // Built with id 8602, owner INSTANCE and ProfileSettings as the element type. This id
            // must match the case labels in the dispatch methods below, or calls for this field
            // fall through to the base class and never reach the record's accessors.
            profileSettings = new ListSetting(
                    "profile_settings",
                    8602,
                    INSTANCE,
                    ProfileSettings.INSTANCE,
                    ReferenceStrength.STRONG,
                    "profile_settings",
                    0,
                    null, 392);
        }
        // The assert only runs when the JVM has assertions enabled, so in normal runs this check
        // and the matching ones below cost nothing and do not stop bad input.
        assert Invariants.check(profileSettings != null);
        return profileSettings;
    }

    private static ListSetting validatedProfileSettings = null;

    public ListSetting getValidatedProfileSettings()
    {
        if (validatedProfileSettings == null) {
            // Same element type as profileSettings but with id 8603, SHARED rather than STRONG
            // reference strength, and a different trailing number.
            validatedProfileSettings = new ListSetting(
                    "validated_profile_settings",
                    8603,
                    INSTANCE,
                    ProfileSettings.INSTANCE,
                    ReferenceStrength.SHARED,
                    "validated_profile_settings",
                    0,
                    null, 385);
        }
        assert Invariants.check(validatedProfileSettings != null);
        return validatedProfileSettings;
    }

    private static BooleanParameter2 arrangerAutomationAlwaysShown = null;

    public BooleanParameter2 getArrangerAutomationAlwaysShown()
    {
        if (arrangerAutomationAlwaysShown == null) {
            // Boolean field id 8604, with true as the fourth argument; this same id routes every
            // boolean and reference call below to the arranger automation accessors on the record.
            arrangerAutomationAlwaysShown = new BooleanParameter2(
                    "is_arranger_automation_always_shown",
                    8604,
                    INSTANCE,
                    true,
                    394);
        }
        assert Invariants.check(arrangerAutomationAlwaysShown != null);
        return arrangerAutomationAlwaysShown;
    }

    private static ListSetting browserPanelStates = null;

    public ListSetting getBrowserPanelStates()
    {
        if (browserPanelStates == null) {
            // Id 10283, with BrowserPanelState as the element type and STRONG strength like
            // profileSettings; the name passed second is the singular browser_panel_state.
            browserPanelStates = new ListSetting(
                    "browser_panel_states",
                    10283,
                    INSTANCE,
                    BrowserPanelState.INSTANCE,
                    ReferenceStrength.STRONG,
                    "browser_panel_state",
                    0,
                    null, 392);
        }
        assert Invariants.check(browserPanelStates != null);
        return browserPanelStates;
    }

    protected void setBooleanField(FloatDocumentViewSettings record, int fieldId, boolean value)
    {
        assert Invariants.check(record != null);
        assert Invariants.check(fieldId != 0);
        // Writes the record's field directly, whereas setBooleanProperty and setBooleanValue go
        // through the record's setter methods; any other id, including the list ids, is handed to
        // the base class.
        switch (fieldId) {
            case 8604:
                record.arrangerAutomationAlwaysShown = value;
                break;
            default:
                // A super call is non-virtual, so it reaches the base implementation rather than
                // this class's Res override, and cannot loop back into this method.
                super.setBooleanField(record, fieldId, value);
                break;
        }
    }

    public boolean getBooleanField(FloatDocumentViewSettings record, int fieldId)
    {
        assert Invariants.check(record != null);
        assert Invariants.check(fieldId != 0);
        switch (fieldId) {
            case 8604:
                // Example: fieldId 8604 reads the flag through the record's getter, while fieldId
                // 8602 is a list id and falls through to the base class.
                return record.isArrangerAutomationAlwaysShown();
            default:
                return super.getBooleanField(record, fieldId);
        }
    }

    public void setBooleanProperty(FloatDocumentViewSettings record, int fieldId, boolean value)
    {
        assert Invariants.check(record != null);
        assert Invariants.check(fieldId != 0);
        switch (fieldId) {
            case 8604:
                record.setArrangerAutomationAlwaysShown(value);
                break;
            default:
                super.setBooleanProperty(record, fieldId, value);
                break;
        }
    }

    public void setBooleanValue(FloatDocumentViewSettings record, int fieldId, boolean value)
    {
        assert Invariants.check(record != null);
        assert Invariants.check(fieldId != 0);
        switch (fieldId) {
            case 8604:
                // Goes through the record's separate Value setter, not the plain setter that
                // setBooleanProperty uses.
                record.setArrangerAutomationAlwaysShownValue(value);
                break;
            default:
                super.setBooleanValue(record, fieldId, value);
                break;
        }
    }

    public void setReferenceValue(FloatDocumentViewSettings record, int fieldId, ParameterValue value)
    {
        assert Invariants.check(record != null);
        assert Invariants.check(fieldId != 0);
        switch (fieldId) {
            case 8604:
                // For id 8604, binds the given parameter value to the record's arranger automation
                // flag.
                record.bindArrangerAutomationAlwaysShown(value);
                break;
            default:
                super.setReferenceValue(record, fieldId, value);
                break;
        }
    }

    public void setReferenceProperty(FloatDocumentViewSettings record, int fieldId, ParameterValue value)
    {
        assert Invariants.check(record != null);
        assert Invariants.check(fieldId != 0);
        switch (fieldId) {
            case 8604:
                // For 8604 this path calls the record's unbind method with the value, the
                // counterpart of the bind used by setReferenceValue.
                record.unbindArrangerAutomationAlwaysShown(value);
                break;
            default:
                super.setReferenceProperty(record, fieldId, value);
                break;
        }
    }

    /**
     * Replaces the whole content of the list on the record; its list listeners hear of the change.
     */
    protected void setListField(FloatDocumentViewSettings record, int fieldId, List list)
    {
        assert Invariants.check(record != null);
        assert Invariants.check(fieldId != 0);
        // Each list id maps to the record's whole-list setter; the boolean id 8604 and unknown ids
        // go to the base class.
        switch (fieldId) {
            case 8602:
                record.setProfileSettings(list);
                break;
            case 8603:
                record.setValidatedProfileSettings(list);
                break;
            case 10283:
                record.setBrowserPanelStates(list);
                break;
            default:
                super.setListField(record, fieldId, list);
                break;
        }
    }

    public List getListField(FloatDocumentViewSettings record, int fieldId)
    {
        assert Invariants.check(record != null);
        assert Invariants.check(fieldId != 0);
        switch (fieldId) {
            case 8602:
                // Returns whatever list object the record's getter hands back, one per list id,
                // with no copying done here.
                return record.getProfileSettingsList();
            case 8603:
                return record.getValidatedProfileSettingsList();
            case 10283:
                return record.getBrowserPanelStatesList();
            default:
                return super.getListField(record, fieldId);
        }
    }

    public int getIntField(FloatDocumentViewSettings record, int fieldId)
    {
        assert Invariants.check(record != null);
        assert Invariants.check(fieldId != 0);
        // For a list id this returns the element count, not a stored int. For example, with three
        // browser panel states on the record, fieldId 10283 yields 3.
        switch (fieldId) {
            case 8602:
                return record.getProfileSettingsCount();
            case 8603:
                return record.getValidatedProfileSettingsCount();
            case 10283:
                return record.getBrowserPanelStatesCount();
            default:
                return super.getIntField(record, fieldId);
        }
    }

    public ModelObject getElement(FloatDocumentViewSettings record, int fieldId, int index)
    {
        assert Invariants.check(record != null);
        assert Invariants.check(fieldId != 0);
        // Only a lower bound on index is asserted; any upper-bound check is left to the record's
        // accessor.
        assert Invariants.check(index >= 0);
        switch (fieldId) {
            case 8602:
                return record.getProfileSettingsAt(index);
            case 8603:
                return record.getValidatedProfileSettingsAt(index);
            case 10283:
                return record.getBrowserPanelStateAt(index);
            default:
                return super.getElement(record, fieldId, index);
        }
    }

    public int indexOf(FloatDocumentViewSettings record, int fieldId, ModelObject element)
    {
        assert Invariants.check(record != null);
        assert Invariants.check(fieldId != 0);
        assert Invariants.check(element != null);
        switch (fieldId) {
            case 8602:
                // The element is cast to the type the record method takes for that list, so an
                // element of another class throws ClassCastException here instead of reaching the
                // record.
                return record.indexOfProfileSettings((ProfileSettingsState) element);
            case 8603:
                return record.indexOfValidatedProfileSettings((ProfileSettingsState) element);
            case 10283:
                return record.indexOfBrowserPanelState((BackBuffer) element);
            default:
                return super.indexOf(record, fieldId, element);
        }
    }

    protected void setElement(FloatDocumentViewSettings record, int fieldId, ModelObject element, int index)
    {
        assert Invariants.check(record != null);
        assert Invariants.check(fieldId != 0);
        assert Invariants.check(element != null);
        assert Invariants.check(index >= 0);
        switch (fieldId) {
            case 8602:
                // Replaces the entry at index in the list chosen by fieldId, after the same casts
                // as indexOf.
                record.setProfileSettingsAt((ProfileSettingsState) element, index);
                break;
            case 8603:
                record.setValidatedProfileSettingsAt((ProfileSettingsState) element, index);
                break;
            case 10283:
                record.setBrowserPanelStateAt((BackBuffer) element, index);
                break;
            default:
                super.setElement(record, fieldId, element, index);
                break;
        }
    }

    protected void setElementFlag(FloatDocumentViewSettings record, int fieldId, ModelObject element, int index, boolean flag)
    {
        assert Invariants.check(record != null);
        assert Invariants.check(fieldId != 0);
        assert Invariants.check(element != null);
        assert Invariants.check(index >= 0);
        // Lists 8602 and 10283 receive the flag. For 8603 the record's
        // clearValidatedProfileSettingsAt is called with the element and index, and the flag is
        // not passed on.
        switch (fieldId) {
            case 8602:
                record.setProfileSettingsFlag((ProfileSettingsState) element, index, flag);
                break;
            case 8603:
                record.clearValidatedProfileSettingsAt((ProfileSettingsState) element, index);
                break;
            case 10283:
                record.setBrowserPanelStateFlag((BackBuffer) element, index, flag);
                break;
            default:
                super.setElementFlag(record, fieldId, element, index, flag);
                break;
        }
    }

    protected void clearField(FloatDocumentViewSettings record, int fieldId)
    {
        assert Invariants.check(record != null);
        assert Invariants.check(fieldId != 0);
        // Empties one list on the record; 8604 is not a list in this schema, so it goes to the
        // base class.
        switch (fieldId) {
            case 8602:
                record.clearProfileSettings();
                break;
            case 8603:
                record.clearValidatedProfileSettings();
                break;
            case 10283:
                record.clearBrowserPanelStates();
                break;
            default:
                super.clearField(record, fieldId);
                break;
        }
    }

    protected void addEntry(FloatDocumentViewSettings record, int fieldId, ActionRef action)
    {
        assert Invariants.check(record != null);
        assert Invariants.check(fieldId != 0);
        assert Invariants.check(action != null);
        // Entries are added by ActionRef rather than by element, leaving it to the record's add
        // method to turn the reference into a list member.
        switch (fieldId) {
            case 8602:
                record.addProfileSettings(action);
                break;
            case 8603:
                record.addValidatedProfileSettings(action);
                break;
            case 10283:
                record.addBrowserPanelState(action);
                break;
            default:
                super.addEntry(record, fieldId, action);
                break;
        }
    }

    protected void removeEntry(FloatDocumentViewSettings record, int fieldId, ActionRef action)
    {
        assert Invariants.check(record != null);
        assert Invariants.check(fieldId != 0);
        assert Invariants.check(action != null);
        // Mirrors addEntry, routing the same three list ids to the record's remove methods.
        switch (fieldId) {
            case 8602:
                record.removeProfileSettings(action);
                break;
            case 8603:
                record.removeValidatedProfileSettings(action);
                break;
            case 10283:
                record.removeBrowserPanelState(action);
                break;
            default:
                super.removeEntry(record, fieldId, action);
                break;
        }
    }

    // Generic record overrides forward to the typed variants above.
    @Override
    protected void removeEntry(Res record, int fieldId, ActionRef action)
    {
        // The cast makes the compiler pick the more specific typed overload; without it, this call
        // would resolve back to this same Res method and recurse. A record of any other class
        // throws ClassCastException.
        this.removeEntry((FloatDocumentViewSettings) record, fieldId, action);
    }

    @Override
    protected void addEntry(Res record, int fieldId, ActionRef action)
    {
        this.addEntry((FloatDocumentViewSettings) record, fieldId, action);
    }

    @Override
    protected void clearField(Res record, int fieldId)
    {
        this.clearField((FloatDocumentViewSettings) record, fieldId);
    }

    @Override
    protected void setElementFlag(Res record, int fieldId, ModelObject element, int index, boolean flag)
    {
        this.setElementFlag((FloatDocumentViewSettings) record, fieldId, element, index, flag);
    }

    @Override
    protected void setElement(Res record, int fieldId, ModelObject element, int index)
    {
        this.setElement((FloatDocumentViewSettings) record, fieldId, element, index);
    }

    @Override
    public int indexOf(Res record, int fieldId, ModelObject element)
    {
        return this.indexOf((FloatDocumentViewSettings) record, fieldId, element);
    }

    @Override
    public ModelObject getElement(Res record, int fieldId, int index)
    {
        return this.getElement((FloatDocumentViewSettings) record, fieldId, index);
    }

    @Override
    public int getIntField(Res record, int fieldId)
    {
        return this.getIntField((FloatDocumentViewSettings) record, fieldId);
    }

    @Override
    public List getListField(Res record, int fieldId)
    {
        return this.getListField((FloatDocumentViewSettings) record, fieldId);
    }

    @Override
    protected void setListField(Res record, int fieldId, List list)
    {
        this.setListField((FloatDocumentViewSettings) record, fieldId, list);
    }

    @Override
    public void setReferenceProperty(Res record, int fieldId, ParameterValue value)
    {
        this.setReferenceProperty((FloatDocumentViewSettings) record, fieldId, value);
    }

    @Override
    public void setReferenceValue(Res record, int fieldId, ParameterValue value)
    {
        this.setReferenceValue((FloatDocumentViewSettings) record, fieldId, value);
    }

    @Override
    public void setBooleanValue(Res record, int fieldId, boolean value)
    {
        this.setBooleanValue((FloatDocumentViewSettings) record, fieldId, value);
    }

    @Override
    public void setBooleanProperty(Res record, int fieldId, boolean value)
    {
        this.setBooleanProperty((FloatDocumentViewSettings) record, fieldId, value);
    }

    @Override
    protected void setBooleanField(Res record, int fieldId, boolean value)
    {
        this.setBooleanField((FloatDocumentViewSettings) record, fieldId, value);
    }

    @Override
    public boolean getBooleanField(Res record, int fieldId)
    {
        return this.getBooleanField((FloatDocumentViewSettings) record, fieldId);
    }

    @Override
    protected ModelObject createInstance() {
        // Bridges the generic factory to the typed newRecord so the base class gets a
        // FloatDocumentViewSettings instance that knows this descriptor.
        final FloatDocumentViewSettings record = newRecord();
        // The descriptor is set before the record is returned, so no caller of createInstance gets
        // a record without its schema.
        record.setDescriptor(this);
        return record;
    }
}
