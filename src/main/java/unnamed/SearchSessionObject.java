package unnamed;

public interface SearchSessionObject {
}
