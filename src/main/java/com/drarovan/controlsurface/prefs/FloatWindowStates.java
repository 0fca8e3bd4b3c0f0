/*
 * Describes a non-persistent item type with three members: a profile_name string (id 3502), a
 * connected_monitor_infos list (6583) and a window_states list (3503). It maps generic id-keyed
 * property, list, child and reference operations onto FloatWindowStatesNode. Each Res-typed
 * override at the bottom casts to FloatWindowStatesNode and forwards to a typed method that
 * switches on the member id, sending unknown ids to the superclass. Both lists can be read,
 * counted, indexed and replaced whole, but single-child insert, remove, clear and reference
 * changes are handled here only for window_states; for 6583 those calls go to the superclass.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResObject;

import unnamed.ActionRef;
import unnamed.ExtendedProcessor;
import unnamed.ItemDescriptor;
import unnamed.ListSetting;
import unnamed.ReferenceStrength;
import unnamed.StringSetting;

public class FloatWindowStates extends ItemDescriptor {
    static final boolean assertionsDisabled = !FloatWindowStates.class.desiredAssertionStatus();
    /**
     * The only instance, since the constructor is private; each member is created with it as
     * owner.
     */
    public static final FloatWindowStates INSTANCE = new FloatWindowStates();
    private static StringSetting profileNameSetting = null;
    private static ListSetting connectedMonitorInfosSetting = null;
    private static ListSetting windowStatesSetting = null;

    private FloatWindowStates() {
        // 737 is this type's own id, separate from the member ids 3502, 3503 and 6583.
        super("float_window_states", 737);
    }

    @Override
    public void populate() {
        // Collects this type's members into its member list.
        initialize();
    }

    @Override
    protected void addSettings(List consumer) {
        // Superclass members come first, then profile_name, connected_monitor_infos and
        // window_states in that order. The type itself is also marked not_engine.
        super.addSettings(consumer);
        addSetting(getProfileNameSetting(), consumer);
        addSetting(getConnectedMonitorInfosSetting(), consumer);
        addSetting(getWindowStatesSetting(), consumer);
        putAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public Class getResultClass() {
        return FloatWindowStatesNode.class;
    }

    protected FloatWindowStatesNode createResult() {
        return new FloatWindowStatesNode();
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    public StringSetting getProfileNameSetting() {
        if (profileNameSetting == null) {
            // 3502 is the id that setStringProperty and getStringProperty map to the profileName
            // field; length may range from 0 to Integer.MAX_VALUE.
            profileNameSetting = new StringSetting("profile_name", 3502, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(profileNameSetting != null)) {
            throw new AssertionError();
        }
        return profileNameSetting;
    }

    public ListSetting getConnectedMonitorInfosSetting() {
        if (connectedMonitorInfosSetting == null) {
            // A strongly referenced list of ConnectedMonitorInfoDescriptor items whose elements
            // are named connected_monitor_info. 6583 is the id the list, count, child-lookup and
            // index switches map to connectedMonitorInfos.
            connectedMonitorInfosSetting = new ListSetting("connected_monitor_infos", 6583, INSTANCE, ConnectedMonitorInfoDescriptor.INSTANCE, ReferenceStrength.STRONG, "connected_monitor_info", 0, null, 264);
            connectedMonitorInfosSetting.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(connectedMonitorInfosSetting != null)) {
            throw new AssertionError();
        }
        return connectedMonitorInfosSetting;
    }

    public ListSetting getWindowStatesSetting() {
        if (windowStatesSetting == null) {
            // A strongly referenced list of WindowStateDescriptor items whose elements are named
            // window_state. 3503 is the only id the insert, remove, clear and reference switches
            // handle. Its last constructor argument differs from that of the other two members.
            windowStatesSetting = new ListSetting("window_states", 3503, INSTANCE, WindowStateDescriptor.INSTANCE, ReferenceStrength.STRONG, "window_state", 0, null, 392);
            windowStatesSetting.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(windowStatesSetting != null)) {
            throw new AssertionError();
        }
        return windowStatesSetting;
    }

    /**
     * Writes profile_name straight into the node's field. Other ids go to the superclass
     * setResStringProperty; calling super directly skips this class's override, so an unknown id
     * cannot loop back into this method. The other typed methods below use the same pattern.
     */
    protected void setStringProperty(FloatWindowStatesNode res, int setting, String value) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(setting != 0)) {
            throw new AssertionError();
        }
        switch (setting) {
            case 3502:
                res.profileName = value;
                break;
            default:
                super.setResStringProperty(res, setting, value);
                break;
        }
    }

    /**
     * Reads profile_name through the node's getter, the counterpart of setStringProperty for id
     * 3502.
     */
    public String getStringProperty(FloatWindowStatesNode floatWindowStatesNode, int id) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(floatWindowStatesNode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 3502:
                return floatWindowStatesNode.getProfileName();
            default:
                return super.getResStringProperty(floatWindowStatesNode, id);
        }
    }

    /**
     * Replaces a whole list by assigning the given List to the node's field, so the node then
     * refers to the caller's list object itself.
     */
    protected void setListProperty(FloatWindowStatesNode res, int setting, List list) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(setting != 0)) {
            throw new AssertionError();
        }
        switch (setting) {
            case 3503:
                res.windowStates = list;
                break;
            case 6583:
                res.connectedMonitorInfos = list;
                break;
            default:
                super.setResListProperty(res, setting, list);
                break;
        }
    }

    public List getListProperty(FloatWindowStatesNode floatWindowStatesNode, int id) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(floatWindowStatesNode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 3503:
                return floatWindowStatesNode.getWindowStates();
            case 6583:
                return floatWindowStatesNode.getConnectedMonitorInfos();
            default:
                return super.getResListProperty(floatWindowStatesNode, id);
        }
    }

    /**
     * For 3503 and 6583 the int returned is the element count of that list; a node holding two
     * window states returns 2 for 3503.
     */
    public int getIntProperty(FloatWindowStatesNode floatWindowStatesNode, int id) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(floatWindowStatesNode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 3503:
                return floatWindowStatesNode.getWindowStateCount();
            case 6583:
                return floatWindowStatesNode.getConnectedMonitorInfoCount();
            default:
                return super.getResIntProperty(floatWindowStatesNode, id);
        }
    }

    /**
     * Returns the child at position i in the list the id names. With assertions on, i must be
     * non-negative; the upper bound is left to the node's accessors.
     */
    public ResObject getChildAt(FloatWindowStatesNode res, int setting, int i) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(setting != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(i >= 0)) {
            throw new AssertionError();
        }
        switch (setting) {
            case 3503:
                return res.getWindowState(i);
            case 6583:
                return res.getConnectedMonitorInfo(i);
            default:
                return super.getResChildAt(res, setting, i);
        }
    }

    /**
     * Finds the position of child in the list the id names. For 3503 the child is cast to
     * WindowState and then to ExtendedProcessor, and for 6583 to DeviceSnapshot, so a child of the
     * wrong type throws ClassCastException.
     */
    public int indexOfChild(FloatWindowStatesNode res, int setting, ResObject child) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(setting != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(child != null)) {
            throw new AssertionError();
        }
        switch (setting) {
            case 3503:
                return res.indexOfWindowState((ExtendedProcessor) ((WindowState) child));
            case 6583:
                return res.indexOfConnectedMonitorInfo((DeviceSnapshot) child);
            default:
                return super.getResChildIndex(res, setting, child);
        }
    }

    /**
     * Inserts a window state at index i. Only 3503 is handled here, so inserting into
     * connected_monitor_infos goes to the superclass.
     */
    protected void setChildValue(FloatWindowStatesNode res, int setting, ResObject child, int i) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(setting != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(child != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(i >= 0)) {
            throw new AssertionError();
        }
        switch (setting) {
            case 3503:
                res.addWindowState((WindowState) child, i);
                return;
            default:
                super.setResChildValue(res, setting, child, i);
                return;
        }
    }

    /**
     * Removes a window state at index i, passing the flag through to the node; other ids, 6583
     * included, go to the superclass.
     */
    protected void setChildProperty(FloatWindowStatesNode res, int setting, ResObject child, int i, boolean b) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(setting != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(child != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(i >= 0)) {
            throw new AssertionError();
        }
        switch (setting) {
            case 3503:
                res.removeWindowState((WindowState) child, i, b);
                return;
            default:
                super.setResChildProperty(res, setting, child, i, b);
                return;
        }
    }

    /**
     * Empties window_states only; other ids go to the superclass.
     */
    protected void clearChildren(FloatWindowStatesNode res, int setting) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(setting != 0)) {
            throw new AssertionError();
        }
        switch (setting) {
            case 3503:
                res.clearWindowStates();
                return;
            default:
                super.clearResChildren(res, setting);
                return;
        }
    }

    /**
     * Adds a reference to window_states; generic callers reach this through setResRefValue.
     */
    protected void setRefProperty(FloatWindowStatesNode res, int setting, ActionRef ref) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(setting != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ref != null)) {
            throw new AssertionError();
        }
        switch (setting) {
            case 3503:
                res.addWindowStatesRef(ref);
                return;
            default:
                super.setResRefValue(res, setting, ref);
                return;
        }
    }

    /**
     * Removes a reference from window_states; generic callers reach this through
     * setResRefProperty.
     */
    protected void setRefValue(FloatWindowStatesNode res, int setting, ActionRef ref) {
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(res != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(setting != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ref != null)) {
            throw new AssertionError();
        }
        switch (setting) {
            case 3503:
                res.removeWindowStatesRef(ref);
                return;
            default:
                super.setResRefProperty(res, setting, ref);
                return;
        }
    }

    /**
     * The Res-typed overrides below are the generic entry points, and each casts to
     * FloatWindowStatesNode, so another type throws ClassCastException. The pairing:
     * setResRefProperty leads to removal and setResRefValue to addition, while setResChildValue
     * inserts and setResChildProperty removes.
     */
    @Override
    protected void setResRefProperty(Res res, int id, ActionRef ref) {
        setRefValue((FloatWindowStatesNode) res, id, ref);
    }

    @Override
    protected void setResRefValue(Res res, int id, ActionRef ref) {
        setRefProperty((FloatWindowStatesNode) res, id, ref);
    }

    @Override
    protected void clearResChildren(Res res, int id) {
        clearChildren((FloatWindowStatesNode) res, id);
    }

    @Override
    protected void setResChildProperty(Res res, int id, ResObject child, int index, boolean flag) {
        setChildProperty((FloatWindowStatesNode) res, id, child, index, flag);
    }

    @Override
    protected void setResChildValue(Res res, int id, ResObject child, int index) {
        setChildValue((FloatWindowStatesNode) res, id, child, index);
    }

    @Override
    public int getResChildIndex(Res res, int id, ResObject child) {
        return indexOfChild((FloatWindowStatesNode) res, id, child);
    }

    @Override
    public ResObject getResChildAt(Res res, int id, int index) {
        return getChildAt((FloatWindowStatesNode) res, id, index);
    }

    @Override
    public int getResIntProperty(Res res, int id) {
        return getIntProperty((FloatWindowStatesNode) res, id);
    }

    @Override
    public List getResListProperty(Res res, int id) {
        return getListProperty((FloatWindowStatesNode) res, id);
    }

    @Override
    protected void setResListProperty(Res res, int id, List list) {
        setListProperty((FloatWindowStatesNode) res, id, list);
    }

    @Override
    protected void setResStringProperty(Res res, int id, String str) {
        setStringProperty((FloatWindowStatesNode) res, id, str);
    }

    @Override
    public String getResStringProperty(Res res, int id) {
        return getStringProperty((FloatWindowStatesNode) res, id);
    }

    @Override
    protected ResObject createResource() {
        return createResult();
    }
}
