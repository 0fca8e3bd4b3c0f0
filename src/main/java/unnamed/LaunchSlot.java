package unnamed;

public interface LaunchSlot {
}
