package unnamed;

/**
 * Descriptor of the child containers ({@link ChildContainer2}): the one instance, the member the
 * container keeps its file-reference children under, and the member its parent holds it under.
 * Their names and ids are "child_container" 36900, "children" 36901 and
 * "container" 36902.
 */
public class ChildKind extends ObjectSchema {
    public static final ChildKind INSTANCE = new ChildKind("child_container", 36900);

    private ChildKind(final String name, final int id) {
        super(name, id);
    }

    /**
     * Created on first use, like the members of the other descriptors.
     */
    private static ListSetting key = null;

    private static ObjectParameter parentKey = null;

    /**
     * The list of children; the container owns them, and each child knows its container by it.
     */
    public ListSetting getKey() {
        if (key == null) {
            key = new ListSetting("children", 36901, INSTANCE, null, ReferenceStrength.STRONG, "child", 0, null, 0x100);
        }
        return key;
    }

    /**
     * The member of the parent that holds the container.
     */
    public ObjectParameter getParentKey() {
        if (parentKey == null) {
            parentKey = new ObjectParameter("container", 36902, INSTANCE, INSTANCE, ReferenceStrength.STRONG, "container", true, 0x100);
        }
        return parentKey;
    }
}
