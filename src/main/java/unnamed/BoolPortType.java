package unnamed;

public enum BoolPortType implements PortNodeType, SignatureType {
    INSTANCE;
}
