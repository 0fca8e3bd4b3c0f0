package unnamed;

public interface ValueBlock {
}
