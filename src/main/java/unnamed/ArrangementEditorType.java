package unnamed;

public enum ArrangementEditorType implements CompingTrackType, ModelObjectType {
    INSTANCE;

    // AA-TODO Object getValueField()

    // AA-TODO Object getEnabledField()
}
