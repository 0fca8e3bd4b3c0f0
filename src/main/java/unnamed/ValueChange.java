package unnamed;

public interface ValueChange {
}
