package unnamed;

public interface StreamProvider {
}
