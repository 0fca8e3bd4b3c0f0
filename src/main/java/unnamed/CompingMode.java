package unnamed;

/**
 * The mode a take lane row is bound in: comping, where takes are chosen into one clip.
 */
public enum CompingMode {
    COMPING
}
