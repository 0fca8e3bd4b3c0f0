package unnamed;

public abstract class ValuePanel {

    public abstract void dispose();

    protected abstract void onValueSet(Object oldValue);
}
