package unnamed;

public class EmptyState extends ItemDescriptor implements StateHolder {
    public static final EmptyState INSTANCE = new EmptyState("empty_state", 0);

    private EmptyState(final String name, final int id) {
        super(name, id);
    }

    /** The parameters set for the empty state; none until one is set. */
    private ParameterContainer parameterGroup;

    @Override
    public ParameterContainer getParameterGroup() {
        return parameterGroup;
    }

    public void setParameterGroup(final ParameterContainer parameterGroup) {
        this.parameterGroup = parameterGroup;
    }

}
