package unnamed;

/**
 * The serialized attributes of an atom's data: the atom descriptors read an attribute from it into
 * the data, and write it from the data into it, by the attribute's id.
 */
public interface AttributeStream {
    /** Reads the next value, an int. */
    int readInt();

    /** Writes an int value. */
    void writeInt(int value);
}
