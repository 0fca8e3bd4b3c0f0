package unnamed;

public enum StateDescriptor implements AudioNodeDescriptor, ElementDescriptor {
    DEFAULT;

    public static StateDescriptor getDefault()
    {
        return DEFAULT;
    }
}
