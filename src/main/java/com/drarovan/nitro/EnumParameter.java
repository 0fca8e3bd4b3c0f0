package com.drarovan.nitro;

/**
 * A string property whose value is one of the entries of an enumeration: the label names the
 * enumeration type and the options are its entries. Sealed once it is set up.
 */
public abstract class EnumParameter extends AbstractStringProperty {
    protected EnumParameter() {
        super();
    }

    /**
     * Sets the chosen entry, the enumeration type's name (the label) and the entries in one step,
     * without the change hooks (for setting up a new property), in the order the compiled program
     * gives them (NitroCache2: the entry, then the enumeration).
     */
    protected final void setValues(final String value, final String label, final String[] enumValues) {
        init(value, label, enumValues);
    }

    /**
     * Marks the property as completely set up.
     */
    public void seal() {
        sealed = true;
    }

    public boolean isSealed() {
        return sealed;
    }

    private boolean sealed = false;

    @Override
    public void copyFrom(final com.drarovan.ramona.core.ModelObject original) {
        super.copyFrom(original);
        sealed = ((EnumParameter) original).sealed;
    }
}
