package unnamed;

public interface FilterResult {
}
