package unnamed;

public interface ShiftCallback {
}
