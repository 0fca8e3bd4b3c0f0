package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;

import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;
import unnamed.ItemAccess;
import unnamed.ItemLink;
import unnamed.SequenceModel;
import unnamed.Target;
import unnamed.WidgetSpec;

/**
 * A widget node of the timeline package: a node whose accessors give its timeline views (marker,
 * region tool, selection, layers, painter and the item links). AbstractWidgetBase gives each of
 * them, from its shared descriptor or from a duplicate of itself.
 */
public abstract class WidgetNode extends TimelineWidget {

   protected WidgetNode() {
   }

   public abstract MarkerSpec getMarker();

   public abstract WidgetNode getWidgetNode();

   public abstract CollectionAccessor getAccessor();

   public abstract RegionTool getRegionTool();

   public abstract FocusHandle getIsEnabled();

   public abstract Opacity getOpacitySpec();

   public abstract AbstractNoteTimelineWidget getNoteTimelineWidget();

   public abstract SequenceModel getSequenceModel();

   public abstract NoteModel getNoteModel();

   public abstract SelectionHost getSelection();

   public abstract ItemList getItems();

   public abstract AbstractTimelineWidget getRenderer();

   public abstract LayerList getLayers();

   public abstract BackgroundPainter getPainter();

   public abstract BaseItemType getHost();

   public abstract BaseItem getBaseItem();

   public abstract CellWidgetBase getDetail();

   public abstract ItemAccess getItemAccess();

   public abstract WidgetSpec getSpec();

   public abstract Target getFrame();

   public abstract AbstractSpec getLinkSpec();

   public abstract ItemLink getLink();

   public abstract ModelObject getModel();
}
