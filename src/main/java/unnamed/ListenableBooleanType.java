package unnamed;

public enum ListenableBooleanType {
    INSTANCE;

}
