package unnamed;

public abstract class DoubleSettingView extends DoubleSettingBase {
}
