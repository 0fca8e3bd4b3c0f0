package unnamed;

/**
 * An object through which a lane is reached; its descriptor's id tells which kind of object it is.
 */
public interface NodeRef {
    ItemFactory getDescriptor();
}
