package unnamed;

public enum FloatArrayType {
    INSTANCE;
}
