package com.drarovan.flt.widget.core.timeline;

import unnamed.ParameterValue;
import unnamed.Target;

/**
 * The state of the dialog that spreads a clip's takes over lanes: the dialog's place and size, the
 * number of takes, the length in beats each take is given, and the dialog's layout flags and
 * opacity. Its properties are those {@link MultiplexTakesDialogWidget} declares; each can be set,
 * taken from a binding, or told to a target, as Target's own properties are.
 */
public class MultiplexTakesState extends Target {
    int dialogX;
    int dialogY;
    int dialogWidth;
    int dialogHeight;
    byte takes;
    double beats;
    private int layoutFlags;

    public MultiplexTakesState() {
    }

    public int getLayoutFlags() {
        return layoutFlags;
    }

    public void setLayoutFlags(final int layoutFlags) {
        this.layoutFlags = layoutFlags;
        changed("layoutFlags");
    }

    /** Same as {@link #applyOpacity}. */
    public void setOpacityValue(final double opacity) {
        applyOpacity(opacity);
    }

    public void setOpacity(final ParameterValue binding) {
        setOpacityBinding(binding);
    }

    public void setOpacityValue(final ParameterValue target) {
        setOpacityTarget(target);
    }

    public int getDialogX() {
        return dialogX;
    }

    public void setDialogX(final int dialogX) {
        this.dialogX = dialogX;
        changed("dialogX");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's target, which the value came from.
     */
    public void setDialogXValue(final int dialogX) {
        this.dialogX = dialogX;
        invalidate();
    }

    public void setDialogX(final ParameterValue binding) {
        setBinding("dialogX", binding);
    }

    public void setDialogXValue(final ParameterValue target) {
        setTarget("dialogX", target);
    }

    public int getDialogY() {
        return dialogY;
    }

    public void setDialogY(final int dialogY) {
        this.dialogY = dialogY;
        changed("dialogY");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's target, which the value came from.
     */
    public void setDialogYValue(final int dialogY) {
        this.dialogY = dialogY;
        invalidate();
    }

    public void setDialogY(final ParameterValue binding) {
        setBinding("dialogY", binding);
    }

    public void setDialogYValue(final ParameterValue target) {
        setTarget("dialogY", target);
    }

    public int getDialogWidth() {
        return dialogWidth;
    }

    public void setDialogWidth(final int dialogWidth) {
        this.dialogWidth = dialogWidth;
        changed("dialogWidth");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's target, which the value came from.
     */
    public void setDialogWidthValue(final int dialogWidth) {
        this.dialogWidth = dialogWidth;
        invalidate();
    }

    public void setDialogWidth(final ParameterValue binding) {
        setBinding("dialogWidth", binding);
    }

    public void setDialogWidthValue(final ParameterValue target) {
        setTarget("dialogWidth", target);
    }

    public int getDialogHeight() {
        return dialogHeight;
    }

    public void setDialogHeight(final int dialogHeight) {
        this.dialogHeight = dialogHeight;
        changed("dialogHeight");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's target, which the value came from.
     */
    public void setDialogHeightValue(final int dialogHeight) {
        this.dialogHeight = dialogHeight;
        invalidate();
    }

    public void setDialogHeight(final ParameterValue binding) {
        setBinding("dialogHeight", binding);
    }

    public void setDialogHeightValue(final ParameterValue target) {
        setTarget("dialogHeight", target);
    }

    public int getTakes() {
        return takes;
    }

    public void setTakes(final int takes) {
        this.takes = (byte) takes;
        changed("takes");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's target, which the value came from.
     */
    public void setTakesValue(final int takes) {
        this.takes = (byte) takes;
        invalidate();
    }

    public void setTakes(final ParameterValue binding) {
        setBinding("takes", binding);
    }

    public void setTakesValue(final ParameterValue target) {
        setTarget("takes", target);
    }

    public double getBeats() {
        return beats;
    }

    public void setBeats(final double beats) {
        this.beats = beats;
        changed("beats");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's target, which the value came from.
     */
    public void setBeatsValue(final double beats) {
        this.beats = beats;
        invalidate();
    }

    public void setBeats(final ParameterValue binding) {
        setBinding("beats", binding);
    }

    public void setBeatsValue(final ParameterValue target) {
        setTarget("beats", target);
    }
}
