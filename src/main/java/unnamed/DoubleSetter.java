package unnamed;

/**
 * Receives a double value, a target and the allowed range; as a collector of positions (the overlap
 * points of an audio event), it takes single positions and ranges of them.
 */
public interface DoubleSetter {
    void setValue(double val);
    void setTarget(double val);

    void setRange(double min, double max);

    void add(double value);

    void addRange(double start, double end);
}
