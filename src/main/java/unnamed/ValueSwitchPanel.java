package unnamed;

public interface ValueSwitchPanel {
}
