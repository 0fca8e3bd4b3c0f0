package unnamed;

import java.util.List;

/**
 * A kind of node, known by name and id: the variables a MIDI expression reads from the incoming
 * message, the title node, and the node types that subclasses describe (which views, surfaces
 * and devices a node of the type is built as). A type is enabled below a parent type and
 * released again.
 */
public class NodeType extends BaseItemType {
    public static final NodeType DEFAULT = new NodeType("default", 0);
    public static final NodeType TITLE = new NodeType("title", 1);
    public static final NodeType EVENT_VARIABLE = new NodeType("event", 2);
    public static final NodeType STATUS_VARIABLE = new NodeType("status", 3);
    public static final NodeType DATA1_VARIABLE = new NodeType("data1", 4);
    public static final NodeType DATA2_VARIABLE = new NodeType("data2", 5);
    public static final NodeType CHANNEL_VARIABLE = new NodeType("channel", 6);
    /** The node types of a track by its place in its group, by the ids that Target2 tells them apart by. */
    public static final NodeType MAIN_TRACK = new NodeType("main_track", 2731);
    public static final NodeType EFFECT_TRACK = new NodeType("effect_track", 3002);
    public static final NodeType MASTER_TRACK = new NodeType("master_track", 1248);

    private final String name;
    private final int id;
    private NodeType parent;

    protected NodeType(final String name, final int id) {
        // A descriptor's version is 0 or at least 10: the title and variable types (ids below 10)
        // carry none as descriptors and keep their id for getTypeId alone.
        super(name, id >= 10 ? id : 0);
        this.name = name;
        this.id = id;
    }

    public int getTypeId() {
        return id;
    }

    /**
     * Enables the type as a root type, with no parent.
     */
    public void enable() {
        enable(null);
    }

    public void enable(final NodeType parentType) {
        parent = parentType;
    }

    public void release() {
        parent = null;
    }

    /**
     * Adds the chain of types from the root down to this one to the list.
     */
    protected void configureList(final List list) {
        if (parent != null) {
            parent.configureList(list);
        }
        list.add(this);
    }

    /**
     * The class of the panel a node of this type is shown in; the plain node types (variables,
     * title) are shown in none, and the panel types name theirs.
     */
    public Class getPanelClass() {
        return null;
    }

    public boolean isCollapsible() {
        return false;
    }

    public String getResourcePath() {
        return "atom/" + name;
    }

    /**
     * A fully built view of a node of this type; without a builder of its own the fallback view.
     */
    public Object createView() {
        return createFallbackView();
    }

    /**
     * A bare view, made from the panel class's no-argument constructor; none for a type without
     * panels.
     */
    protected Object createFallbackView() {
        final Class type = getPanelClass();
        if (type == null) {
            return null;
        }
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create a panel of type " + name, e);
        }
    }

    public Object createSurface() {
        return createFallbackSurface();
    }

    protected Object createFallbackSurface() {
        return createFallbackView();
    }

    public Object createDevice() {
        return createFallbackDevice();
    }

    protected Object createFallbackDevice() {
        return createFallbackView();
    }

    @Override
    public String toString() {
        return name;
    }
}
