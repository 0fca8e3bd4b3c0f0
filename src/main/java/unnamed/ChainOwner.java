package unnamed;

public interface ChainOwner {
}
