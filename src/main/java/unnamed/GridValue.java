package unnamed;

/**
 * A binding of a grid-valued member.
 */
public interface GridValue {
    GridParameter getGridParameter();
}
