package unnamed;

public interface ObjectSettingView {
}
