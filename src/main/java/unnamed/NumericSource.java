package unnamed;

public interface NumericSource {
}
