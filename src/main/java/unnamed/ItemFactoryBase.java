package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class ItemFactoryBase extends WidgetSpec {
    /**
     * The descriptor of panel item widgets as such, the base type the widget kinds name. Name and
     * id 24420 are its own; no other class uses the id.
     */
    public static final ItemDescriptor BASE_TYPE = new ItemDescriptor("item_factory", 24420) {
    };

    protected int id;

    protected ItemFactoryBase(final String name, final int id) {
        super(name, id);
        this.id = id;
    }

    public abstract void registerParams();

    /** Makes the given kind the super descriptor of this one: its parameters come before ours. */
    protected void inheritParams(final ItemDescriptor<?> parent) {
        setSuperDescriptor(parent);
    }

    /** Wires the widget kinds' parameter step into the collection of the members. */
    @Override
    protected void registerParams(final List list) {
        super.registerParams(list);
        registerParamList(list);
    }

    /**
     * The step where a widget kind adds its parameters, after calling the super step; this base
     * declares none of its own.
     */
    protected void registerParamList(final List list) {
    }

    /** Forgets the collected members, as {@link #reset()}. */
    public void unregisterParams() {
        reset();
    }

    public abstract Class getWidgetClass();

    public abstract boolean usesFixedSize();

    public abstract String getPath();

    public abstract ObjectParameter getItemParamDef();

    // The per-id access a widget kind hands every id to that is none of its own fields: the
    // member's value is kept in the widget object itself (see ItemDescriptor.getObjectValue).

    public void removePropertyListener(final Target target, final int id, final ParameterValue listener) {
        removePropertyListener((Res) target, id, listener);
    }

    public void addPropertyListener(final Target target, final int id, final ParameterValue listener) {
        addPropertyListener((Res) target, id, listener);
    }

    public void applyProperty(final Target target, final int id, final double value) {
        setDoubleValue((Res) target, id, value);
    }

    public void setProperty(final Target target, final int id, final double value) {
        setDoubleValue((Res) target, id, value);
    }

    public double getProperty(final Target target, final int id) {
        return getDoubleValue((Res) target, id);
    }

    protected void storeProperty(final Target target, final int id, final double value) {
        setDoubleValue((Res) target, id, value);
    }

    public void applyProperty(final Res res, final int id, final double value) {
        setDoubleValue(res, id, value);
    }

    public void setProperty(final Res res, final int id, final double value) {
        setDoubleValue(res, id, value);
    }

    protected void storeProperty(final Res res, final int id, final double value) {
        setDoubleValue(res, id, value);
    }

    public abstract void removeResPropertyListener(Res res, int id, ParameterValue listener);

    public abstract void addResPropertyListener(Res res, int id, ParameterValue listener);

    public abstract double getResProperty(Res res, int id);

    protected abstract ModelObject createWidgetDescriptor();
}
