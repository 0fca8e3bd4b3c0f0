package unnamed;

public abstract class PluginIdentifierBase {
    public abstract void finishCreation();

    public abstract boolean isConsistent();

    public abstract void initializeFields(String text, String text2, String text3, String text4);
}
