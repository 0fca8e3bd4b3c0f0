package unnamed;

public interface ChainHost {
}
