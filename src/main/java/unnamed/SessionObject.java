package unnamed;

public interface SessionObject {
}
