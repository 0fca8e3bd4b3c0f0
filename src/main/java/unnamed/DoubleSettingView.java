package unnamed;

public abstract class DoubleSettingView extends AbstractDoubleParameter5 {
}
