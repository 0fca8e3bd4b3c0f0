package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the value types: the types of the small structured values that parameters hold (the
 * coefficients of a biquad filter, for instance). A value type lists the fields its values have and
 * reads and writes each field of a value by the field's id; the subclasses handle their own ids and
 * pass every other id here, where no field answers it.
 */
public abstract class AbstractValueType extends ItemFactory {
    /** The shared list that the value types' default steps fill with their fields. */
    public static final List DEFAULTS = new ArrayList();

    private final List fields = new ArrayList();

    protected AbstractValueType(final String name, final int id) {
        super(name, id);
    }

    private IllegalArgumentException unknown(final int id) {
        return new IllegalArgumentException("No field " + id + " in " + getName());
    }

    /** Where a type hands its fields to the shared list of defaults. */
    public abstract void addDefaults();

    /** Adds this type's fields to the list. */
    protected void applyDefaults(final List list) {
        collectChildren(list);
    }

    /**
     * The step where a type adds its fields, after the super step; the base type declares none of
     * its own.
     */
    protected void collectChildren(final List list) {
    }

    /** Adds the field to the list the type's fields are collected in. */
    public void addField(final BooleanProperty field, final List list) {
        list.add(field);
    }

    /** Makes the type ready: its fields are collected. */
    @Override
    public void initialize() {
        super.initialize();
        fields.clear();
        collectChildren(fields);
    }

    /** The fields of the type, in the order the types declare them. */
    @Override
    public List<?> getProperties() {
        return Collections.unmodifiableList(fields);
    }

    public abstract Class getValueClass();

    public abstract boolean isList();

    public abstract String getValueName();

    public void applyFieldFromValue(final Res v, final int n, final ParameterValue source) {
        throw unknown(n);
    }

    public void setFieldFromValue(final Res v, final int n, final ParameterValue source) {
        throw unknown(n);
    }

    public void setBooleanValue(final Res v, final int n, final boolean flag) {
        throw unknown(n);
    }

    public void applyBoolean(final Res v, final int n, final boolean flag) {
        throw unknown(n);
    }

    protected void applyBooleanValue(final Res v, final int n, final boolean flag) {
        throw unknown(n);
    }

    public boolean getFieldValue(final Res v, final int n) {
        throw unknown(n);
    }

    protected abstract ModelObject newInstance();
}
