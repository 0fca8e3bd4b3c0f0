package unnamed;

public interface SessionContext {
}
