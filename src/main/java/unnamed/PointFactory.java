package unnamed;

public interface PointFactory {
    boolean hasDefault();

    boolean canExtend();
}
