package unnamed;

public interface ChainList {
}
