package unnamed;

public enum Layer {
    INSTANCE;

}
