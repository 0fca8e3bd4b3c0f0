package unnamed;

public enum EmptyState implements StateHolder {
    INSTANCE;
}
