package unnamed;

public interface ResCollection {
}
