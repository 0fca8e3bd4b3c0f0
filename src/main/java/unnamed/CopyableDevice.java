package unnamed;

public interface CopyableDevice {
}
