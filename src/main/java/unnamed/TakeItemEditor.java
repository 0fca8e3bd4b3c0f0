package unnamed;

/**
 * Editor of a take's item info in clip properties.
 */
public interface TakeItemEditor extends ItemEditorBase {

    void clear();
    void setEmbedded(boolean flag);
}
