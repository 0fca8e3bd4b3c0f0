package unnamed;

public interface DropLocation {
    /** Where the drop lands, in the target widget's pixels. */
    double getX();

    double getY();

    double getVertical();

    double getHorizontal();
}
