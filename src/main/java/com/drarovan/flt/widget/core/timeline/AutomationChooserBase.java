package com.drarovan.flt.widget.core.timeline;

import java.util.function.Consumer;
import java.util.function.Supplier;

import unnamed.AutomationTarget;
import unnamed.BaseItem;
import unnamed.KeyHandle;
import unnamed.ModuleView;
import unnamed.ParameterValue;

/**
 * State of an automation type chooser: the chosen automation type, whether the lane has clip
 * automation (absolute), add modulation (additive) and multiply modulation (multiplicative), the
 * icon shown for each of the three, and the base flags and text of a chooser item. Its descriptor
 * reaches each value by id (see ClipAutomationTypeChooser). Setting a value stores it and tells the
 * values bound to its id; a bound value is added with write/update and removed with apply/change.
 * The clip-automation, add- and multiply-modulation names that the chooser uses are the same
 * values as the absolute, additive and multiplicative ones.
 */
public abstract class AutomationChooserBase extends BaseItem {
    Object automationType;
    String absoluteIconName = "";
    String additiveIconName = "";
    String multiplicativeIconName = "";
    boolean hasAbsoluteAutomation;
    boolean hasAdditiveAutomation;
    boolean hasMultiplicativeAutomation;
    private boolean baseFlag7600;
    private boolean baseFlag7601;
    private boolean baseFlag7602;
    private String baseText7607 = "";

    protected AutomationChooserBase() {
    }

    private void fire(final int id, final Object value) {
        for (final ParameterValue binding : getValueListeners(id)) {
            binding.eventOccurred(value);
        }
    }

    private void bindValue(final int id, final ParameterValue binding) {
        getValueListeners(id).add(binding);
    }

    private void unbindValue(final int id, final ParameterValue binding) {
        getValueListeners(id).remove(binding);
    }

    // The chosen automation type (8661).

    public void setAutomationType(final Object value) {
        applyAutomationType(value);
    }

    public void applyAutomationType(final Object value) {
        this.automationType = value;
        fire(8661, value);
    }

    public void updateAutomationTypeValue(final ParameterValue binding) {
        bindValue(8661, binding);
    }

    public void changeAutomationTypeValue(final ParameterValue binding) {
        unbindValue(8661, binding);
    }

    public String getAbsoluteIconName() {
        return absoluteIconName;
    }

    public void setAbsoluteIconName(final String value) {
        applyAbsoluteIconName(value);
    }

    public void applyAbsoluteIconName(final String value) {
        this.absoluteIconName = value;
        fire(8662, value);
    }

    public void writeAbsoluteIconNameValue(final ParameterValue binding) {
        bindValue(8662, binding);
    }

    public void applyAbsoluteIconNameValue(final ParameterValue binding) {
        unbindValue(8662, binding);
    }

    protected void setClipAutomationIcon(final String value) {
        setAbsoluteIconName(value);
    }

    public String getAdditiveIconName() {
        return additiveIconName;
    }

    public void setAdditiveIconName(final String value) {
        applyAdditiveIconName(value);
    }

    public void applyAdditiveIconName(final String value) {
        this.additiveIconName = value;
        fire(8663, value);
    }

    public void writeAdditiveIconNameValue(final ParameterValue binding) {
        bindValue(8663, binding);
    }

    public void applyAdditiveIconNameValue(final ParameterValue binding) {
        unbindValue(8663, binding);
    }

    protected void setAddModulationIcon(final String value) {
        setAdditiveIconName(value);
    }

    public String getMultiplicativeIconName() {
        return multiplicativeIconName;
    }

    public void setMultiplicativeIconName(final String value) {
        applyMultiplicativeIconName(value);
    }

    public void applyMultiplicativeIconName(final String value) {
        this.multiplicativeIconName = value;
        fire(8664, value);
    }

    public void writeMultiplicativeIconNameValue(final ParameterValue binding) {
        bindValue(8664, binding);
    }

    public void applyMultiplicativeIconNameValue(final ParameterValue binding) {
        unbindValue(8664, binding);
    }

    protected void setMultiplyModulationIcon(final String value) {
        setMultiplicativeIconName(value);
    }

    public boolean getHasAbsoluteAutomation() {
        return hasAbsoluteAutomation;
    }

    public void setHasAbsoluteAutomation(final boolean value) {
        applyHasAbsoluteAutomation(value);
    }

    /**
     * Stores the flag, tells the bound values and, when it changed, the onClipAutomationChanged hook.
     */
    public void applyHasAbsoluteAutomation(final boolean value) {
        final boolean changed = this.hasAbsoluteAutomation != value;
        this.hasAbsoluteAutomation = value;
        fire(8665, Boolean.valueOf(value));
        if (changed) {
            onClipAutomationChanged(value);
        }
    }

    public void writeHasAbsoluteAutomationValue(final ParameterValue binding) {
        bindValue(8665, binding);
    }

    public void applyHasAbsoluteAutomationValue(final ParameterValue binding) {
        unbindValue(8665, binding);
    }

    protected boolean hasClipAutomation() {
        return hasAbsoluteAutomation;
    }

    protected void onClipAutomationChanged(final boolean value) {
    }

    public boolean getHasAdditiveAutomation() {
        return hasAdditiveAutomation;
    }

    public void setHasAdditiveAutomation(final boolean value) {
        applyHasAdditiveAutomation(value);
    }

    /**
     * Stores the flag, tells the bound values and, when it changed, the onAddModulationChanged hook.
     */
    public void applyHasAdditiveAutomation(final boolean value) {
        final boolean changed = this.hasAdditiveAutomation != value;
        this.hasAdditiveAutomation = value;
        fire(8666, Boolean.valueOf(value));
        if (changed) {
            onAddModulationChanged(value);
        }
    }

    public void writeHasAdditiveAutomationValue(final ParameterValue binding) {
        bindValue(8666, binding);
    }

    public void applyHasAdditiveAutomationValue(final ParameterValue binding) {
        unbindValue(8666, binding);
    }

    protected boolean hasAddModulation() {
        return hasAdditiveAutomation;
    }

    protected void onAddModulationChanged(final boolean value) {
    }

    public boolean getHasMultiplicativeAutomation() {
        return hasMultiplicativeAutomation;
    }

    public void setHasMultiplicativeAutomation(final boolean value) {
        applyHasMultiplicativeAutomation(value);
    }

    /**
     * Stores the flag, tells the bound values and, when it changed, the onMultiplyModulationChanged hook.
     */
    public void applyHasMultiplicativeAutomation(final boolean value) {
        final boolean changed = this.hasMultiplicativeAutomation != value;
        this.hasMultiplicativeAutomation = value;
        fire(8667, Boolean.valueOf(value));
        if (changed) {
            onMultiplyModulationChanged(value);
        }
    }

    public void writeHasMultiplicativeAutomationValue(final ParameterValue binding) {
        bindValue(8667, binding);
    }

    public void applyHasMultiplicativeAutomationValue(final ParameterValue binding) {
        unbindValue(8667, binding);
    }

    protected boolean hasMultiplyModulation() {
        return hasMultiplicativeAutomation;
    }

    protected void onMultiplyModulationChanged(final boolean value) {
    }

    public boolean isBaseFlag7600() {
        return baseFlag7600;
    }

    public void setBaseFlag7600(final boolean value) {
        this.baseFlag7600 = value;
        fire(7600, Boolean.valueOf(value));
    }

    public void writeBaseFlag7600Value(final ParameterValue binding) {
        bindValue(7600, binding);
    }

    public void applyBaseFlag7600Value(final ParameterValue binding) {
        unbindValue(7600, binding);
    }

    public boolean isBaseFlag7601() {
        return baseFlag7601;
    }

    public void writeBaseFlag7601Value(final ParameterValue binding) {
        bindValue(7601, binding);
    }

    public void applyBaseFlag7601Value(final ParameterValue binding) {
        unbindValue(7601, binding);
    }

    public boolean isBaseFlag7602() {
        return baseFlag7602;
    }

    public void setBaseFlag7602(final boolean value) {
        this.baseFlag7602 = value;
        fire(7602, Boolean.valueOf(value));
    }

    public void writeBaseFlag7602Value(final ParameterValue binding) {
        bindValue(7602, binding);
    }

    public void applyBaseFlag7602Value(final ParameterValue binding) {
        unbindValue(7602, binding);
    }

    public String getBaseText7607() {
        return baseText7607;
    }

    public void setBaseText7607(final String value) {
        this.baseText7607 = value;
        fire(7607, value);
    }

    public void writeBaseText7607Value(final ParameterValue binding) {
        bindValue(7607, binding);
    }

    public void applyBaseText7607Value(final ParameterValue binding) {
        unbindValue(7607, binding);
    }

    private ModuleView styleSource;
    private AutomationTarget automationTarget;

    /** The automation target whose type the chooser chooses; null until one is set. */
    public AutomationTarget getAutomationTarget() {
        return automationTarget;
    }

    public void setTarget(final AutomationTarget automationTarget) {
        this.automationTarget = automationTarget;
    }

    /** The chosen value: the automation type (8661). */
    public Object getSelectedValue() {
        return automationType;
    }

    /** Where the chooser takes its styles from; null until one is set. */
    public ModuleView getStyleSource() {
        return styleSource;
    }

    public void setStyleSource(final ModuleView styleSource) {
        this.styleSource = styleSource;
        invalidate();
    }

    /** The chooser's set-up step, before its own: the widget's ({@link #initWidget()}). */
    protected void initChooser() {
        initWidget();
    }

    /** Whether the chooser ended its construction in a valid state. */
    public boolean checkState() {
        return isValid();
    }

    /** The chosen automation type (8661), as a value bindings can follow and set. */
    public KeyHandle getTypeProperty() {
        return new FieldValue(8661, () -> automationType, this::applyAutomationType);
    }

    /** Whether the lane has clip automation (8665), as a value bindings can follow and set. */
    public KeyHandle getClipAutomationProperty() {
        return new FieldValue(8665, () -> hasAbsoluteAutomation, value -> applyHasAbsoluteAutomation(Boolean.TRUE.equals(value)));
    }

    /** Whether the lane has additive modulation (8666), as a value bindings can follow and set. */
    public KeyHandle getAddModulationProperty() {
        return new FieldValue(8666, () -> hasAdditiveAutomation, value -> applyHasAdditiveAutomation(Boolean.TRUE.equals(value)));
    }

    /** Whether the lane has multiplying modulation (8667), as a value bindings can follow and set. */
    public KeyHandle getMultiplyModulationProperty() {
        return new FieldValue(8667, () -> hasMultiplicativeAutomation, value -> applyHasMultiplicativeAutomation(Boolean.TRUE.equals(value)));
    }

    /** One of the chooser's fields by its id: read and set through the chooser, its listeners told by the id. */
    private final class FieldValue implements KeyHandle {
        private final int id;
        private final Supplier<Object> getter;
        private final Consumer<Object> setter;

        FieldValue(final int id, final Supplier<Object> getter, final Consumer<Object> setter) {
            this.id = id;
            this.getter = getter;
            this.setter = setter;
        }

        @Override
        public void addListener(final ParameterValue listener) {
            bindValue(id, listener);
        }

        @Override
        public void removeListener(final ParameterValue listener) {
            unbindValue(id, listener);
        }

        @Override
        public Object getValue() {
            return getter.get();
        }

        @Override
        public boolean isObservable() {
            return true;
        }

        @Override
        public boolean isSettable() {
            return true;
        }

        @Override
        public void setValue(final Object value) {
            setter.accept(value);
        }
    }
}
