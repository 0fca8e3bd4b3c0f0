package unnamed;

public interface SelectionSource {
}
