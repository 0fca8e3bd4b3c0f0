package unnamed;

public class AttachMarkerSourceTask {
    protected AbstractCompositeView abstractCompositeView;

    protected EventAnchor eventAnchor;

    protected MarkerSource markerSource;

    protected double value;

    protected double value2;

    public AttachMarkerSourceTask(AbstractCompositeView abstractCompositeView, EventAnchor eventAnchor, MarkerSource markerSource, double value, double value2)
    {
        this.abstractCompositeView = abstractCompositeView;
        this.eventAnchor = eventAnchor;
        this.markerSource = markerSource;
        this.value = value;
        this.value2 = value2;
    }

}
