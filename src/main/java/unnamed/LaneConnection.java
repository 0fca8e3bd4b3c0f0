package unnamed;

/**
 * The connection of an automation lane to what it automates.
 */
public interface LaneConnection {
    LaneConnection duplicate();
    void setOwner(com.drarovan.flt.document.core.iface.ValueHolder owner);
}
