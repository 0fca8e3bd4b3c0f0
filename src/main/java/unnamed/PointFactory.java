package unnamed;

public interface PointFactory {
    boolean hasDefault();

    boolean canExtend();

    boolean isCompatible(PointFactory other);
}
