package com.drarovan.flt.widget.core.timeline;

import unnamed.NumberTarget;
import unnamed.Assertions;
import unnamed.ValueBlock;
import unnamed.TimePosition;
import unnamed.ScaleTimeSettings;
import unnamed.PercentValueFormat;
import unnamed.ScaleTimeView;
import unnamed.BooleanPropertyHost;
import unnamed.BooleanTarget;
import unnamed.Display2;
import unnamed.ButtonId;
import unnamed.TextLabel;
import unnamed.Target;
import unnamed.CheckBoxCell;
import unnamed.NumberField;
import unnamed.GridPanel;
import unnamed.SessionSettings;
import unnamed.DeviceParameterKeys;
import unnamed.Paddings;
import unnamed.SizeRange;
import unnamed.StyleDefaults;

public class ScaleTimeDialog extends ScaleDialogBase implements ScaleTimeView {

    private ValueBlock project;
    private TimePosition transport;
    private SessionSettings session;

    public static ScaleTimeDialog create(ValueBlock project, TimePosition transport, SessionSettings session) {
        ScaleTimeDialog dialog = new ScaleTimeDialog();
        dialog.init(project, transport, session);
        dialog.finishInit();
        assert Assertions.check(dialog.checkState());

        return dialog;
    }

    protected ScaleTimeDialog() {
    }

    /**
     * Fields are set before initDialog and buildForm, because those build the UI from them. Saved
     * settings are applied last so they override the defaults.
     */
    protected final void init(ValueBlock project, TimePosition transport, SessionSettings session) {
        this.project = project;
        this.transport = transport;
        this.session = session;
        super.initDialog();
        this.setupButtons();
        this.setContent(this.buildForm());
        this.setModal(true);
        this.setCentered(true);
        this.setTitle(Display2.localize("action.scale_time.short"));
        // Minimum, preferred and maximum width in unscaled units.
        this.setWidthRange(new SizeRange(230L, 250L, 300L));
        ScaleTimeSettings settings = session.getScaleTimeSettings();
        this.setAmount(settings.getAmount());
        this.setScaleEach(settings.isScaleEach());
        this.setMode(settings.getMode());
    }

    private Target buildForm() {
        GridPanel panel = GridPanel.create();
        panel.setWeight(1.0F);
        panel.setPadding(Paddings.standard());
        panel.getColumnSpacing().set(7);
        panel.getRowSpacing().set(3);
        TextLabel amountLabel = TextLabel.of("Amount");
        amountLabel.setAlignment(0.5F);
        BooleanTarget amountCell = BooleanTarget.wrap(amountLabel, true, true);
        amountCell.setStyle(DeviceParameterKeys.ID_21);
        panel.add(amountCell, 0, 0);
        // The field edits the dialog's value source, and its limits of 0.01 to 9.99 keep the
        // amount strictly positive.
        NumberField amountField = NumberField.create((NumberTarget) this.getValueSource());
        amountField.setFormat(PercentValueFormat.getInstance());
        amountField.setMinimum(0.01D);
        amountField.setMaximum(9.99D);
        amountField.setDragEnabled(false);
        amountField.setTextEntry(true);
        amountField.setStyle(DeviceParameterKeys.ID_21);
        amountField.setBorder(StyleDefaults.empty());
        amountField.setAlignment(0.5F);
        panel.add(amountField, 1, 0);
        TextLabel scaleEachLabel = TextLabel.of("Scale each (keep position)");
        scaleEachLabel.setAlignment(0.5F);
        BooleanTarget scaleEachCell = BooleanTarget.wrap(scaleEachLabel, true, true);
        scaleEachCell.setStyle(DeviceParameterKeys.ID_21);
        panel.add(scaleEachCell, 0, 1);
        panel.add(CheckBoxCell.create("", this.getScaleEachSource()), 1, 1);
        // The 0 argument is passed through unchanged.
        return BooleanPropertyHost.wrap(panel, 0);
    }

    @Override
    public void onButtonPressed(int button) {
        // Only OK with an amount other than 1 scales time and saves the settings. Because 1 is a
        // no-op, the settings are not saved for it either. All buttons still reach the base
        // handler, which presumably closes the dialog.
        if (button == ButtonId.OK.ordinal() && this.amount != 1) {
            this.project.scaleTime(this.amount, this.scaleEach);

            ScaleTimeSettings settings = this.session.getScaleTimeSettings();
            settings.setAmount(this.amount);
            settings.setScaleEach(this.scaleEach);
            settings.setMode(this.mode);
        }
        super.onButtonPressed(button);
    }
}
