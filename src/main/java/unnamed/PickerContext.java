package unnamed;

/**
 * What an item picker works in: the view whose widgets it picks items from.
 */
public interface PickerContext {
    Target getView();
}
