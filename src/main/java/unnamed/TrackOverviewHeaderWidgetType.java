package unnamed;

/**
 * Widget kind of the arranger's track header overviews (the track group header's, for one): a
 * widget spec whose kinds give the overview widget and the meta item they describe.
 */
public abstract class TrackOverviewHeaderWidgetType extends BaseItemType implements TrackOverviewWidgetType, OverviewWidgetType, ArrangerWidgetType {

    protected TrackOverviewHeaderWidgetType(String name, int id)
    {
        super(name, id);
    }

    protected abstract TrackOverviewHeaderWidget getResource();

    protected abstract BaseItem getMetaInfo();
}
