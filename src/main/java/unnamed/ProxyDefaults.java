package unnamed;

public enum ProxyDefaults implements ResourceRef3 {
    INSTANCE;
}
