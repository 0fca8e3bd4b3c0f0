package unnamed;

public enum ListenableBooleanType {
    INSTANCE;

    // AA-TODO Object getValueProperty()
}
