package unnamed;

public interface Pannable {
}
