package unnamed;

public interface SharedContext {
}
