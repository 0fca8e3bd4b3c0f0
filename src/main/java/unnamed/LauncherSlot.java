package unnamed;

public interface LauncherSlot {
}
