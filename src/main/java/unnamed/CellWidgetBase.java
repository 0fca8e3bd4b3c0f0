package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;

/**
 * Descriptor of a kind of cell widget whose state properties are read, written and bound by id.
 * Each subclass handles the ids it declares and hands the others to its superclass; an id that
 * reaches this class belongs to no property of the cell.
 * The state is a model object: the bound keeps setBooleanField(T, ...) apart from
 * ItemDescriptor's setBooleanField(T, ...) in the kinds that extend this class raw (BaseItemType,
 * LicenseSettingsPage, ModulationMappingListHeaderWidget).
 */
public abstract class CellWidgetBase<T extends ModelObject> extends WidgetSpec {
    protected CellWidgetBase(final String name, final int id) {
        super(name, id);
    }

    private IllegalArgumentException unknown(final int id) {
        return new IllegalArgumentException("No property " + id + " in " + getName());
    }

    protected void setBooleanField(T state, int propertyId, boolean value) {
        throw unknown(propertyId);
    }

    public boolean getBooleanValue(T state, int propertyId) {
        throw unknown(propertyId);
    }

    public void setBooleanValue(T state, int propertyId, boolean value) {
        throw unknown(propertyId);
    }

    public void updateBooleanValue(T state, int propertyId, boolean value) {
        throw unknown(propertyId);
    }

    public void bindBooleanValue(T state, int propertyId, ParameterValue parameterValue) {
        throw unknown(propertyId);
    }

    public void unbindBooleanValue(T state, int propertyId, ParameterValue parameterValue) {
        throw unknown(propertyId);
    }

    protected void setFloatField(T state, int propertyId, float value) {
        throw unknown(propertyId);
    }

    public float getFloatValue(T state, int propertyId) {
        throw unknown(propertyId);
    }

    public void setFloatValue(T state, int propertyId, float value) {
        throw unknown(propertyId);
    }

    public void updateFloatValue(T state, int propertyId, float value) {
        throw unknown(propertyId);
    }

    public void bindFloatValue(T state, int propertyId, ParameterValue parameterValue) {
        throw unknown(propertyId);
    }

    public void unbindFloatValue(T state, int propertyId, ParameterValue parameterValue) {
        throw unknown(propertyId);
    }

    protected void setLongField(T state, int propertyId, long value) {
        throw unknown(propertyId);
    }

    public long getLongValue(T state, int propertyId) {
        throw unknown(propertyId);
    }

    public void setLongValue(T state, int propertyId, long value) {
        throw unknown(propertyId);
    }

    public void updateLongValue(T state, int propertyId, long value) {
        throw unknown(propertyId);
    }

    public void bindLongValue(T state, int propertyId, ParameterValue parameterValue) {
        throw unknown(propertyId);
    }

    public void unbindLongValue(T state, int propertyId, ParameterValue parameterValue) {
        throw unknown(propertyId);
    }

    protected void setObjectField(T state, int propertyId, NamedBinding value) {
        throw unknown(propertyId);
    }

    public NamedBinding getObjectValue(T state, int propertyId) {
        throw unknown(propertyId);
    }

    public void setObjectValue(T state, int propertyId, NamedBinding value) {
        throw unknown(propertyId);
    }

    public void updateObjectValue(T state, int propertyId, NamedBinding value) {
        throw unknown(propertyId);
    }

    public void bindObjectValue(T state, int propertyId, ParameterValue parameterValue) {
        throw unknown(propertyId);
    }

    public void unbindObjectValue(T state, int propertyId, ParameterValue parameterValue) {
        throw unknown(propertyId);
    }
}
