/*
 * Reads and writes a double on a model object by casting it to ValueHolder and going through its
 * parameter. The generic getValue and setValue box and unbox through the typed methods.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

class DoubleValueAccessor2 implements ValueAccessor
{
    DoubleValueAccessor2( ValueDelegate d )
    {
        delegate = d;
    }

    public Double getDoubleValue(ModelObject m)
    {
        ValueHolder vh = (ValueHolder)m;
        return vh.getParameter().getDouble();
    }

    public void setDoubleValue(ModelObject m, Double value)
    {
        ValueHolder vh = (ValueHolder)m;
        vh.getParameter().setDouble(value.doubleValue());
    }

    @Override
    public void setValue(ModelObject m, Object value)
    {
        setDoubleValue(m, (Double)value);
    }

    @Override
    public Object getValue(ModelObject m)
    {
        return getDoubleValue(m);
    }

    final ValueDelegate delegate;

}
