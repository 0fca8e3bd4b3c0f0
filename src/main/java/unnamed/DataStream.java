package unnamed;

/**
 * The serialized data of a panel item's or preset item's state: the item descriptors read a
 * member's value from it into the state, and write it from the state into it, by the member's id.
 */
public interface DataStream {
    /** Reads the next value, a boolean. */
    boolean readBoolean();

    /** Writes a boolean value. */
    void writeBoolean(boolean value);

    /** Reads the next value, a UUID (null when none was written). */
    java.util.UUID readUuid();

    /** Writes a UUID value (null for none). */
    void writeUuid(java.util.UUID value);
}
