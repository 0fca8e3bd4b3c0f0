package unnamed;

public interface Factory {
}
