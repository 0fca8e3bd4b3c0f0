package unnamed;

public enum ArrangementEditorType implements CompingTrackType, ModelObjectType {
    INSTANCE;

}
