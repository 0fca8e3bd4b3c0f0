/*
 * Reads and writes the integer value of an AudioEvent's parameter for the untyped ValueAccessor
 * calls, casting the model to AudioEvent and the value to Integer.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

class IntegerParamBinding implements ValueAccessor {
    final WarpableClip host;

    IntegerParamBinding(WarpableClip host) {
        this.host = host;
    }

    public Integer readValue(ModelObject model) {
        return ((AudioEvent)model).getParameter().getValue();
    }

    /**
     * A null value throws NullPointerException when it is unboxed.
     */
    public void writeValue(ModelObject model, Integer value) {
        ((AudioEvent)model).getParameter().setValue(value.intValue());
    }

    @Override
    public void setValue(ModelObject model, Object value) {
        writeValue(model, (Integer) value);
    }

    @Override
    public Object getValue(ModelObject model) {
        return readValue(model);
    }
}
