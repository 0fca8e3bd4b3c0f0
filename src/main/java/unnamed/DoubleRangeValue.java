package unnamed;

public interface DoubleRangeValue {
}
