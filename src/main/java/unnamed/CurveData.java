package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The properties of a curve point, as {@link CurvePointProperties} routes them by id: the items
 * they are shown for (4783), and the point's value and curvature (13901, 13902). A setter records
 * the change, then stores the value and tells the member's listeners; a raw write only stores and
 * tells; the listener pairs add and remove a listener of the member.
 */
public class CurveData extends ModelObject implements PropertiesModel {
    SelectionTarget items;
    DoubleParameter2 value;
    DoubleParameter2 curvature;

    public SelectionTarget getItems() {
        return items;
    }

    public DoubleParameter2 getValue() {
        return value;
    }

    public void setValue(final DoubleParameter2 parameter) {
        recordChange(CurvePointProperties.INSTANCE.findProperty(13901), this, parameter);
        value = parameter;
        fireValueChanged(13901);
    }

    public void setValueParam(final DoubleParamAccess parameter) {
        value = (DoubleParameter2) parameter;
        fireValueChanged(13901);
    }

    public void assignValue(final ParameterValue listener) {
        getValueListeners(13901).add(listener);
    }

    public void updateValue(final ParameterValue listener) {
        getValueListeners(13901).remove(listener);
    }

    public DoubleParameter2 getCurvature() {
        return curvature;
    }

    public void setCurvature(final DoubleParameter2 parameter) {
        recordChange(CurvePointProperties.INSTANCE.findProperty(13902), this, parameter);
        curvature = parameter;
        fireValueChanged(13902);
    }

    public void setCurvatureParam(final DoubleParamAccess parameter) {
        curvature = (DoubleParameter2) parameter;
        fireValueChanged(13902);
    }

    public void assignCurvature(final ParameterValue listener) {
        getValueListeners(13902).add(listener);
    }

    public void updateCurvature(final ParameterValue listener) {
        getValueListeners(13902).remove(listener);
    }

    private void fireValueChanged(final int id) {
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }
}
