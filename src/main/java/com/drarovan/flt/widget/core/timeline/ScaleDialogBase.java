package com.drarovan.flt.widget.core.timeline;

import unnamed.ButtonId;
import unnamed.DialogPanel;
import unnamed.KeyHandle;
import unnamed.NumberTarget;
import unnamed.ParameterValue;
import unnamed.Popups;
import unnamed.SizeRange;
import unnamed.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the scale dialogs: the amount to scale by, whether each item is scaled on its own
 * (keeping its position) and the mode, with the value sources the dialog's fields edit; the dialog
 * is modal and centred as it is set, within a width range, and closes on any button.
 */
public abstract class ScaleDialogBase extends DialogPanel {

    protected double amount = 1.0;
    protected boolean scaleEach;
    protected Object mode;
    private boolean modal;
    private boolean centered;
    private boolean closable = true;
    private boolean movable = true;
    private SizeRange widthRange;
    private ButtonId[] buttons = new ButtonId[0];
    private final AmountSource valueSource = new AmountSource();
    private final ScaleEachSource scaleEachSource = new ScaleEachSource();

    protected ScaleDialogBase() {
    }

    /** The dialog's buttons: OK. */
    protected void setupButtons() {
        buttons = ButtonId.values();
    }

    public ButtonId[] getButtons() {
        return buttons.clone();
    }

    /** Ends the building of the dialog: the model object's step, then it is complete. */
    @Override
    public void finishInit() {
        super.finishInit();
        complete();
    }

    public boolean checkState() {
        return isValid();
    }

    /** Any button closes the dialog. */
    public void onButtonPressed(final int button) {
        dispose();
    }

    /** Shows the dialog as a child of the anchor widget. */
    public void showAt(final Target anchor) {
        Popups.show(anchor, this);
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(final double amount) {
        this.amount = amount;
    }

    public boolean isScaleEach() {
        return scaleEach;
    }

    public void setScaleEach(final boolean scaleEach) {
        this.scaleEach = scaleEach;
        scaleEachSource.fireChanged();
    }

    public Object getMode() {
        return mode;
    }

    public void setMode(final Object mode) {
        this.mode = mode;
    }

    /** The source the amount field edits: it reads and writes the amount. */
    public AmountSource getValueSource() {
        return valueSource;
    }

    /** The source the scale-each check box edits: it reads and writes the flag. */
    public ScaleEachSource getScaleEachSource() {
        return scaleEachSource;
    }

    @Override
    protected boolean isModal() {
        return modal;
    }

    public void setModal(final boolean modal) {
        this.modal = modal;
    }

    public boolean isCentered() {
        return centered;
    }

    public void setCentered(final boolean centered) {
        this.centered = centered;
    }

    @Override
    protected boolean isClosable() {
        return closable;
    }

    public void setClosable(final boolean closable) {
        this.closable = closable;
    }

    @Override
    protected boolean isMovable() {
        return movable;
    }

    public void setMovable(final boolean movable) {
        this.movable = movable;
    }

    public SizeRange getWidthRange() {
        return widthRange;
    }

    public void setWidthRange(final SizeRange widthRange) {
        this.widthRange = widthRange;
    }

    /** The amount as a number a field edits. */
    public class AmountSource implements NumberTarget {
        public double getValue() {
            return amount;
        }

        public void setValue(final double value) {
            setAmount(value);
        }
    }

    /** The scale-each flag as a value a check box edits; its listeners hear each change of it. */
    public class ScaleEachSource implements KeyHandle {
        private final List<ParameterValue> listeners = new ArrayList<>();

        @Override
        public Object getValue() {
            return Boolean.valueOf(scaleEach);
        }

        @Override
        public void setValue(final Object value) {
            setScaleEach(Boolean.TRUE.equals(value));
        }

        @Override
        public void addListener(final ParameterValue listener) {
            listeners.add(listener);
        }

        @Override
        public void removeListener(final ParameterValue listener) {
            listeners.remove(listener);
        }

        @Override
        public boolean isObservable() {
            return true;
        }

        @Override
        public boolean isSettable() {
            return true;
        }

        @SuppressWarnings("unchecked")
        void fireChanged() {
            for (final ParameterValue listener : new ArrayList<>(listeners)) {
                listener.eventOccurred(this);
            }
        }
    }
}
