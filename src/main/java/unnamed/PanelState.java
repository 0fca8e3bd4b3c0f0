package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * State of a device panel: visible, enabled, tooltip text, help id and location and layout
 * settings, each with the sources it can be attached to and detached from.
 */
public interface PanelState extends Res {

    void attachEnabledSource(ParameterValue source);
    void attachHelpIdSource(ParameterValue source);
    void attachHelpLocationSource(ParameterValue source);
    void attachLayoutSettingsSource(ParameterValue source);
    void attachRecreateWidgetHierarchySource(ParameterValue source);
    void attachTooltipTextSource(ParameterValue source);
    void attachVisibleSource(ParameterValue source);
    void changeEnabled(boolean state2);
    void changeHelpId(String value);
    void changeLayoutSettings(SelectableItem value);
    void changeTooltipText(String value);
    void changeVisible(boolean state2);
    void detachEnabledSource(ParameterValue source);
    void detachHelpIdSource(ParameterValue source);
    void detachHelpLocationSource(ParameterValue source);
    void detachLayoutSettingsSource(ParameterValue source);
    void detachRecreateWidgetHierarchySource(ParameterValue source);
    void detachTooltipTextSource(ParameterValue source);
    void detachVisibleSource(ParameterValue source);
    String getHelpId();
    NamedBinding getHelpLocation();
    ModelObject getLayoutSettings();
    String getTooltipText();
    boolean isEnabled();
    boolean isVisible();
    void setEnabled(boolean value);
    void setHelpId(String value);
    void setLayoutSettings(NoteContentTimelineTag noteContentTimelineTag);
    void setTooltipText(String value);
    void setVisible(boolean value);
}
