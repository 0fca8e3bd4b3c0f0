package unnamed;

public class EmptyState extends ItemDescriptor implements StateHolder {
    public static final EmptyState INSTANCE = new EmptyState("empty_state", 0);

    private EmptyState(final String name, final int id) {
        super(name, id);
    }

}
