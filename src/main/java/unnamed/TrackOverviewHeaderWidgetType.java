package unnamed;

/**
 * Widget kind of the arranger's track header overviews (the track group header's, for one): a
 * widget spec whose kinds give the overview widget and the meta item they describe; an overview
 * widget kind.
 */
public abstract class TrackOverviewHeaderWidgetType extends OverviewWidgetKind implements TrackOverviewWidgetType, OverviewWidgetType, ArrangerWidgetType {

    protected TrackOverviewHeaderWidgetType(String name, int id)
    {
        super(name, id);
    }

    protected abstract TrackOverviewHeaderWidget getResource();

    protected abstract BaseItem getMetaInfo();
}
