package unnamed;

public interface HandleRegistry {
}
