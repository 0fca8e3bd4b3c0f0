/*
 * Each property fires under a fixed id: baseFlag 163, active 4990, expanded 6796,
 * remoteControlsVisible 6797, modulatorsVisible 6825, deviceType 157, the remote-control preset
 * pages 6789, and the identifier-path conversion list 6469. The listener lists come from the
 * inherited getValueListeners. The private fire method delivers a value to each listener
 * registered under an id, in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.drarovan.ramona.core.ModelObject;

/**
 * The state of a device preset's node, which the preset's descriptor (DevicePreset) hands its
 * flags, device type, remote-control pages and identifier-path conversions on to. Each value is
 * kept in a field that the descriptor may also write directly; set stores it and tells the value
 * listeners of its id, change does so only when the value differs, write adds a listener of the id
 * and read hands the current value to the one given.
 */
public class Parameter2 extends ModelObject {

    /**
     * These fields are package-visible; code that assigns them directly skips fire, so no listener
     * hears of that change.
     */
    boolean baseFlag;
    boolean active;
    boolean expanded;
    boolean remoteControlsVisible;
    boolean modulatorsVisible;
    DeviceType deviceType;
    BrowsingSessionState browsingSessionState;
    ModulatorGrid modulatorGrid;
    RemoteControlsPresetPages remoteControlsPresetPages;
    com.drarovan.flt.document.core.master.device.RemoteControlsPageNode selectedRemoteControlsPage;
    /**
     * A raw, mutable list. getIdentifierPathConversions hands out this same object, so changes
     * made through it fire nothing.
     */
    List identifierPathConversions = new ArrayList();
    private final List<ActionRef> identifierPathConversionActions = new ArrayList<>();

    /** Holds the object under the member: the object records this one as its container. */
    public void bind(final Component2 member, final ModelObject object) {
        // The object, not this node, records the link: setContainer receives the member and this
        // node as the container.
        object.setContainer(member, this);
    }

    public boolean isBaseFlag() {
        return baseFlag;
    }

    public void setBaseFlag(final boolean value) {
        this.baseFlag = value;
        // Fires even when the value is unchanged; changeBaseFlag is the variant that skips a
        // no-op.
        fire(163, value);
    }

    public void changeBaseFlag(final boolean value) {
        // Objects.equals boxes both booleans and compares them. For example, changeBaseFlag(true)
        // on false sets the flag and fires id 163 once; a second call with true does nothing.
        if (!Objects.equals(this.baseFlag, value)) {
            setBaseFlag(value);
        }
    }

    public void writeBaseFlag(final ParameterValue listener) {
        // Registers the listener for later changes only and does not call it now; readBaseFlag
        // pushes the current value once.
        getValueListeners(163).add(listener);
    }

    public void readBaseFlag(final ParameterValue receiver) {
        receiver.eventOccurred(baseFlag);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean value) {
        this.active = value;
        fire(4990, value);
    }

    public void changeActive(final boolean value) {
        if (!Objects.equals(this.active, value)) {
            setActive(value);
        }
    }

    public void writeActive(final ParameterValue listener) {
        getValueListeners(4990).add(listener);
    }

    public void readActive(final ParameterValue receiver) {
        receiver.eventOccurred(active);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(final boolean value) {
        this.expanded = value;
        fire(6796, value);
    }

    public void changeExpanded(final boolean value) {
        if (!Objects.equals(this.expanded, value)) {
            setExpanded(value);
        }
    }

    public void writeExpanded(final ParameterValue listener) {
        getValueListeners(6796).add(listener);
    }

    public void readExpanded(final ParameterValue receiver) {
        receiver.eventOccurred(expanded);
    }

    public boolean isRemoteControlsVisible() {
        return remoteControlsVisible;
    }

    public void setRemoteControlsVisible(final boolean value) {
        this.remoteControlsVisible = value;
        fire(6797, value);
    }

    public void changeRemoteControlsVisible(final boolean value) {
        if (!Objects.equals(this.remoteControlsVisible, value)) {
            setRemoteControlsVisible(value);
        }
    }

    public void writeRemoteControlsVisible(final ParameterValue listener) {
        getValueListeners(6797).add(listener);
    }

    public void readRemoteControlsVisible(final ParameterValue receiver) {
        receiver.eventOccurred(remoteControlsVisible);
    }

    public boolean isModulatorsVisible() {
        return modulatorsVisible;
    }

    public void setModulatorsVisible(final boolean value) {
        this.modulatorsVisible = value;
        fire(6825, value);
    }

    public void changeModulatorsVisible(final boolean value) {
        if (!Objects.equals(this.modulatorsVisible, value)) {
            setModulatorsVisible(value);
        }
    }

    public void writeModulatorsVisible(final ParameterValue listener) {
        getValueListeners(6825).add(listener);
    }

    public void readModulatorsVisible(final ParameterValue receiver) {
        receiver.eventOccurred(modulatorsVisible);
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(final DeviceType value) {
        this.deviceType = value;
        // The DeviceType is stored as given, null included, and fired under id 157.
        fire(157, value);
    }

    public void changeDeviceType(final DeviceType value) {
        // Objects.equals uses DeviceType.equals, so null to null counts as no change, and an equal
        // but distinct type is not stored.
        if (!Objects.equals(this.deviceType, value)) {
            setDeviceType(value);
        }
    }

    public void writeDeviceType(final ParameterValue listener) {
        getValueListeners(157).add(listener);
    }

    public void readDeviceType(final ParameterValue receiver) {
        receiver.eventOccurred(deviceType);
    }

    public ModelObject getBrowsingSessionState() {
        return (ModelObject) browsingSessionState;
    }

    public ModelObject getModulatorGrid() {
        return modulatorGrid;
    }

    public ModelObject getRemoteControlsPresetPages() {
        return (ModelObject) remoteControlsPresetPages;
    }

    public com.drarovan.flt.document.core.master.device.RemoteControlsPageNode getSelectedRemoteControlsPage() {
        return selectedRemoteControlsPage;
    }

    public void setRemoteControlsPresetPages(final RemoteControlsPages value) {
        // The cast throws ClassCastException for a RemoteControlsPages that is not a
        // RemoteControlsPresetPages; listeners receive the argument itself.
        this.remoteControlsPresetPages = (RemoteControlsPresetPages) value;
        fire(6789, value);
    }

    public void changeRemoteControlsPresetPages(final RemoteControlsPresetPages value) {
        // Unlike the other change methods, this one compares by reference, so an equal but
        // distinct object is still set and fired.
        if (this.remoteControlsPresetPages != value) {
            setRemoteControlsPresetPages((RemoteControlsPages) value);
        }
    }

    public void readRemoteControlsPresetPages(final ParameterValue receiver) {
        receiver.eventOccurred(remoteControlsPresetPages);
    }

    public void writeRemoteControlsPresetPages(final ParameterValue listener) {
        getValueListeners(6789).add(listener);
    }

    public List getIdentifierPathConversions() {
        return identifierPathConversions;
    }

    public int getIdentifierPathConversionCount() {
        return identifierPathConversions.size();
    }

    public ModelObject getIdentifierPathConversion(final int index) {
        // An index out of range makes the list throw IndexOutOfBoundsException.
        return (ModelObject) identifierPathConversions.get(index);
    }

    public int indexOfIdentifierPathConversion(final DevicePresetIdentifierPathConversion conversion) {
        // indexOf compares with equals and returns -1 when the conversion is absent.
        return identifierPathConversions.indexOf(conversion);
    }

    public void insertIdentifierPathConversion(final DevicePresetIdentifierPathConversion conversion, final int index) {
        // A negative index appends, while an index past the size makes ArrayList throw
        // IndexOutOfBoundsException. Listeners receive the live list, not a copy.
        identifierPathConversions.add(index < 0 ? identifierPathConversions.size() : index, conversion);
        fire(6469, identifierPathConversions);
    }

    /** Puts the conversion at the index; with move set, one that is in the list already moves there. */
    public void placeIdentifierPathConversion(final DevicePresetIdentifierPathConversion conversion, final int index, final boolean move) {
        if (move) {
            // Removes only the first equal entry; without move, the conversion can end up in the
            // list twice.
            identifierPathConversions.remove(conversion);
        }
        // The clamp is applied after the removal. On [a, b, c], placing a at 5 with move removes
        // a, clamps 5 to 2 and gives [b, c, a]; a negative index still appends.
        insertIdentifierPathConversion(conversion, Math.min(index, identifierPathConversions.size()));
    }

    public void clearIdentifierPathConversions() {
        identifierPathConversions.clear();
        // Fires 6469 even when the list was already empty.
        fire(6469, identifierPathConversions);
    }

    public void applyIdentifierPathConversionAction(final ActionRef action) {
        // Actions go to a private list, separate from the conversions, and fire nothing; the
        // reverse method removes the first equal entry.
        identifierPathConversionActions.add(action);
    }

    public void reverseIdentifierPathConversionAction(final ActionRef action) {
        identifierPathConversionActions.remove(action);
    }

    private void fire(final int id, final Object value) {
        // A listener that throws stops delivery to the listeners after it, and the exception
        // reaches the caller of the setter.
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(value);
        }
    }
}
