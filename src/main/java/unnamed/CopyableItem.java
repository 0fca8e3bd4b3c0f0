package unnamed;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.EnvelopeState;
import com.drarovan.flt.widget.core.timeline.TimelineInternalsState;
import com.drarovan.flt.widget.core.timeline.TimelineView;
import com.drarovan.flt.widget.core.timeline.TrackWidgetSpec;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelItem;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.Res;
import unnamed.BaseTrackState;
import unnamed.IWidget;
import unnamed.IWidgetState;
import unnamed.ModelObjectSpec;
import unnamed.MuteableWidgetState;
import unnamed.TrackItemState;
import unnamed.WidgetState;

public interface CopyableItem extends ContentItem, DeviceRef {
    void checkInvariants() throws InvariantFailedException;

    BaseTrackState getBaseTrackState();

    Res copyRes();

    TimelineInternalsState getTimelineInternalsState();

    TimelineView copyTimelineView();

    EnvelopeState getEnvelopeState();

    TimelineElement copyTimelineElement();

    TrackWidgetSpec getTrackWidgetSpec();

    BackgroundPainter copyBackgroundPainter();

    TrackItemState getTrackItemState();

    BaseState copyBaseState();

    WidgetState getWidgetState();

    ItemAccess copyItemAccess();

    MuteableWidgetState getMuteableWidgetState();

    Target copyTarget();

    IWidgetState getIWidgetState();

    IWidget copyIWidget();

    ModelObject copyModelObject();

    ModelObjectSpec getModelObjectSpec();

    ItemDescriptor descriptorAsItemDescriptor();

    Res copyAsRes();

    LibraryLocationFolderResult2 descriptorAsFolderResult();

    ClipItem copyAsClipItem();

    TypeDescriptor descriptorAsTypeDescriptor();

    ModelItem copyAsModelItem();

    FolderResBase descriptorAsFolderResBase();

    SortableItem copyAsSortableItem();

    StructureDescriptor descriptorAsStructureDescriptor();

    ContentItem copyAsContentItem();

    ObjectDescriptor descriptorAsObjectDescriptor();

    ObjectModel copyAsObjectModel();

    ResourceRef3 descriptorAsResourceRef();

    DeviceRef copyAsDeviceRef();

    ModelObject copyAsModelObject();

    ItemFactory descriptorAsItemFactory();

    void complete();

    boolean isComplete();

    SortableItem createSortableCopy();

    ContentItem createContentCopy();
}
