package unnamed;

public abstract class PluginIdentifierBase {
    // NP-TODO void finishCreation(): called on a subclass that does not have it

    // NP-TODO boolean isConsistent(): called on a subclass that does not have it

    // NP-TODO void initializeFields(String text, String text2, String text3, String text4): called on a subclass that does not have it
}
