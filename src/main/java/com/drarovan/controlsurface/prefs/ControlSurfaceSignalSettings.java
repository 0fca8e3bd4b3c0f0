/*
 * Describes a settings type with three members: a string action setting (id 5266), a ping signal
 * (5094) and a request_ping action (5107). It routes generic id-keyed reads, writes, calls and
 * ping events onto PreferenceEntry instances. Generic callers use the Res-typed overrides at the
 * bottom, each of which casts to PreferenceEntry and forwards to a typed method that switches on
 * the member id; ids a typed method does not handle go to the superclass. The member objects are
 * built lazily in static fields owned by the singleton INSTANCE, so addSettings registers the same
 * objects each time it runs.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResObject;

import unnamed.ActionArgument;
import unnamed.ActionParameter;
import unnamed.ParameterValue;
import unnamed.PingMessage;
import unnamed.Signal2;
import unnamed.StringSetting;
import unnamed.VoidType;

public class ControlSurfaceSignalSettings extends AbstractSettingDefinition {
    /**
     * True when the class was loaded with assertions disabled; every check below tests it first,
     * so in that case the check and its helper call are skipped entirely.
     */
    static final boolean assertionsDisabled = !ControlSurfaceSignalSettings.class.desiredAssertionStatus();
    /**
     * The only instance, since the constructor is private; each member setting is created with it
     * as owner.
     */
    public static final ControlSurfaceSignalSettings INSTANCE = new ControlSurfaceSignalSettings();
    /**
     * Member objects created on first call to their getters and reused for the life of the class.
     */
    private static StringSetting actionSetting = null;
    private static Signal2 pingSetting = null;
    private static ActionParameter requestPingSetting = null;

    private ControlSurfaceSignalSettings() {
        // 1339 is this type's own id, separate from the member ids 5266, 5094 and 5107 used in the
        // switches below.
        super("control_surface_signal_setting", 1339);
    }

    @Override
    public void populate() {
        // Passes the superclass's BASE_SETTINGS list as the collector that addSettings appends
        // members to.
        addSettings(AbstractSettingDefinition.BASE_SETTINGS);
    }

    @Override
    protected void addSettings(List consumer) {
        // Superclass members go in first, so this type's three follow them in the order action,
        // ping, request_ping.
        super.addSettings(consumer);
        addSetting(getActionSetting(), consumer);
        addSetting(getPingSetting(), consumer);
        addSetting(getRequestPingSetting(), consumer);
        // The type itself is marked not_engine, in addition to the same attribute set on ping and
        // request_ping individually.
        putAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public Class getResultClass() {
        return PreferenceEntry.class;
    }

    protected PreferenceEntry createResult() {
        return new PreferenceEntry();
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    public StringSetting getActionSetting() {
        if (actionSetting == null) {
            // No default or extra values, a length range of 0 to Integer.MAX_VALUE, and id 5266,
            // the id that setStringProperty and getStringProperty map to the action field.
            actionSetting = new StringSetting("action", 5266, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        // Runs only when assertions are on; the same guard follows the other two getters.
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(actionSetting != null)) {
            throw new AssertionError();
        }
        return actionSetting;
    }

    public Signal2 getPingSetting() {
        if (pingSetting == null) {
            // 5094 is the id that createPingMessage, setPingValue and the listener add/remove
            // methods switch on; the signal has a void type and no arguments.
            pingSetting = new Signal2("ping", 5094, INSTANCE, VoidType.instance(), new ActionArgument[0], false);
            pingSetting.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(pingSetting != null)) {
            throw new AssertionError();
        }
        return pingSetting;
    }

    public ActionParameter getRequestPingSetting() {
        if (requestPingSetting == null) {
            // 5107 is the id invokeAction handles by clearing the entry; like ping it takes no
            // arguments.
            requestPingSetting = new ActionParameter("request_ping", 5107, INSTANCE, VoidType.instance(), new ActionArgument[0], false);
            requestPingSetting.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(requestPingSetting != null)) {
            throw new AssertionError();
        }
        return requestPingSetting;
    }

    /**
     * Writes straight into the entry's fields: 5085 to name, 5086 to key, 5266 to action. For
     * example id 5266 with value "x" leaves res.action equal to "x". Other ids go to the
     * superclass setStringValue; calling super directly skips this class's own setStringValue
     * override, so an unknown id cannot loop back here.
     */
    protected void setStringProperty(PreferenceEntry res, int setting, String value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != null)) {
            throw new AssertionError();
        }
        // Ids must be non-zero, checked only when assertions are on; the same rule holds in each
        // typed method below.
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(setting != 0)) {
            throw new AssertionError();
        }
        switch (setting) {
            case 5085:
                res.name = value;
                break;
            case 5086:
                res.key = value;
                break;
            case 5266:
                res.action = value;
                break;
            default:
                super.setStringValue(res, setting, value);
                break;
        }
    }

    /**
     * Reads through the entry's getters for the same three ids setStringProperty writes; other ids
     * go to the superclass getStringValue, again bypassing this class's override.
     */
    public String getStringProperty(PreferenceEntry preferenceEntry, int id) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(preferenceEntry != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 5085:
                return preferenceEntry.getName();
            case 5086:
                return preferenceEntry.getKey();
            case 5266:
                return preferenceEntry.getAction();
            default:
                return super.getStringValue(preferenceEntry, id);
        }
    }

    /**
     * Only request_ping (5107) is handled: it clears the entry and returns null, ignoring the
     * argument list. Every other id goes to the superclass invokeResAction.
     */
    public Object invokeAction(PreferenceEntry preferenceEntry, int id, List list) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(preferenceEntry != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 5107:
                preferenceEntry.clear();
                return null;
            default:
                return super.invokeResAction(preferenceEntry, id, list);
        }
    }

    /**
     * For ping (5094) wraps the entry in a new PingMessage; the data array is not used. Any other
     * id yields null without consulting the superclass.
     */
    protected Object createPingMessage(PreferenceEntry res, int setting, Object[] data) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(setting != 0)) {
            throw new AssertionError();
        }
        switch (setting) {
            case 5094:
                return new PingMessage(res);
            default:
                return null;
        }
    }

    /**
     * For 5094 the value must be a PingMessage, which setPingMessage hands to each of the entry's
     * ping listeners; a value of another type fails the cast with ClassCastException.
     */
    protected void setPingValue(PreferenceEntry res, int setting, Object value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(setting != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(value != null)) {
            throw new AssertionError();
        }
        switch (setting) {
            case 5094:
                res.setPingMessage((PingMessage) value);
                break;
            default:
                super.setResValue(res, setting, value);
                break;
        }
    }

    /**
     * For 5094 adds the value to the entry's ping listener list; generic callers reach this
     * through setResEventValue.
     */
    protected void setEventProperty(PreferenceEntry res, int setting, ParameterValue value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(setting != 0)) {
            throw new AssertionError();
        }
        switch (setting) {
            case 5094:
                res.addPingValue(value);
                break;
            default:
                super.setResEventValue(res, setting, value);
                break;
        }
    }

    /**
     * For 5094 removes the value from the entry's ping listener list; generic callers reach this
     * through setResEventProperty.
     */
    protected void setEventValue(PreferenceEntry res, int setting, ParameterValue value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(setting != 0)) {
            throw new AssertionError();
        }
        switch (setting) {
            case 5094:
                res.removePingValue(value);
                break;
            default:
                super.setResEventProperty(res, setting, value);
                break;
        }
    }

    /**
     * The Res-typed overrides below are the generic entry points. Each casts to PreferenceEntry,
     * so another type throws ClassCastException, and then forwards to the matching typed method
     * above.
     */
    @Override
    public String getStringValue(PreferenceObject res, int id) {
        return getStringProperty((PreferenceEntry) res, id);
    }

    @Override
    protected void setStringValue(PreferenceObject res, int id, String str) {
        setStringProperty((PreferenceEntry) res, id, str);
    }

    @Override
    protected void setResEventProperty(Res res, int id, ParameterValue value) {
        setEventValue((PreferenceEntry) res, id, value);
    }

    @Override
    protected void setResEventValue(Res res, int id, ParameterValue value) {
        setEventProperty((PreferenceEntry) res, id, value);
    }

    @Override
    protected void setResValue(Res res, int id, Object value) {
        setPingValue((PreferenceEntry) res, id, value);
    }

    @Override
    protected Object createResPingMessage(Res res, int id, Object[] objArr) {
        return createPingMessage((PreferenceEntry) res, id, objArr);
    }

    @Override
    public Object invokeResAction(Res res, int id, List list) {
        return invokeAction((PreferenceEntry) res, id, list);
    }

    @Override
    protected void setResStringProperty(Res res, int id, String value) {
        setStringProperty((PreferenceEntry) res, id, value);
    }

    @Override
    public String getResStringProperty(Res res, int id) {
        return getStringProperty((PreferenceEntry) res, id);
    }

    @Override
    protected ResObject createResource() {
        return createResult();
    }
}
