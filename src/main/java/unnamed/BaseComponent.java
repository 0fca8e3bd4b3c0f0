package unnamed;

public abstract class BaseComponent {
    protected Topic defaultTopic;

    public abstract void setWidth(PositionExtractor positionExtractor);

    public abstract void setContent(Target content);

    public abstract String titleFor(Subject subject);

    public abstract Object getPalette();

    public abstract Object getStyles();

    public abstract Object getContext();

    protected abstract void setEnabled(boolean enabled);

    public abstract void attach(Object value, Object value2);
}
