/*
 * Inspector panel for quantize settings, showing a fixed-length section next to an apply button
 * bound to the model's apply action. The fixed-length section offers an on/off mode selector on
 * the settings' fixed-length mode. It also has two drop-downs bound to the settings' length and
 * subdivision values, and their row is visible only while that mode condition holds. Instances
 * come from create, which runs init and then completeInit.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ValueRef;

import unnamed.PanelColors;
import unnamed.BooleanChoices;
import unnamed.Checks;
import unnamed.ChoiceSource;
import unnamed.ClipItemRef;
import unnamed.DeviceParameterKeys;
import unnamed.DropDown;
import unnamed.ElementModel;
import unnamed.FixedLengthUnit;
import unnamed.FlowPanel;
import unnamed.Frame;
import unnamed.KeyHandle;
import unnamed.LabelElement;
import unnamed.PaddingLayout;
import unnamed.PushButton;
import unnamed.QuantizeInspectorView;
import unnamed.QuantizeSettings;
import unnamed.QuantizeSubdivision;
import unnamed.StretchLayout;
import unnamed.Target;
import unnamed.ToggleCondition;
import unnamed.ToggleSelector;
import unnamed.TrackItemRef;
import unnamed.UiContext;

public class QuantizeInspectorPanel extends InspectorPanel implements QuantizeInspectorView {
    static final boolean assertionsDisabled = !QuantizeInspectorPanel.class.desiredAssertionStatus();

    private QuantizeSettings quantizeSettings;

    /**
     * Order matters here. init builds the content, completeInit finishes construction, and the
     * assertion then requires the panel to report itself initialized.
     */
    public static QuantizeInspectorPanel create(QuantizeSettings settings, ElementModel model) {
        QuantizeInspectorPanel panel = new QuantizeInspectorPanel();
        panel.init(settings, model);
        panel.completeInit();
        assert Checks.check(panel.isInitialized());
        return panel;
    }

    protected QuantizeInspectorPanel() {
    }

    /**
     * Requires non-null settings, which the assertion checks. Panel setup and the default layout
     * run before any content is added.
     */
    protected final void init(QuantizeSettings settings, ElementModel model) {
        assert Checks.check(settings != null);
        super.setupPanel();
        applyDefaultLayout();
        // Must be stored before the fixed-length section is built, because buildFixedLength reads
        // the fixed-length mode from this field.
        this.quantizeSettings = settings;
        Target fixedLength = this.wrapFixedLength(this.quantizeSettings.getLengthValue(), this.quantizeSettings.getSubdivisionValue());
        String applyPrefix = "inspector.actions.quantize.apply";
        PushButton applyButton = PushButton.withLabel(UiContext.translate("inspector.actions.quantize.apply.label"));
        applyButton.setTooltip(UiContext.translate("inspector.actions.quantize.apply.tooltip"));
        applyButton.setAction(model.getApplyAction());
        applyButton.setKey(DeviceParameterKeys.APPLY_KEY);
        FlowPanel row = FlowPanel.create(3);
        row.setBackground(PanelColors.standard());
        row.add(fixedLength);
        row.add(applyButton);
        this.setContent(row);
    }

    /**
     * Puts the fixed-length frame into its own flow panel with a spacing of 3 before it joins the
     * row beside the apply button.
     */
    private Target wrapFixedLength(ValueRef lengthValue, ValueRef subdivisionValue) {
        Target content = this.buildFixedLength(lengthValue, subdivisionValue);
        FlowPanel panel = FlowPanel.create();
        panel.setSpacing(3);
        panel.add(content);
        return panel;
    }

    /**
     * Builds a framed column: the mode title, the mode selector, and the custom row with the unit
     * and subdivision drop-downs. The label style is taken from the style context at the start,
     * and the context is released only after both labels have used it.
     */
    protected Target buildFixedLength(ValueRef lengthValue, ValueRef subdivisionValue) {
        ClipItemRef labelStyle = this.getStyleContext().getPalette().getLabelStyle();
        String modePrefix = "inspector.actions.fixed_length.mode";
        String customPrefix = "inspector.actions.fixed_length.custom";
        LabelElement modeLabel = LabelElement.create(UiContext.translate("inspector.actions.fixed_length.mode.title.label"));
        modeLabel.setStyleRef((TrackItemRef) labelStyle);
        LabelElement customLabel = LabelElement.create(UiContext.translate("inspector.actions.fixed_length.custom.label"));
        customLabel.setStyleRef((TrackItemRef) labelStyle);
        // The selector offers exactly two choices, true then false, for the fixed-length mode.
        BooleanChoices choices = new BooleanChoices(new Boolean[] { true, false });
        ToggleSelector modeSelector = ToggleSelector.create((KeyHandle) this.quantizeSettings.getFixedLengthMode(), (ChoiceSource) choices);
        modeSelector.setTooltip(UiContext.translate("inspector.actions.fixed_length.mode.title.tooltip"));
        modeSelector.setCompact(true);
        modeSelector.setKey(DeviceParameterKeys.MODE_KEY);
        modeSelector.attach(StretchLayout.stretch());
        // A handler on the selector supplies its labels.
        modeSelector.addHandler(new FixedLengthLabelProvider(this));
        DropDown unitDropDown = DropDown.create();
        unitDropDown.setTooltip(UiContext.translate("inspector.actions.fixed_length.custom.tooltip"));
        unitDropDown.addHandler(new LengthFormatter(this));
        unitDropDown.addHandler(new CompileException(this));
        unitDropDown.setItems(FixedLengthUnit.values());
        // Binds the unit drop-down's selection to the length value, so picking a FixedLengthUnit
        // writes that value and changes to the value move the selection.
        this.bindValue(unitDropDown.getSelectionModel(), lengthValue);
        DropDown subdivisionDropDown = DropDown.create();
        subdivisionDropDown.setTooltip(UiContext.translate("inspector.actions.fixed_length.custom.tooltip"));
        subdivisionDropDown.addHandler(new SubdivisionFormatter(this));
        subdivisionDropDown.addHandler(new SubdivisionListener(this));
        subdivisionDropDown.setItems(QuantizeSubdivision.values());
        // The subdivision drop-down is bound to the subdivision value in the same way, with
        // QuantizeSubdivision values as its items.
        this.bindValue(subdivisionDropDown.getSelectionModel(), subdivisionValue);
        FlowPanel customRow = FlowPanel.create(3);
        customRow.add(customLabel);
        customRow.add(unitDropDown);
        customRow.addGap(10L);
        customRow.add(subdivisionDropDown);
        // The custom row's visibility follows the fixed-length mode through a ToggleCondition, so
        // the drop-downs show only while the mode condition holds.
        this.bindVisibility(customRow.getVisibility(), new ToggleCondition(this.quantizeSettings.getFixedLengthMode()));
        FlowPanel column = FlowPanel.create(3);
        column.add(modeLabel);
        column.add(modeSelector);
        column.add(customRow);
        // Released after its last use above; the frame's border below comes from the style sheet
        // instead.
        this.getStyleContext().release();
        Frame frame = Frame.wrap(column, 7);
        frame.setBorderRef((TrackItemRef) this.getStyleSheet().getBorderRef());
        frame.attach(PaddingLayout.padding());
        return frame;
    }
}
