package unnamed;

public abstract class TrackGroupWidgetBase {
    public abstract void completeSetup();

    public abstract boolean isSetUp();

    public abstract void initBase();
}
