package unnamed;

public interface Context {
}
