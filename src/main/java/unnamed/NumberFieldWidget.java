package unnamed;


import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.InvariantFailedException;

import com.drarovan.ramona.core.CoreObject;

public abstract class NumberFieldWidget extends Target implements Component {

    public abstract NumberFieldWidgetType getNumberFieldWidgetType();

    public abstract NumberFieldWidget copyNumberFieldWidget();

    public abstract NumericValueWidgetType getNumericValueWidgetType();

    public abstract NumericValueWidget copyNumericValueWidget();

    public abstract ValueEditWidgetType getValueEditWidgetType();

    public abstract ValueEditWidget copyValueEditWidget();

    public abstract TextInputWidgetType getTextInputWidgetType();

    public abstract TextInputWidget copyTextInputWidget();

    public abstract InputWidgetType getInputWidgetType();

    public abstract InputWidget copyInputWidget();

    public abstract TargetType getTargetType();

    public abstract ComponentType getComponentType();

    public abstract Component copyComponent();

    public abstract CoreObject copyCoreObject();

    public abstract CoreObjectType getCoreObjectType();

    private double minimum;

    private double maximum;

    private boolean snapToSteps;

    private double sensitivity;

    private boolean editable;

    private PositionExtractor positionSource;

    private BlockSizeValueFormatter formatter;

    private String title;

    private String text;

    private double pixelStepSize;

    /** The field's value (the number it edits), to which a preference can be linked. */
    private final ObservableHolder host = new ObservableHolder();

    /** The last step of the field's create method: ends the construction. */
    public void completeSetup() {
        finishInit();
    }

    public void setMinimum(double value) {
        this.minimum = value;
        invalidate();
    }

    public void setMaximum(double value) {
        this.maximum = value;
        invalidate();
    }

    public void setSnapToSteps(boolean flag) {
        this.snapToSteps = flag;
    }

    public void setSensitivity(double value) {
        this.sensitivity = value;
    }

    public void setEditable(boolean flag) {
        this.editable = flag;
    }

    public void setPositionSource(PositionExtractor positionExtractor) {
        this.positionSource = positionExtractor;
    }

    public void setFormatter(BlockSizeValueFormatter blockSizeValueFormatter) {
        this.formatter = blockSizeValueFormatter;
        invalidate();
    }

    /** The title the field shows for what it edits (a preference's label key). */
    public void setTitle(String title) {
        this.title = title;
        invalidate();
    }

    /** The text the field shows until its value is formatted anew. */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    /** How many pixels a drag moves the field by one step. */
    public double getPixelStepSize() {
        return pixelStepSize;
    }

    public void setPixelStepSize(double value) {
        this.pixelStepSize = value;
    }

    /** The field's value as a value that can be linked to. */
    public KeyHandle getHost() {
        return host;
    }

    /** Shows the field's value anew. */
    public void refresh() {
        refreshContent();
    }

    /** The value of member 7598, as the field keeps it. */
    public com.drarovan.ramona.core.ModelObject getLabelId() {
        return (com.drarovan.ramona.core.ModelObject) getMemberValue(7598);
    }

    /** The value of member 7605, as the field keeps it. */
    public com.drarovan.ramona.core.ModelObject getIconId() {
        return (com.drarovan.ramona.core.ModelObject) getMemberValue(7605);
    }

    /** The value of member 9797, as the field keeps it. */
    public com.drarovan.ramona.core.ModelObject getMinValue() {
        return (com.drarovan.ramona.core.ModelObject) getMemberValue(9797);
    }

    /** The value of member 9798, as the field keeps it. */
    public com.drarovan.ramona.core.ModelObject getMaxValue() {
        return (com.drarovan.ramona.core.ModelObject) getMemberValue(9798);
    }
}
