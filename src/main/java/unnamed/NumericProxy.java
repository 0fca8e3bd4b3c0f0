package unnamed;

public interface NumericProxy {
}
