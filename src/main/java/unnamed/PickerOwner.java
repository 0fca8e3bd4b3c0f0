/*
 * Gives access to a PickerModel, which maps resources to plugin slots.
 */
package unnamed;

public interface PickerOwner {
    PickerModel getModel();
}
