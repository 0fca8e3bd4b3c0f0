/*
 * Serves as an abstract timeline layer that shows a clip slot's content together with the slot's
 * items. initRegion must run first. It stores the owner, passes the view, slot, parameter, grid
 * and the owner's display settings to the base initialize, and then sets up the content.
 * createContentSection stacks the slot content, a cue marker lane offset to the slot's start, with
 * a builder that turns each slot item into a TrackInteraction. Focus and selection are read back
 * from the slot as item settings. Descriptor, copy and many getters are left to subclasses.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Edge;
import com.drarovan.ramona.core.Res;

import java.util.Collection;
import java.util.stream.Collectors;

import unnamed.ContentSource;
import unnamed.Defaults;
import unnamed.TimeGrid;
import unnamed.TimeScale;
import unnamed.TimePosition;
import unnamed.Cursor2;
import unnamed.ViewBase;
import unnamed.CueSource;
import unnamed.ScalarParameter;
import unnamed.TimelineOwner;
import unnamed.TrackRef;
import unnamed.ClipSlotRef;
import unnamed.ItemProvider2;
import unnamed.RegionLayerApi;
import unnamed.Target;
import unnamed.PaintTarget;
import unnamed.DragPoint;
import unnamed.ContentCombiner;
import unnamed.ContentBuilder;
import unnamed.WidgetView;
import unnamed.TrackItemRef;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectModel;
import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;
import unnamed.ItemAccess;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ItemLink;
import unnamed.WidgetSpec;

public abstract class TimelineRegionLayer extends TimelineLayerBase implements RegionLayerApi
{
    private TimelineOwner owner;
    private TimeScale timeScale;
    
    protected TimelineRegionLayer()
    {
    }
    
    protected final void initRegion( ViewBase view, ClipSlotRef slot, ScalarParameter scalarParam, TimeGrid grid, TimelineOwner owner )
    {
        // Stores the owner before initialize and setupContent run, so code they reach that uses
        // the owner finds it set. A null owner fails at getDisplaySettings.
        this.owner = owner;
        super.initialize( view, slot, scalarParam, grid, true, owner.getDisplaySettings());
        this.setupContent();
    }

    /** The scale the layer's items are placed on: made once, as {@link #createTimeScale()} makes it. */
    protected TimeScale getTimeScale()
    {
        // Creates the scale lazily: the first call makes it and later calls return the same one.
        // As a result, every item the factory below builds shares a single scale.
        if( timeScale == null )
        {
            timeScale = createTimeScale();
        }
        return timeScale;
    }

    /** The widget that owns the layer: the timeline its owner draws it on. */
    protected BackgroundPainter getOwnerWidget()
    {
        return owner.getTimeline();
    }

    @Override
    protected Target createContentSection( ClipSlotRef slot, boolean focused )
    {
        // The items come from the layer's own clip slot, while the content comes from the slot
        // passed in, and the two need not be the same.
        ClipSlotRef ownWidget = getClipSlot();
        Target targetA = createContent( (ContentSource) slot.contentProperty().getValue(), slot, focused );
        // Read once per section before the factory runs, then captured by the factory.
        TrackRef ownerRef = owner.getTimeline().getTrackRef();
        ContentBuilder contentBuilder = ContentBuilder.create();

        // Runs once per item provider. It builds an interactive TrackInteraction for the resource
        // behind the provider's settings target, maps it against the owner's track, places it on
        // the shared time scale and ties it to the owner widget's track item. The casts expect an
        // ItemProvider2 whose cursor target is a ModelObject.
        contentBuilder.setItemFactory( providerOb -> {
            ItemProvider2 provider = (ItemProvider2)providerOb;
            Cursor2 cursor = provider.getSettings();
            TrackInteraction item = TrackInteraction.create( ((ModelObject) cursor.getTarget()).getResource(), getEnvironment().getItemMapper().map( ownerRef, cursor ), getTimeScale(), false );
            item.setInteractive( true );
            item.setAppearance( Defaults.appearance() );
            item.setTrackItem( (TrackItemRef)getOwnerWidget().getTrackItem() );

            return item;
        } );

        // Links the builder's children to the slot's items, and the factory above is what turns
        // each item into a child.
        createObservableSection( contentBuilder.getChildren(), ownWidget.getItems() );
        // The slot content is first in the array and the item builder second.
        return ContentCombiner.stack( 1, new Target[]{ targetA, contentBuilder } );
    }

    @Override
    protected Target createContent( ContentSource source, ClipSlotRef slot, boolean target )
    {
        // The wrapped lane's offset is attached to the time offset of the slot's start, so the
        // content is placed where the slot begins.
        TimePosition offset = slot.getTiming().getStart();
        CueMarkerLane cueTimeline = CueMarkerLane.create( (CueSource)source, target );
        cueTimeline.setAppearance( Defaults.appearance() );
        WidgetView layer = WidgetView.wrap( cueTimeline, Edge.BOTTOM );
        attachTo( layer.offsetProperty(), offset.getTimeOffset() );
        return layer;
    }

    @Override
    public void fillContextMenu( PaintTarget pt, double t, double value, DragPoint ms )
    {
        // Adds the play entries before the superclass adds its own.
        addPlayMenuItems( pt, t, ms, false );
		super.fillContextMenu( pt, t, value, ms );
    }

    @Override
    public Res getFocusedObject()
    {
        ItemProvider2 provider = getClipSlot().getFocusedItem();
        // Returns null when the slot has no focused item, and otherwise the settings of that item.
        return provider != null ? provider.getSettings() : null;
    }

    @Override
    public Collection getSelection()
    {
        // Collected into a set, so items with equal settings appear once and selection order is
        // not kept.
        return (Collection) getClipSlot().getSelectedItems().stream().map( (provider) -> {
            return provider.getSettings();
        } ).collect( Collectors.toSet() );
    }

	public abstract ItemDescriptor getItemDescriptor();

	public abstract Res copyResource();

	public abstract RegionLayerDescriptor getRegionLayerDescriptor();

	public abstract TimelineRegionLayer copyRegionLayer();

	public abstract ContentWidgetDescriptor getContentWidgetDescriptor();

	public abstract CompositeWidgetDescriptor getCompositeWidgetDescriptor();

	public abstract BaseItemType getBaseItemType();

	public abstract BaseItem copyBaseItem();

	public abstract CellWidgetBase getCellWidgetDescriptor();

	public abstract ItemAccess copyItemAccess();

	public abstract WidgetSpec getWidgetSpec();

	public abstract Target copyTarget();

	public abstract AbstractSpec getAbstractSpec();

	public abstract ItemLink copyItemLink();

	public abstract ObjectModel copyObjectModel();

	public abstract ItemFactory getItemFactory();

	public abstract Res getResource();

	public abstract AbstractRenderer getRenderer();

	public abstract TimelineRegionLayer getRegionLayer();

	public abstract AbstractRefresher getRefresher();

	public abstract AbstractTimelineRuler getRuler();

	public abstract AbstractQuantizer getQuantizer();

	public abstract AbstractTimelineWidget2 getTimelineWidget();

	public abstract TimelineContentDescriptor getLayerList();

	public abstract TimelineRegionLayer resolveSelectedChild();

	public abstract BaseItemType getItemType();

	public abstract BaseItem getBaseItem();

	public abstract CellWidgetBase getCellWidget();

	public abstract ItemAccess getItemAccess();

	public abstract Target getTarget();

	public abstract AbstractSpec getItemSpec();

	public abstract ItemLink getItemLink();

	public abstract ModelObject getModelObject();

	public abstract LayerDescriptor getLayerDescriptor();

	public abstract LayerModel copyLayer();
}
