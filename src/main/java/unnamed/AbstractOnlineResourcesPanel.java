package unnamed;

public abstract class AbstractOnlineResourcesPanel {
    public abstract void completeInit();

    public abstract Object validate();

    public abstract void finishInit();

    protected abstract String getResourceId();

    public abstract Object getTheme();
}
