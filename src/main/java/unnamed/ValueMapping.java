package unnamed;

public interface ValueMapping {
    double fromNormalized(double value);

    Object toNormalized(double value);
}
