package com.drarovan.flt.document.core.iface;

import unnamed.NumericValue;
import unnamed.ResourceOwner;
import unnamed.ValueSource;

/**
 * A binding of a value to a parameter: the owner whose parameter it is and the key the parameter
 * is known by (as a chooser is bound to its widget's parameter).
 */
public class ParameterBinding {
    private final Object owner;
    private final Object key;
    /** The descriptor of the bound value, or null where it has none (a modulation may then connect to any source). */
    private ResourceOwner valueDescriptor;
    /** The range the bound value is modulated over. */
    private NumericValue range;
    private ValueSource valueSource;
    private ValueSource invertedValueSource;

    public ParameterBinding(final Object owner, final Object key) {
        this.owner = owner;
        this.key = key;
    }

    public ResourceOwner getValueDescriptor() {
        return valueDescriptor;
    }

    public void setValueDescriptor(final ResourceOwner valueDescriptor) {
        this.valueDescriptor = valueDescriptor;
    }

    public boolean hasValueDescriptor() {
        return valueDescriptor != null;
    }

    public NumericValue getRange() {
        return range;
    }

    public void setRange(final NumericValue range) {
        this.range = range;
    }

    /** The source of the bound value, or of its inverse when asked for the inverted one. */
    public ValueSource getValueSource(final boolean inverted) {
        return inverted ? invertedValueSource : valueSource;
    }

    /** Takes the source of the bound value and the source of its inverse. */
    public void setValueSources(final ValueSource valueSource, final ValueSource invertedValueSource) {
        this.valueSource = valueSource;
        this.invertedValueSource = invertedValueSource;
    }
}
