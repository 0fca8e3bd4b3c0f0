package unnamed;

public abstract class NamedBorderThemeBase {
    public abstract void finishInit();

    public abstract boolean getState();
}
