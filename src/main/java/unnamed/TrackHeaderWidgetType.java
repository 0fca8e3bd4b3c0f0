package unnamed;

/**
 * Widget kind of the arranger's track headers (the track group header's, for one): a widget spec
 * whose kinds give the meta item they describe.
 */
public abstract class TrackHeaderWidgetType extends BaseItemType implements TrackWidgetType, ArrangerTrackWidgetType, ArrangerWidgetType {

    protected TrackHeaderWidgetType(String name, int id)
    {
        super(name, id);
    }

    protected abstract BaseItem getMetaInfo();
}
