package unnamed;

public interface ViewRange {
}
