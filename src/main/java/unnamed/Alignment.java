package unnamed;

/**
 * Where a widget's content sits within its box: at the start of its axis, centred or to the
 * right.
 */
public enum Alignment {
    START,
    CENTER,
    RIGHT
}
