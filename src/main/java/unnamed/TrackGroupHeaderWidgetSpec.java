/*
 * Singleton type descriptor for the group header widget. It registers its name and numeric id with
 * the base type, keeps the inherited property list, and reports its instances as not selectable.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class TrackGroupHeaderWidgetSpec extends TrackHeaderWidgetType {

    public final static TrackGroupHeaderWidgetSpec INSTANCE = new TrackGroupHeaderWidgetSpec();


	private TrackGroupHeaderWidgetSpec() {
		super("arranger_track_group_header_widget", 2486);
	}


	@Override
    public void initProperties() {
		this.addProperties(TrackHeaderWidgetType.PROPERTIES);
	}

    @Override
    protected void addProperties(final List newProperties_) {
        super.addProperties(newProperties_);
    }

	@Override
    public void reset() {
		super.reset();
	}

	@Override
    public Class getInstanceClass() {
        return TrackGroupHeaderWidget.class;
    }


    /**
     * Uses the bare constructor, so the result has not gone through init or onAttach the way
     * TrackGroupHeaderWidget.create does.
     */
    protected TrackGroupHeaderWidget createWidget() {
        return new TrackGroupHeaderWidget();
    }


	/**
	 * Unlike TrackGroupHeaderSpecAdapter, which reports true.
	 */
	@Override
    public boolean isSelectable() {
		return false;
    }


	@Override
    public String getCategory() {
        return "core/track";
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
