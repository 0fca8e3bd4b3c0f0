package unnamed;

public enum TrackDefinition implements ParameterHolderType {
    INSTANCE;
}
