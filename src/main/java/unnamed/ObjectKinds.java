package unnamed;

/**
 * Kinds of model objects that members refer to without naming a descriptor of their own: the
 * timeline an automation region keeps its events on. Name and id 24410 are its own; no other
 * class uses the id.
 */
public final class ObjectKinds {
    public static final ItemDescriptor TIMELINE = new ItemDescriptor("timeline_kind", 24410) {
        @Override
        public Class getInstanceClass() {
            return AutomationLane2.class;
        }
    };

    private ObjectKinds() {
    }
}
