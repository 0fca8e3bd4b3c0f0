package unnamed;

public interface DocumentCache extends CacheView {
}
