package unnamed;

/**
 * Editor of a take's item info in clip properties.
 */
public interface TakeItemEditor {

    void clear();
    void setEmbedded(boolean flag);
}
