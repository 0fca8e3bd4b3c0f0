package unnamed;

public enum ProxyType {
    INSTANCE;
}
