package unnamed;

public abstract class ValuePanel {
    public abstract Object findAncestor(Class<?> type);

    public abstract void finishInit();

    public abstract boolean isInitialized();

    public abstract Object getTheme();

    public abstract Object getFonts();

    public abstract void dispose();

    protected abstract void onValueSet(Object oldValue);
}
