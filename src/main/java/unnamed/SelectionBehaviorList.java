package unnamed;

public abstract class SelectionBehaviorList {
    public abstract BuiltinPresetList getDefault();

    public abstract void applyDefaults();

    public abstract boolean isValid();

    public abstract SelectionBehavior[] getBehaviors();

    public abstract AbstractSelectionBehavior[] getSelectionBehaviors();
}
