package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The text that names a parameter, or the value descriptor of one, where a view describes it (a
 * tooltip): its label, with its unit when the description is full.
 */
public final class ParameterNames {
    private ParameterNames() {
    }

    /** The descriptor's label; a full description adds the unit in brackets where there is one. */
    public static String describe(final ResourceOwner descriptor, final boolean full) {
        final String label = descriptor.getLabel() != null ? descriptor.getLabel() : String.valueOf(descriptor.getName());
        final String unit = descriptor.getUnit();
        return full && unit != null && !unit.isEmpty() ? label + " (" + unit + ")" : label;
    }

    /**
     * The description of the parameter's value descriptor (what it looks up as one); a parameter
     * without one is named by its own name.
     */
    public static String describe(final Parameter parameter, final boolean full) {
        final Object descriptor = parameter.lookup(ResourceOwner.class);
        if (descriptor instanceof ResourceOwner) {
            return describe((ResourceOwner) descriptor, full);
        }
        return parameter instanceof ModelObject ? ((ModelObject) parameter).getName() : String.valueOf(parameter);
    }
}
