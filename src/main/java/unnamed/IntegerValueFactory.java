package unnamed;

public enum IntegerValueFactory implements AudioNodeDescriptor {
    INSTANCE;

}
