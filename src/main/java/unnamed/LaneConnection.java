package unnamed;

/**
 * The connection of an automation lane to what it automates.
 */
public interface LaneConnection {
    LaneConnection duplicate();
    void setOwner(com.drarovan.flt.document.core.iface.ValueHolder owner);

    /** What the connection belongs to: its automation lane. */
    Object getOwner();

    /** The nearest object of the given type the connection lies within, or null. */
    <T> T findAncestor(Class<T> type);

    /** The targets the connection maps to. */
    TargetSet getTargetSet();
}
