package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StyleState;

import java.util.HashMap;
import java.util.Map;

import unnamed.ButtonStyleObject;
import unnamed.ButtonStyleValue;
import unnamed.ClipItemRef;
import unnamed.GridStyleObject;
import unnamed.GridStyleValue;
import unnamed.ParameterValue;
import unnamed.TrackItemRef;

/**
 * The style of the snap settings widget: the snap colour, the styles of its toggle and popup
 * buttons and the styles of its adaptive and fixed grids and subdivision grids. Its fields are
 * those {@link SnapSettingsTheme} declares; each can be set, bound to a value, or told to a
 * target.
 */
public class SnapSettingsState extends ModelObject implements StyleState {
    ClipItemRef snapColor;
    ButtonStyleObject toggleButton;
    ButtonStyleObject popupButton;
    GridStyleObject adaptiveGrid;
    GridStyleObject fixedGrid;
    GridStyleObject adaptiveSubdivisionGrid;
    GridStyleObject fixedSubdivisionGrid;
    private final Map<String, ParameterValue> bindings = new HashMap<>();
    private final Map<String, ParameterValue> targets = new HashMap<>();

    public SnapSettingsState() {
    }

    /** The value the field is bound to, or null. */
    public ParameterValue getBinding(final String field) {
        return bindings.get(field);
    }

    private void changed(final String field) {
        final ParameterValue target = targets.get(field);
        if (target != null) {
            target.eventOccurred(this);
        }
        notifyChanged();
    }

    public ClipItemRef getSnapColor() {
        return snapColor;
    }

    public void setSnapColor(final ClipItemRef snapColor) {
        this.snapColor = snapColor;
        changed("snapColor");
    }

    /** The same, given as the style value a theme hands out (always a ClipItemRef). */
    public void setSnapColor(final TrackItemRef snapColor) {
        setSnapColor((ClipItemRef) snapColor);
    }

    /** Binds the field to the given value. */
    public void setSnapColor(final ParameterValue binding) {
        bindings.put("snapColor", binding);
    }

    /** Tells the given value each change of the field. */
    public void applySnapColor(final ParameterValue target) {
        targets.put("snapColor", target);
    }

    public ButtonStyleObject getToggleButton() {
        return toggleButton;
    }

    public void setToggleButton(final ButtonStyleObject toggleButton) {
        this.toggleButton = toggleButton;
        changed("toggleButton");
    }

    /** The same, given as the style value a theme hands out (always a ButtonStyleObject). */
    public void setToggleButton(final ButtonStyleValue toggleButton) {
        setToggleButton((ButtonStyleObject) toggleButton);
    }

    /** Binds the field to the given value. */
    public void setToggleButton(final ParameterValue binding) {
        bindings.put("toggleButton", binding);
    }

    /** Tells the given value each change of the field. */
    public void applyToggleButton(final ParameterValue target) {
        targets.put("toggleButton", target);
    }

    public ButtonStyleObject getPopupButton() {
        return popupButton;
    }

    public void setPopupButton(final ButtonStyleObject popupButton) {
        this.popupButton = popupButton;
        changed("popupButton");
    }

    /** The same, given as the style value a theme hands out (always a ButtonStyleObject). */
    public void setPopupButton(final ButtonStyleValue popupButton) {
        setPopupButton((ButtonStyleObject) popupButton);
    }

    /** Binds the field to the given value. */
    public void setPopupButton(final ParameterValue binding) {
        bindings.put("popupButton", binding);
    }

    /** Tells the given value each change of the field. */
    public void applyPopupButton(final ParameterValue target) {
        targets.put("popupButton", target);
    }

    public GridStyleObject getAdaptiveGrid() {
        return adaptiveGrid;
    }

    public void setAdaptiveGrid(final GridStyleObject adaptiveGrid) {
        this.adaptiveGrid = adaptiveGrid;
        changed("adaptiveGrid");
    }

    /** The same, given as the style value a theme hands out (always a GridStyleObject). */
    public void setAdaptiveGrid(final GridStyleValue adaptiveGrid) {
        setAdaptiveGrid((GridStyleObject) adaptiveGrid);
    }

    /** Binds the field to the given value. */
    public void setAdaptiveGrid(final ParameterValue binding) {
        bindings.put("adaptiveGrid", binding);
    }

    /** Tells the given value each change of the field. */
    public void applyAdaptiveGrid(final ParameterValue target) {
        targets.put("adaptiveGrid", target);
    }

    public GridStyleObject getFixedGrid() {
        return fixedGrid;
    }

    public void setFixedGrid(final GridStyleObject fixedGrid) {
        this.fixedGrid = fixedGrid;
        changed("fixedGrid");
    }

    /** The same, given as the style value a theme hands out (always a GridStyleObject). */
    public void setFixedGrid(final GridStyleValue fixedGrid) {
        setFixedGrid((GridStyleObject) fixedGrid);
    }

    /** Binds the field to the given value. */
    public void setFixedGrid(final ParameterValue binding) {
        bindings.put("fixedGrid", binding);
    }

    /** Tells the given value each change of the field. */
    public void applyFixedGrid(final ParameterValue target) {
        targets.put("fixedGrid", target);
    }

    public GridStyleObject getAdaptiveSubdivisionGrid() {
        return adaptiveSubdivisionGrid;
    }

    public void setAdaptiveSubdivisionGrid(final GridStyleObject adaptiveSubdivisionGrid) {
        this.adaptiveSubdivisionGrid = adaptiveSubdivisionGrid;
        changed("adaptiveSubdivisionGrid");
    }

    /** The same, given as the style value a theme hands out (always a GridStyleObject). */
    public void setAdaptiveSubdivisionGrid(final GridStyleValue adaptiveSubdivisionGrid) {
        setAdaptiveSubdivisionGrid((GridStyleObject) adaptiveSubdivisionGrid);
    }

    /** Binds the field to the given value. */
    public void setAdaptiveSubdivisionGrid(final ParameterValue binding) {
        bindings.put("adaptiveSubdivisionGrid", binding);
    }

    /** Tells the given value each change of the field. */
    public void applyAdaptiveSubdivisionGrid(final ParameterValue target) {
        targets.put("adaptiveSubdivisionGrid", target);
    }

    public GridStyleObject getFixedSubdivisionGrid() {
        return fixedSubdivisionGrid;
    }

    public void setFixedSubdivisionGrid(final GridStyleObject fixedSubdivisionGrid) {
        this.fixedSubdivisionGrid = fixedSubdivisionGrid;
        changed("fixedSubdivisionGrid");
    }

    /** The same, given as the style value a theme hands out (always a GridStyleObject). */
    public void setFixedSubdivisionGrid(final GridStyleValue fixedSubdivisionGrid) {
        setFixedSubdivisionGrid((GridStyleObject) fixedSubdivisionGrid);
    }

    /** Binds the field to the given value. */
    public void setFixedSubdivisionGrid(final ParameterValue binding) {
        bindings.put("fixedSubdivisionGrid", binding);
    }

    /** Tells the given value each change of the field. */
    public void applyFixedSubdivisionGrid(final ParameterValue target) {
        targets.put("fixedSubdivisionGrid", target);
    }
}
