package unnamed;

public interface ValueTabSelector {
}
