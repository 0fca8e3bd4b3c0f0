package unnamed;

/**
 * Where a note drag stands: the pointer's x and its y in the pane, and its position on the edited
 * value axis together with the reference that position is measured from.
 */
public interface EventContext {
    double getX();

    double getPaneY();

    double getPosition();

    double getReference();

    /** The frame the position is given in. */
    Target getSource();

    /** The drag point the pointer's position is snapped as. */
    DragPoint getSnapMode();
}
