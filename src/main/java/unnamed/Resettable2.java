package unnamed;

public interface Resettable2 {
}
