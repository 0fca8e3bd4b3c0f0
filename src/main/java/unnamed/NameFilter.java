package unnamed;

public interface NameFilter {
}
