package unnamed;

/**
 * The connection of an automation lane to what it automates.
 */
public interface LaneConnection {
    LaneConnection duplicate();
    void setOwner(ValueHolder owner);
}
