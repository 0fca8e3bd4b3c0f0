/*
 * Builds the widget's children from a composite view. populate resets the children, binds the
 * view, and attaches a two-level ChildSelector. The outer level turns each item into a track
 * controller; the inner level turns each clip of that track's note list into a widget from
 * createItem. Each clip widget's child slot is bound to a composite of an editing flag, derived
 * from the track's channel mode, and a list binding keyed by the clip's timeline note key.
 * Subclasses supply the abstract accessors, and state objects come from createState.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.AbstractCompositeView;
import unnamed.AbstractTrackController;
import unnamed.BoolProperty;
import unnamed.ChannelMode;
import unnamed.ChildSelector;
import unnamed.ClipItem;
import unnamed.CompositeBinding;
import unnamed.DefaultFilter;
import unnamed.EditorContext;
import unnamed.ListBinding;
import unnamed.NoteKey;
import unnamed.SessionRef;
import unnamed.Selectable;
import unnamed.Target;
import unnamed.WidgetFactory5;
import unnamed.WidgetState;
import com.drarovan.ramona.core.RamonaObject;
import com.drarovan.ramona.core.Res;
import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;
import unnamed.ItemAccess;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ItemLink;
import unnamed.WidgetSpec;

public abstract class AbstractSelectableWidget extends AbstractWidget implements Selectable {

   protected AbstractSelectableWidget() {
   }

   protected final void populate(final AbstractCompositeView abstractCompositeView, final WidgetFactory5 widgetFactory5,
      final boolean b) {
      super.resetChildren();
      this.bindView(abstractCompositeView);
      final ChildSelector childSelector = ChildSelector.createFilter();
      childSelector.setMode(1);
      // Called for each item of the view's layer list. The item is cast to
      // AbstractTrackController, so any other item type throws ClassCastException.
      childSelector.setMatcher(item -> {

         AbstractTrackController track = (AbstractTrackController) item;

         // A new inner selector is built for each track and draws its clips from that track's note
         // list.
         final ChildSelector clipSelector = ChildSelector.createFilter();
         clipSelector.setFilter(DefaultFilter.create());
         clipSelector.setMode(0);
         clipSelector.setMatcher(clip -> {

            ClipItem clipItem = (ClipItem) clip;

            // The secondary session and the note key are looked up anew for each clip, the key by
            // the clip's index.
            SessionRef sessionRef = track.getSourceSubscription().getSecondarySession();

            NoteKey noteKey = track.findTimeline(clipItem.getIndex());

            final Target widget = this.createItem(clipItem, widgetFactory5);
            // True for every channel mode except SELECTED_CHANNELS_ISOLATED.
            BoolProperty editingProperty = new BoolProperty(track.getSourceValue(),
               mode -> mode != ChannelMode.SELECTED_CHANNELS_ISOLATED);

            com.drarovan.ramona.core.ListProperty items = sessionRef.getSpec().getItems();
            ListBinding listProperty = new ListBinding(items, noteKey);
            CompositeBinding compositeBinding = new CompositeBinding(editingProperty, listProperty);
            this.attachTo(widget.getChildSlot(), compositeBinding);
            return widget;
         });
         clipSelector.setSource(track.getNoteList());

         return clipSelector;
      });
      // Ties the outer selector's items to the view's layer list, so the children follow that
      // list.
      childSelector.bind(childSelector.getItems(), abstractCompositeView.getLayerList());
      this.attach(childSelector);
   }

   protected Target createItem(final ClipItem nm, final WidgetFactory5 widgetFactory5) {
      // The clip item is cast to EditorContext before the factory sees it. Subclasses may override
      // this to build the widget differently.
      return widgetFactory5.createWidget((EditorContext) nm);
   }

   @Override
   public WidgetState createState() {
      return new DelayCalculator(this);
   }

   /**
    * Zero until setMaxLength is called.
    */
   private long maxLength;

   /** The shared widget type this widget is an item of; its primary view holds the configured offset. */
   public MultiLaneNotePatternWidgetType getSharedInstance() {
      return getWidgetType();
   }

   /** The length in pixels that the content is placed within. */
   public long getMaxLength() {
      return maxLength;
   }

   public void setMaxLength(final long maxLength) {
      this.maxLength = maxLength;
   }

    public abstract ItemDescriptor getItemDescriptor();

    public abstract Res copyRes();

    public abstract MultiLaneNotePatternWidgetType getWidgetType();

    public abstract AbstractSelectableWidget copyWidget();

    public abstract BaseItemType getBaseItemType();

    public abstract BaseItem copyBaseItem();

    public abstract CellWidgetBase getCellWidgetType();

    public abstract ItemAccess copyItemAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target copyTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink copyItemLink();

    public abstract RamonaObject copyObject();

    public abstract ItemFactory getItemFactory();
}
