package unnamed;

/**
 * A point of a point lane (a time-signature automation lane): where it lies and its value.
 */
public interface Point {
    double getPosition();

    double getValue();
}
