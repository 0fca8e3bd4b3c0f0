package unnamed;

public abstract class DoubleSettingBase {
    public abstract boolean isAccessible();

    public abstract boolean isDisposed();
}
