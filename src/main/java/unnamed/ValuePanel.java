package unnamed;

public abstract class ValuePanel {
    // NP-TODO Object findAncestor(Class<?> type): called on a subclass that does not have it

    // NP-TODO void finishInit(): called on a subclass that does not have it

    // NP-TODO boolean isInitialized(): called on a subclass that does not have it

    // NP-TODO Object getTheme(): called on a subclass that does not have it

    // NP-TODO Object getFonts(): called on a subclass that does not have it

    public abstract void dispose();

    protected abstract void onValueSet(Object oldValue);
}
