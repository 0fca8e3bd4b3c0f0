/*
 * Exposes an int-valued object as a Double. Reads widen the int, and writes truncate toward zero,
 * so setting 2.9 stores 2 and setting -2.9 stores -2.
 */
package unnamed;

class DoublePropertyAccessor
implements ValueAccessor {
    DoublePropertyAccessor(PropertySet propertySet) {
        this.owner = propertySet;
    }

    @Override
    public void setValue(com.drarovan.ramona.core.ModelObject target, Object object) {
        this.setDoubleValue(target, (Double)object);
    }

    @Override
    public Object getValue(com.drarovan.ramona.core.ModelObject target) {
        return this.getDoubleValue(target);
    }

    public Double getDoubleValue(com.drarovan.ramona.core.ModelObject target) {
        return Double.valueOf((double)((IntValueObject)target).getIntValue());
    }

    /**
     * A null Double throws NullPointerException when unboxed, and the target must be an
     * IntValueObject.
     */
    public void setDoubleValue(com.drarovan.ramona.core.ModelObject target, Double d) {
        ((IntValueObject)target).setIntValue(d.intValue());
    }

    final PropertySet owner;
}
