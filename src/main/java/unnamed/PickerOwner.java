package unnamed;

public interface PickerOwner {
    Object getModel();
}
