package unnamed;

public interface LoadResult {
    Object getStream();
}
