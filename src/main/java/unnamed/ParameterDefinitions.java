package unnamed;

/**
 * The value definitions the parameters start from, one per kind of parameter; a parameter hands
 * its kind's definition to {@link ModulatableValueAtom#initialize(ValueDefinition)}.
 */
public final class ParameterDefinitions {
    private ParameterDefinitions() {
    }

    /**
     * The definition a time signature parameter starts from: the shared value definition, the
     * signature fields being set by the parameter after it.
     */
    public static ValueDefinition timeSignature() {
        return ValueDefinition.INSTANCE;
    }
}
