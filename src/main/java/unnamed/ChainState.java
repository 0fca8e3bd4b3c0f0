package unnamed;

public interface ChainState {
}
