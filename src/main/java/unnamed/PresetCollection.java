package unnamed;

/**
 * The presets a preset search found, in order, with the listeners told of each change of the list.
 */
public interface PresetCollection {
    long count();

    Object get(int index);

    void addListener(ActionRef listener);

    void removeListener(ActionRef listener);
}
