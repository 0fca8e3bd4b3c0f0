package unnamed;

public interface SlotModel {
}
