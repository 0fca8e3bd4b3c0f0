package unnamed;

public interface SnapSetting {
}
