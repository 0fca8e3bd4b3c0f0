package unnamed;

public enum ChainRegistry {
    INSTANCE;
}
