package unnamed;

public interface CachedObject {
}
