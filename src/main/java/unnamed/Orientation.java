package unnamed;

/**
 * The orientation a device graph lays its nodes out in; a graph applies the orientation its
 * container asks for whenever it is rebuilt.
 */
public enum Orientation {
    STRAIGHT
}
