package unnamed;

public interface Owner2 {
}
