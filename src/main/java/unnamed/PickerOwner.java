package unnamed;

public interface PickerOwner {
}
