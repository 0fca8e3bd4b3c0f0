package unnamed;

import com.drarovan.flt.document.core.iface.IndexedTable;
import com.drarovan.flt.widget.core.timeline.AbstractQuantizer;
import com.drarovan.flt.widget.core.timeline.AbstractRefresher;
import com.drarovan.flt.widget.core.timeline.AbstractRenderer;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineRuler;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2;
import com.drarovan.flt.widget.core.timeline.TimelineContentBase;
import com.drarovan.flt.widget.core.timeline.TimelineContentDescriptor;
import com.drarovan.flt.widget.core.timeline.TimelineRegionLayer;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface LaneBase {
    String getLabel();

    boolean isAudio();

    int getFirstIndex();

    int getSecondIndex();

    Object getController();

    void checkInvariants() throws InvariantFailedException;

    AbstractDescriptor getDescriptor();

    Res getResource();

    AbstractRenderer getRenderer();

    TimelineRegionLayer getRegionLayer();

    AbstractRefresher getRefresher();

    AbstractTimelineRuler getRuler();

    AbstractQuantizer getQuantizer();

    AbstractTimelineWidget2 getTimelineWidget();

    TimelineContentDescriptor getLayerList();

    TimelineContentBase resolveSelectedChild();

    BaseItemType getItemType();

    BaseItem getBaseItem();

    CellWidgetBase getCellWidget();

    ItemAccess getItemAccess();

    WidgetSpec getWidgetSpec();

    Target getTarget();

    AbstractSpec getItemSpec();

    ItemLink getItemLink();

    ModelObject getModelObject();

    ItemFactory getItemFactory();

    void setup();

    boolean isValid();

    void initControls();

    boolean isGroup();

    Object getDelegate();

    ParameterType getDefaultMode();

    void insertItems(ItemList itemList, int position, int layerDepth, boolean openNewEditors, SelectionTarget selectionTarget);

    boolean getOwner();

    Object getTracks();

    void detach(AbstractTrack abstractTrack);

    void setAttached(AbstractTrack abstractTrack, boolean flag);

    Object getLaneAt(int index);

    IndexedTable getTable();

    void onTrackChanged(ChannelTrack track, Project2 old);

    void setLaneCount(int index);

    double getIndex();

    ClipContent getContent();

    AbstractDescriptor getTypeInfo();

    LaneSettings getSettings();

    LaneBase getLaneCopy();

    ParamSet getParams();

    AbstractNamedItem getTrackRef();

    EngineObjectDescriptor getState();

    AbstractBase getCopyOfLane();

    com.drarovan.ramona.core.DataItem getDuplicateItem();

    ItemFactory getVariant();
}
