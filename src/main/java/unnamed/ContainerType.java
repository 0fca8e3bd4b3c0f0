/*
 * Holds one shared instance, built under the name "container" and the id 19920. Its member list
 * adds an active flag and three strongly referenced child lists after the members of its parent
 * type. The protected constructor lets a subtype reuse these same members under its own name and
 * id.
 */
package unnamed;

/**
 * Describes a timeline container: its active flag and its three child lists (primary, secondary
 * and tertiary elements). The member ids are this project's own: no source names them.
 */
public class ContainerType extends TimelineType
    implements TimelineObjectType, EditableType, ObservableType, ContainerObjectType, CoreType, BaseType {
    public static final ContainerType INSTANCE = new ContainerType();

    private final BooleanParameter2 active = new BooleanParameter2("active", 19921, this, Boolean.FALSE, 0x100);
    private final ListSetting primaryChildren = list("primary_children", 19922, "primary_child");
    private final ListSetting secondaryChildren = list("secondary_children", 19923, "secondary_child");
    private final ListSetting tertiaryChildren = list("tertiary_children", 19924, "tertiary_child");

    private ContainerType() {
        super("container", 19920);
    }

    protected ContainerType(final String name, final int id) {
        super(name, id);
    }

    /**
     * Every child list is built the same way: references are strong, and the element name comes
     * from the caller, as "primary_child" does.
     */
    private ListSetting list(final String name, final int id, final String itemName) {
        return new ListSetting(name, id, this, null, ReferenceStrength.STRONG, itemName, 0, null, 0x100);
    }

    @Override
    protected void collectMembers(final java.util.List list) {
        // Parent members come first, so these four always follow them in the list.
        super.collectMembers(list);
        list.add(active);
        list.add(primaryChildren);
        list.add(secondaryChildren);
        list.add(tertiaryChildren);
    }

    public BooleanParameter2 activeProperty() {
        return active;
    }

    public ListSetting primaryChildrenProperty() {
        return primaryChildren;
    }

    public ListSetting secondaryChildrenProperty() {
        return secondaryChildren;
    }

    public ListSetting tertiaryChildrenProperty() {
        return tertiaryChildren;
    }
}
