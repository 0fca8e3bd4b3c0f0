package unnamed;

public interface TwoDoubleValues {
}
