/*
 * Keeps a device panel's state values and calls the ParameterValue sources attached to each
 * value's numeric id when that value is written. Each value has a set method that stores it and
 * then fires its id, a change method that calls set only when the value differs, and attach and
 * detach methods that edit the list getValueListeners keeps for that id. The
 * recreate_widget_hierarchy signal uses the same channel but stores nothing.
 */
package unnamed;

import java.util.Objects;

import com.drarovan.ramona.core.ModelObject;

/**
 * The state of a panel of a device (DevicePanel describes it): whether it is visible and enabled,
 * its tooltip, help id and help location, and its layout settings. A panel item is a widget: the
 * visible, enabled, tooltip and help id values are the widget's own (Target), which the descriptor
 * may also write directly; set stores a value and tells the sources attached to its id, change does
 * so only when the value differs.
 */
public class PanelState extends Target {

    HelpLocationOption helpLocation;
    /**
     * getLayoutSettings casts this to ModelObject, so a stored item must be a ModelObject or null.
     */
    SelectableItem layoutSettings;

    @Override
    public void setVisible(final boolean value) {
        // The widget's own value is written before fire, so a source that reads the panel back
        // already sees the new value.
        super.setVisible(value);
        fire(6309, value);
    }

    public void changeVisible(final boolean value) {
        // The boolean is boxed for Objects.equals; with visible already true, changeVisible(true)
        // neither stores nor fires anything.
        if (!Objects.equals(this.visible, value)) {
            setVisible(value);
        }
    }

    public void attachVisibleSource(final ParameterValue source) {
        // This is the id setVisible fires with, so the source is called on each later set and on
        // each change that differs.
        getValueListeners(6309).add(source);
    }

    public void detachVisibleSource(final ParameterValue source) {
        getValueListeners(6309).remove(source);
    }

    @Override
    public void setEnabled(final boolean value) {
        super.setEnabled(value);
        fire(6310, value);
    }

    public void changeEnabled(final boolean value) {
        if (!Objects.equals(this.enabled, value)) {
            setEnabled(value);
        }
    }

    public void attachEnabledSource(final ParameterValue source) {
        getValueListeners(6310).add(source);
    }

    public void detachEnabledSource(final ParameterValue source) {
        getValueListeners(6310).remove(source);
    }

    @Override
    public void setTooltipText(final String value) {
        super.setTooltipText(value);
        fire(6867, value);
    }

    public void changeTooltipText(final String value) {
        // Objects.equals also accepts null: changing a null tooltip to null fires nothing, while
        // null to any text fires once.
        if (!Objects.equals(this.tooltipText, value)) {
            setTooltipText(value);
        }
    }

    public void attachTooltipTextSource(final ParameterValue source) {
        getValueListeners(6867).add(source);
    }

    public void detachTooltipTextSource(final ParameterValue source) {
        getValueListeners(6867).remove(source);
    }

    @Override
    public void setHelpId(final String value) {
        super.setHelpId(value);
        fire(10543, value);
    }

    public void changeHelpId(final String value) {
        if (!Objects.equals(this.helpId, value)) {
            setHelpId(value);
        }
    }

    public void attachHelpIdSource(final ParameterValue source) {
        getValueListeners(10543).add(source);
    }

    public void detachHelpIdSource(final ParameterValue source) {
        getValueListeners(10543).remove(source);
    }

    public HelpLocationOption getHelpLocation() {
        return helpLocation;
    }

    public void setHelpLocation(final HelpLocationOption value) {
        // The help location is kept in this class, not in the widget, so it is assigned here
        // directly before firing.
        this.helpLocation = value;
        fire(10546, value);
    }

    public void changeHelpLocation(final HelpLocationOption value) {
        if (!Objects.equals(this.helpLocation, value)) {
            setHelpLocation(value);
        }
    }

    public void attachHelpLocationSource(final ParameterValue source) {
        getValueListeners(10546).add(source);
    }

    public void detachHelpLocationSource(final ParameterValue source) {
        getValueListeners(10546).remove(source);
    }

    public ModelObject getLayoutSettings() {
        return (ModelObject) layoutSettings;
    }

    public void setLayoutSettings(final SelectableItem value) {
        this.layoutSettings = value;
        fire(6226, value);
    }

    public void changeLayoutSettings(final SelectableItem value) {
        // Compares by identity, not equals, so a distinct but equal item still stores and fires.
        // It writes the field and fires by itself, so an override of setLayoutSettings is not
        // reached.
        if (this.layoutSettings != value) {
            this.layoutSettings = value;
            fire(6226, value);
        }
    }

    public void attachLayoutSettingsSource(final ParameterValue source) {
        getValueListeners(6226).add(source);
    }

    public void detachLayoutSettingsSource(final ParameterValue source) {
        getValueListeners(6226).remove(source);
    }

    public void attachRecreateWidgetHierarchySource(final ParameterValue source) {
        getValueListeners(6234).add(source);
    }

    public void detachRecreateWidgetHierarchySource(final ParameterValue source) {
        getValueListeners(6234).remove(source);
    }

    /** Tells the sources attached to the recreate_widget_hierarchy signal of the event. */
    public void emitRecreateWidgetHierarchy(final Object event) {
        // The event object goes to each source unchanged; id 6234 has no stored value, so it has
        // no set or change method.
        fire(6234, event);
    }

    private void fire(final int id, final Object value) {
        // Each source attached to the id gets the new value itself, not the old one, in the order
        // getValueListeners lists them.
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(value);
        }
    }
}
