package unnamed;

public enum ProxyDefaults {
    INSTANCE;
}
