package unnamed;

public interface KeyHandle {
}
