package unnamed;

public interface ChainListTarget {
}
