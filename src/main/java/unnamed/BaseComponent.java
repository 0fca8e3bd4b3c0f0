package unnamed;

public abstract class BaseComponent {
    public abstract void dispose();

    public abstract ModuleView getStyle();

    protected abstract void setEnabled(boolean enabled);
}
