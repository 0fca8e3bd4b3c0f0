package unnamed;

public interface Container {
}
