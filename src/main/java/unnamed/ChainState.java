package unnamed;

public interface ChainState extends ItemAccess, StateSource {
}
