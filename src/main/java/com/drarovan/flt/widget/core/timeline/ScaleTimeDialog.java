/*
 * Modal dialog that asks for a time-scale amount and a scale-each option. It restores both from
 * the session settings and scales the project's time when OK is pressed with an amount other than
 * 1. It also holds boolean and double properties addressed by numeric id, each with its own
 * listener list. Setters store a value and notify that id's listeners; binding methods either
 * append a listener or replace all of them. create runs init before finishInit and the state
 * check.
 */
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
import unnamed.ParameterValue;
import unnamed.GridPanel;
import unnamed.SessionSettings;
import unnamed.DeviceParameterKeys;
import unnamed.Paddings;
import unnamed.SizeRange;
import unnamed.StyleDefaults;

public class ScaleTimeDialog extends ScaleDialogBase implements ScaleTimeView {

    /**
     * The project whose time onButtonPressed scales.
     */
    private ValueBlock project;
    private TimePosition transport;
    /**
     * Source of the ScaleTimeSettings read in init and written back on an accepted OK.
     */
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
     * Stores the three references before the base dialog and form are set up. Amount, scale-each
     * and mode are then restored from the session, so reopening shows the values from the last OK
     * that scaled anything.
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
        this.setWidthRange(new SizeRange(230L, 250L, 300L));
        ScaleTimeSettings settings = session.getScaleTimeSettings();
        this.setAmount(settings.getAmount());
        this.setScaleEach(settings.isScaleEach());
        this.setMode(settings.getMode());
    }

    /**
     * Lays out two columns. Row 0 holds the Amount label and its number field; row 1 holds the
     * scale-each label and a checkbox bound to the scale-each source. Both labels are wrapped and
     * given the same style as the field.
     */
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
        // The field edits the dialog's value source directly, formatted by PercentValueFormat and
        // limited to 0.01 through 9.99. Dragging is turned off and typed entry is turned on.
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
        return BooleanPropertyHost.wrap(panel, 0);
    }

    @Override
    public void onButtonPressed(int button) {
        // An OK with an amount of exactly 1 scales nothing and keeps the saved settings, as does
        // any other button. Amount 2 with scale-each on calls scaleTime(2, true) and then stores
        // 2, true and the current mode.
        if (button == ButtonId.OK.ordinal() && this.amount != 1) {
            this.project.scaleTime(this.amount, this.scaleEach);

            ScaleTimeSettings settings = this.session.getScaleTimeSettings();
            settings.setAmount(this.amount);
            settings.setScaleEach(this.scaleEach);
            settings.setMode(this.mode);
        }
        // Runs for every button, after any scaling and saving.
        super.onButtonPressed(button);
    }

    /**
     * The widget flags and the scale factor (11461), anchor flag (11463), anchor time (11464) and
     * value 7604 that ScaleTimeDialogWidget reads and writes by id; the defaults match its settings.
     * A setter stores the value and tells the property's listeners; a binding adds a listener, an
     * applied binding or binding value makes it the only one.
     */
    boolean flag7600;
    boolean flag7601;
    boolean flag7602;
    boolean flag7624;
    boolean flag7692;
    boolean flag7693;
    boolean flag7697;
    boolean flag7698;
    boolean flag7721;
    boolean flag7728;
    boolean flag7729;
    boolean flag7730;
    boolean flag7731;
    boolean flag7732;
    boolean flag7733;
    boolean flag7734;
    boolean flag7735;
    boolean anchorActive;
    /**
     * Starts at 1.0. The other doubles and all flags start at Java's defaults, 0.0 and false.
     */
    double scaleFactor = 1.0;
    double anchorTime;
    double value7604;
    /**
     * Listener lists keyed by property id. propertyListeners(int) creates an id's list empty on
     * first use, so firing an id nobody bound just walks an empty list.
     */
    private final java.util.Map<Integer, java.util.List<ParameterValue>> propertyListeners = new java.util.HashMap<>();

    public boolean isFlag7600() {
        return flag7600;
    }

    /**
     * Notifies even when the value is unchanged. Unlike the scale factor, anchor time and anchor
     * flag, the numbered flags have no update variant that skips equal values.
     */
    public void setFlag7600(final boolean value) {
        flag7600 = value;
        fireProperty(7600);
    }

    /**
     * Appends with no duplicate check, so binding the same listener twice makes it hear each
     * change twice.
     */
    public void setFlag7600Binding(final ParameterValue value) {
        propertyListeners(7600).add(value);
    }

    /**
     * Replaces every listener on id 7600, including ones added by other callers, with this one.
     */
    public void applyFlag7600Binding(final ParameterValue value) {
        propertyListeners(7600).clear();
        propertyListeners(7600).add(value);
    }

    public boolean isFlag7601() {
        return flag7601;
    }

    /**
     * Each flag notifies only its own id, so a listener bound to 7601 is not called when 7600
     * changes.
     */
    public void setFlag7601(final boolean value) {
        flag7601 = value;
        fireProperty(7601);
    }

    public void setFlag7601Binding(final ParameterValue value) {
        propertyListeners(7601).add(value);
    }

    public void applyFlag7601Binding(final ParameterValue value) {
        propertyListeners(7601).clear();
        propertyListeners(7601).add(value);
    }

    public boolean isFlag7602() {
        return flag7602;
    }

    public void setFlag7602(final boolean value) {
        flag7602 = value;
        fireProperty(7602);
    }

    public void setFlag7602Binding(final ParameterValue value) {
        propertyListeners(7602).add(value);
    }

    public void applyFlag7602Binding(final ParameterValue value) {
        propertyListeners(7602).clear();
        propertyListeners(7602).add(value);
    }

    public boolean isFlag7624() {
        return flag7624;
    }

    /**
     * Ids are not consecutive: this flag uses 7624 and the next ones use 7692 and 7693. Each id
     * keys its own list, so a binding must use the exact id.
     */
    public void setFlag7624(final boolean value) {
        flag7624 = value;
        fireProperty(7624);
    }

    public void setFlag7624Binding(final ParameterValue value) {
        propertyListeners(7624).add(value);
    }

    public void applyFlag7624Binding(final ParameterValue value) {
        propertyListeners(7624).clear();
        propertyListeners(7624).add(value);
    }

    public boolean isFlag7692() {
        return flag7692;
    }

    public void setFlag7692(final boolean value) {
        flag7692 = value;
        fireProperty(7692);
    }

    public void setFlag7692Binding(final ParameterValue value) {
        propertyListeners(7692).add(value);
    }

    public void applyFlag7692Binding(final ParameterValue value) {
        propertyListeners(7692).clear();
        propertyListeners(7692).add(value);
    }

    public boolean isFlag7693() {
        return flag7693;
    }

    public void setFlag7693(final boolean value) {
        flag7693 = value;
        fireProperty(7693);
    }

    public void setFlag7693Binding(final ParameterValue value) {
        propertyListeners(7693).add(value);
    }

    public void applyFlag7693Binding(final ParameterValue value) {
        propertyListeners(7693).clear();
        propertyListeners(7693).add(value);
    }

    public boolean isFlag7697() {
        return flag7697;
    }

    public void setFlag7697(final boolean value) {
        flag7697 = value;
        fireProperty(7697);
    }

    public void setFlag7697Binding(final ParameterValue value) {
        propertyListeners(7697).add(value);
    }

    public void applyFlag7697Binding(final ParameterValue value) {
        propertyListeners(7697).clear();
        propertyListeners(7697).add(value);
    }

    public boolean isFlag7698() {
        return flag7698;
    }

    public void setFlag7698(final boolean value) {
        flag7698 = value;
        fireProperty(7698);
    }

    public void setFlag7698Binding(final ParameterValue value) {
        propertyListeners(7698).add(value);
    }

    public void applyFlag7698Binding(final ParameterValue value) {
        propertyListeners(7698).clear();
        propertyListeners(7698).add(value);
    }

    public boolean isFlag7721() {
        return flag7721;
    }

    public void setFlag7721(final boolean value) {
        flag7721 = value;
        fireProperty(7721);
    }

    public void setFlag7721Binding(final ParameterValue value) {
        propertyListeners(7721).add(value);
    }

    public void applyFlag7721Binding(final ParameterValue value) {
        propertyListeners(7721).clear();
        propertyListeners(7721).add(value);
    }

    public boolean isFlag7728() {
        return flag7728;
    }

    public void setFlag7728(final boolean value) {
        flag7728 = value;
        fireProperty(7728);
    }

    public void setFlag7728Binding(final ParameterValue value) {
        propertyListeners(7728).add(value);
    }

    public void applyFlag7728Binding(final ParameterValue value) {
        propertyListeners(7728).clear();
        propertyListeners(7728).add(value);
    }

    public boolean isFlag7729() {
        return flag7729;
    }

    public void setFlag7729(final boolean value) {
        flag7729 = value;
        fireProperty(7729);
    }

    public void setFlag7729Binding(final ParameterValue value) {
        propertyListeners(7729).add(value);
    }

    public void applyFlag7729Binding(final ParameterValue value) {
        propertyListeners(7729).clear();
        propertyListeners(7729).add(value);
    }

    public boolean isFlag7730() {
        return flag7730;
    }

    public void setFlag7730(final boolean value) {
        flag7730 = value;
        fireProperty(7730);
    }

    public void setFlag7730Binding(final ParameterValue value) {
        propertyListeners(7730).add(value);
    }

    public void applyFlag7730Binding(final ParameterValue value) {
        propertyListeners(7730).clear();
        propertyListeners(7730).add(value);
    }

    public boolean isFlag7731() {
        return flag7731;
    }

    public void setFlag7731(final boolean value) {
        flag7731 = value;
        fireProperty(7731);
    }

    public void setFlag7731Binding(final ParameterValue value) {
        propertyListeners(7731).add(value);
    }

    public void applyFlag7731Binding(final ParameterValue value) {
        propertyListeners(7731).clear();
        propertyListeners(7731).add(value);
    }

    public boolean isFlag7732() {
        return flag7732;
    }

    public void setFlag7732(final boolean value) {
        flag7732 = value;
        fireProperty(7732);
    }

    public void setFlag7732Binding(final ParameterValue value) {
        propertyListeners(7732).add(value);
    }

    public void applyFlag7732Binding(final ParameterValue value) {
        propertyListeners(7732).clear();
        propertyListeners(7732).add(value);
    }

    public boolean isFlag7733() {
        return flag7733;
    }

    public void setFlag7733(final boolean value) {
        flag7733 = value;
        fireProperty(7733);
    }

    public void setFlag7733Binding(final ParameterValue value) {
        propertyListeners(7733).add(value);
    }

    public void applyFlag7733Binding(final ParameterValue value) {
        propertyListeners(7733).clear();
        propertyListeners(7733).add(value);
    }

    public boolean isFlag7734() {
        return flag7734;
    }

    public void setFlag7734(final boolean value) {
        flag7734 = value;
        fireProperty(7734);
    }

    public void setFlag7734Binding(final ParameterValue value) {
        propertyListeners(7734).add(value);
    }

    public void applyFlag7734Binding(final ParameterValue value) {
        propertyListeners(7734).clear();
        propertyListeners(7734).add(value);
    }

    public boolean isFlag7735() {
        return flag7735;
    }

    public void setFlag7735(final boolean value) {
        flag7735 = value;
        fireProperty(7735);
    }

    public void setFlag7735Binding(final ParameterValue value) {
        propertyListeners(7735).add(value);
    }

    public void applyFlag7735Binding(final ParameterValue value) {
        propertyListeners(7735).clear();
        propertyListeners(7735).add(value);
    }

    public boolean isAnchorActive() {
        return anchorActive;
    }

    public void setAnchorActive(final boolean value) {
        anchorActive = value;
        fireProperty(11463);
    }

    /** Sets the flag and tells its listeners only when the value changes. */
    public void updateAnchorActive(final boolean value) {
        if (anchorActive != value) {
            setAnchorActive(value);
        }
    }

    public void setAnchorActiveBinding(final ParameterValue value) {
        propertyListeners(11463).add(value);
    }

    public void applyAnchorActiveBinding(final ParameterValue value) {
        propertyListeners(11463).clear();
        propertyListeners(11463).add(value);
    }

    public double getValue7604() {
        return value7604;
    }

    /**
     * Like the flags, notifies on every call, so writing the same value again still reaches every
     * listener of 7604.
     */
    public void setValue7604(final double value) {
        value7604 = value;
        fireProperty(7604);
    }

    public void setValue7604BindingTarget(final ParameterValue value) {
        propertyListeners(7604).add(value);
    }

    /**
     * Same replace behaviour as the flag apply methods under a BindingValue name;
     * setValue7604BindingTarget is the appending one.
     */
    public void setValue7604BindingValue(final ParameterValue value) {
        propertyListeners(7604).clear();
        propertyListeners(7604).add(value);
    }

    public double getScaleFactor() {
        return scaleFactor;
    }

    /**
     * Stores and announces any double as given, including 0 or a negative factor; no range check
     * happens here.
     */
    public void setScaleFactor(final double value) {
        scaleFactor = value;
        fireProperty(11461);
    }

    /** Sets the value and tells its listeners only when it changes. */
    public void updateScaleFactor(final double value) {
        // Uses !=, so a NaN argument always counts as a change, because NaN never equals itself,
        // and listeners fire every time. 0.0 and -0.0 compare equal and fire nothing.
        if (scaleFactor != value) {
            setScaleFactor(value);
        }
    }

    public void setScaleFactorBindingTarget(final ParameterValue value) {
        propertyListeners(11461).add(value);
    }

    public void setScaleFactorBindingValue(final ParameterValue value) {
        propertyListeners(11461).clear();
        propertyListeners(11461).add(value);
    }

    public double getAnchorTime() {
        return anchorTime;
    }

    /**
     * Announces under the anchor time id even when the value is the same; updateAnchorTime is the
     * path that skips equal values.
     */
    public void setAnchorTime(final double value) {
        anchorTime = value;
        fireProperty(11464);
    }

    /** Sets the value and tells its listeners only when it changes. */
    public void updateAnchorTime(final double value) {
        if (anchorTime != value) {
            setAnchorTime(value);
        }
    }

    public void setAnchorTimeBindingTarget(final ParameterValue value) {
        propertyListeners(11464).add(value);
    }

    public void setAnchorTimeBindingValue(final ParameterValue value) {
        propertyListeners(11464).clear();
        propertyListeners(11464).add(value);
    }

    /**
     * computeIfAbsent stores the new list in the map, so later adds to the returned list are kept
     * for that id.
     */
    private java.util.List<ParameterValue> propertyListeners(final int id) {
        return propertyListeners.computeIfAbsent(id, k -> new java.util.ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private void fireProperty(final int id) {
        // Iterates a copy, so a listener that binds or replaces listeners on the same id during
        // notification does not disturb this loop or raise ConcurrentModificationException. A
        // listener added that way is first called on the next fire. Each listener receives the
        // dialog itself.
        for (final ParameterValue listener : new java.util.ArrayList<>(propertyListeners(id))) {
            listener.eventOccurred(this);
        }
    }
}
