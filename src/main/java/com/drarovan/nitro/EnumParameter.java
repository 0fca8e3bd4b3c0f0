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
     * Sets the enumeration type's name, the chosen entry and the entries in one step, without the
     * change hooks (for setting up a new property).
     */
    protected final void setValues(final String type, final String value, final String[] enumValues) {
        init(value, type, enumValues);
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
}
