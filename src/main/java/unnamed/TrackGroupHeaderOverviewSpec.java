/*
 * Singleton type descriptor for the group header overview widget. It registers its name and
 * numeric id with the base type, reuses the inherited property list unchanged, and has every
 * factory hook build a new TrackGroupHeaderLayer.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class TrackGroupHeaderOverviewSpec extends TrackOverviewHeaderWidgetType {

    /**
     * The constructor is private, so this is the only instance; ArrangerTrackGroupHeaderBase2
     * returns it from getSpec().
     */
    public final static TrackGroupHeaderOverviewSpec INSTANCE = new TrackGroupHeaderOverviewSpec();


	private TrackGroupHeaderOverviewSpec() {
		super("arranger_track_group_header_overview_widget", 3051);
	}


	@Override
    public void initProperties() {
		this.addProperties(TrackOverviewHeaderWidgetType.PROPERTIES);
	}

    @Override
    protected void addProperties(final List newProperties_) {
        super.addProperties(newProperties_);
    }

	@Override
    public void reset() {
		super.reset();
	}

	/**
	 * Must stay in step with createWidget, which builds this same class.
	 */
	@Override
    public Class getInstanceClass() {
        return TrackGroupHeaderLayer.class;
    }


    protected TrackGroupHeaderLayer createWidget() {
        return new TrackGroupHeaderLayer();
    }


	@Override
    public String getCategory() {
        return "core/track";
    }



	@Override
    protected TrackOverviewHeaderWidget getResource() {
		return this.createWidget();
	}

	@Override
    protected BaseItem getMetaInfo() {
		return this.createWidget();
	}

	@Override
    protected ModelObject createModel() {
		return this.createWidget();
	}

}
