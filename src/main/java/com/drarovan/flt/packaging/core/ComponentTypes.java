package com.drarovan.flt.packaging.core;

/**
 * The kinds of the components a device's layout is made of, as a component's type names them.
 */
public final class ComponentTypes {
    /**
     * A parameter shown with a label: its fields are the "LABEL" text and the "VALUE" parameter.
     */
    public static final String LABELED_PARAMETER = "labeled_parameter";

    private ComponentTypes() {
    }
}
