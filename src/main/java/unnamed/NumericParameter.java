package unnamed;

public interface NumericParameter {
}
