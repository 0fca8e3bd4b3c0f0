/*
 * Builds an icon-only chooser for an automation lane's type and keeps it in sync with the lane
 * through property bindings. create runs init, then finishInit, then checks the state. init styles
 * the inner IconChooser and picks the offered types from the kind of source the lane reports. It
 * then binds the chooser value, the type and three flags to the lane. Each flag change handler
 * refreshes the three flag icons, choosing a filled or an empty icon for each flag.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.theme.WidgetTheme;

import unnamed.ChainView;
import unnamed.AutomationTypeRef;
import unnamed.DoubleValueObserver;
import unnamed.AbstractAutomationLane;
import unnamed.AutomationTypeChooserView;
import unnamed.IconTextModeValue;
import unnamed.IconChooser;
import unnamed.Checks;
import unnamed.ModuleView;
import unnamed.ResourceOwner;
import unnamed.StyleDefaults;

public class AutomationTypeChooser extends AutomationChooserBase implements AutomationTypeChooserView {

    public static AutomationTypeChooser create(AbstractAutomationLane lane) {
        AutomationTypeChooser typeChooser = new AutomationTypeChooser();
        typeChooser.init(lane);
        typeChooser.finishInit();
        assert Checks.isTrue(typeChooser.checkState());

        return typeChooser;
    }

    private IconChooser chooser;

    protected AutomationTypeChooser() {
    }

    protected final void init(AbstractAutomationLane lane) {
        super.initChooser();
        this.setTarget(lane.getTarget());
        WidgetTheme theme = this.getTheme();
        this.chooser = IconChooser.create(true);
        this.chooser.setStyle(theme.getStyles().get("Filled automation type chooser"));
        this.chooser.setBackground(StyleDefaults.empty());
        this.chooser.setBorder(StyleDefaults.empty());
        this.chooser.setShowLabel(false);
        this.chooser.setDisplayMode(IconTextModeValue.ICONS_ONLY);
        this.chooser.setIconProvider(new TypeIconProvider(this));
        this.chooser.setTooltipProvider(new TypeTooltipProvider(this));
        this.chooser.setRenderer(new ChooserRenderer(this, theme));
        // A DoubleValueObserver or ChainView source gets every AutomationTypeRef. Any other source
        // gets ABSOLUTE alone, and the chooser is disabled so no other type can be picked.
        ResourceOwner source = lane.attachListeners();
        if (source instanceof DoubleValueObserver || source instanceof ChainView) {
            this.chooser.setValues(AutomationTypeRef.values());
        } else {
            this.chooser.setValues(new AutomationTypeRef[] { AutomationTypeRef.ABSOLUTE });
            this.chooser.setEnabled(false);
        }
        // The chooser value is bound to the type property, and the type property to the lane's
        // mode selector, so the chooser reaches the lane through the type property.
        this.bind(this.chooser.getValue(), this.getTypeProperty());
        this.bind(this.getTypeProperty(), lane.getModeSelector());
        this.bind(this.getClipAutomationProperty(), lane.clipAutomationState());
        this.bind(this.getAddModulationProperty(), lane.addModulationState());
        this.bind(this.getMultiplyModulationProperty(), lane.multiplyModulationState());
        // Sets the flag icons from the just-bound flag values before the chooser is added to this
        // widget.
        this.refreshIcons();
        this.add(this.chooser);
    }

    @Override
    protected void onClipAutomationChanged(boolean value) {
        // Runs the base handler before refreshIcons(), which reads the flags through
        // hasClipAutomation() and the other two flag getters.
        super.onClipAutomationChanged(value);
        this.refreshIcons();
    }

    @Override
    protected void onAddModulationChanged(boolean value) {
        super.onAddModulationChanged(value);
        this.refreshIcons();
    }

    @Override
    protected void onMultiplyModulationChanged(boolean value) {
        super.onMultiplyModulationChanged(value);
        this.refreshIcons();
    }

    private void refreshIcons() {
        // Each icon follows one flag: with the flag on it shows the named icon, and with the flag
        // off the matching empty_ variant.
        this.setClipAutomationIcon(this.hasClipAutomation() ? "automation_type/clip_automation.svg" : "automation_type/empty_clip_automation.svg");

        this.setAddModulationIcon(this.hasAddModulation() ? "automation_type/add_modulation.svg" : "automation_type/empty_add_modulation.svg");

        this.setMultiplyModulationIcon(this.hasMultiplyModulation() ? "automation_type/multiply_modulation.svg" : "automation_type/empty_multiply_modulation.svg");
    }

    public AutomationTypeRef getAutomationType() {
        // Calls the base getSelectedValue() explicitly, because calling this.getSelectedValue()
        // here would recurse back through the override below.
        return (AutomationTypeRef) super.getSelectedValue();
    }

    public WidgetTheme getTheme() {
        // Reads the base getStyleSource() for the same reason: the override below calls
        // getTheme(), so a plain call would loop.
        return (WidgetTheme) super.getStyleSource();
    }

    @Override
    public Object getSelectedValue() {
        return this.getAutomationType();
    }

    @Override
    public ModuleView getStyleSource() {
        return this.getTheme();
    }

}
