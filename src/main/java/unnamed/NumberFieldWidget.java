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

    public abstract void completeSetup();

    public abstract void setMinimum(double value);

    public abstract void setMaximum(double value);

    public abstract void setSnapToSteps(boolean flag);

    public abstract void setSensitivity(double value);

    public abstract void setEditable(boolean flag);

    public abstract void setPositionSource(PositionExtractor positionExtractor);

    public abstract void setFormatter(BlockSizeValueFormatter blockSizeValueFormatter);

    public abstract Object getHost();

    public abstract void refresh();

    public abstract com.drarovan.ramona.core.ModelObject getLabelId();

    public abstract com.drarovan.ramona.core.ModelObject getIconId();

    public abstract com.drarovan.ramona.core.ModelObject getMinValue();

    public abstract com.drarovan.ramona.core.ModelObject getMaxValue();
}
