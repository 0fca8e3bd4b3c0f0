/*
 * Builds and runs the header of an audio lane. create() calls buildContent, then completeInit.
 * buildContent lays out a right-aligned name layout, a half-transparent mode widget with a snap
 * toggle, a pinned content box, a spacer and a left-edge parameter column. Clicking the column's
 * SnapClickHandler builds one row per new note parameter through configureSnapping and
 * createParameterRow. Transpose and formant get a value display with a snap button; other
 * parameters get a text overlay with a placeholder toggle. The stored viewport scrolls every
 * ChannelStrip, the data source feeds the content box its item, and visibility, active and focus
 * changes reapply the theme.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;
import java.util.function.Consumer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Edge;
import com.drarovan.flt.widget.theme.Palette;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.flt.widget.theme.ThemeStyle;
import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.Res;

import unnamed.Action;
import unnamed.AbstractTrackController;
import com.drarovan.base.geom.Alignment;
import unnamed.AudioLaneBase;
import unnamed.BooleanPropertyHost;
import unnamed.Checks;
import unnamed.ChildList;
import unnamed.ColorDividerResource;
import unnamed.Cursor2;
import unnamed.DeviceModel;
import unnamed.DefaultFilter;
import unnamed.DefaultLabelSource;
import unnamed.Display2;
import unnamed.DragPoint;
import unnamed.FlagHolder;
import unnamed.ListEdgeHandler;
import unnamed.HeaderLayout;
import unnamed.InvertedBooleanParameter;
import unnamed.Localizer;
import unnamed.LookupKeys;
import unnamed.NoteEditor2;
import unnamed.NoteExpressions;
import unnamed.NoteParameter;
import unnamed.NoteRegion;
import unnamed.ParameterViewport;
import unnamed.Pixels;
import unnamed.ParameterValue;
import unnamed.PositionExtractor;
import unnamed.Rect2;
import unnamed.RoutingParameters;
import unnamed.ScopeHost;
import unnamed.ScrollbarRes;
import unnamed.SelectionListener;
import unnamed.SnapButtonSpec;
import unnamed.SnapSettings;
import unnamed.LayoutBox;
import unnamed.SnapToggle;
import unnamed.Target;
import unnamed.TextLabel;
import unnamed.TimeSource;
import unnamed.ToggleSpec;
import unnamed.TrackItemRef;
import unnamed.TransposeParameter;
import unnamed.WidgetHost;

public class TimelineHeaderWidget extends PanelWidgetBase implements WidgetHost {

   /**
    * Created in buildContent from the lane's name and aligned right.
    */
   private HeaderLayout headerLayout;
   /**
    * Null until setViewport is called. createValueDisplay applies it only when it is already set,
    * and title-mode tooltips read its undo history, so title mode needs it set.
    */
   private ScrollbarRes viewport;
   /**
    * Null until buildContent runs, so a data source set earlier is only stored; buildContent reads
    * it back and applies it.
    */
   private BooleanPropertyHost content;
   /**
    * Selects the title tooltip in createTooltip; false keeps the base tooltip.
    */
   private boolean titleMode;
   /** The timeline widget the header stands for; its detail is the item the header shows. */
   private TimelineWidget dataSource;

   public TimelineWidget getDataSource() {
      return dataSource;
   }

   public void setDataSource(final TimelineWidget dataSource) {
      this.dataSource = dataSource;
      if (this.content != null && dataSource != null) {
         // The data source's detail must be a TrackItemRef, or this cast throws.
         this.content.setItem((TrackItemRef) dataSource.getDetail());
      }
   }

   public static TimelineHeaderWidget create(final AudioLaneBase laneWidget, final NoteEditor2 editor) {
      // buildContent must run before completeInit, and the assertion then checks that
      // initialization finished.
      final TimelineHeaderWidget widget = new TimelineHeaderWidget();
      widget.buildContent(laneWidget, editor);
      widget.completeInit();
      assert Checks.check(widget.isInitComplete());
      return widget;
   }

   protected TimelineHeaderWidget() {
   }

   protected final void buildContent(final AudioLaneBase editor, final NoteEditor2 editor2) {
      super.setup(editor, editor2);
      this.resetSelection();
      final Theme theme = this.currentTheme();
      AbstractTrackController track = editor.getTrackController();
      RoutingParameters routingParameters = track.getNoteHost();
      Cursor2 cursor2 = editor.getCursor();
      final SnapSettings snapSettings = editor2.getClip().getSnapSettings();
      headerLayout = HeaderLayout.create(editor.getName());
      headerLayout.setAlignment(Alignment.RIGHT);
      final BooleanPropertyHost panelWidget = BooleanPropertyHost.create(headerLayout, 5, 5, 3, 3);
      // The name panel's child slot follows the clip's snap settings.
      this.attachTo(panelWidget.getChildSlot(), snapSettings);

      final AudioEditorModeWidget audioEditorModeWidget = AudioEditorModeWidget.createCombined(routingParameters,
         editor);
      audioEditorModeWidget.setStartOpacity(0.5f);
      audioEditorModeWidget.setEndOpacity(0.5f);

      // The snap toggle gets the inverse of the snap setting together with the note host's initial
      // state.
      attachTo(audioEditorModeWidget.getChildSlot(), new SnapToggle(new InvertedBooleanParameter(snapSettings), routingParameters.getInitialState()));

      final LayoutBox buttonRow = LayoutBox.create(5);
      buttonRow.add(panelWidget);
      buttonRow.add(audioEditorModeWidget);

      // The button row is wrapped, pinned and expanded. setDataSource later writes its item into
      // this box.
      this.content = BooleanPropertyHost.wrap(buttonRow, 5);
      this.content.setPinned(true);
      this.content.setExpanded(true);

      Palette palette = theme.getPalette();
      // The background comes from the palette's base colour, resolved with this widget's palette
      // key.
      content.setBackground(palette.getBase().resolve(this.getPaletteKey()));
      if (this.getDataSource() != null) {
         content.setItem((TrackItemRef) this.getDataSource().getDetail());
      }

      ChildList childList = ChildList.empty();
      // The column's edge handler sits on the left edge and goes into the root stack. Its child
      // list holds the SnapClickHandler that builds parameter rows on click.
      ListEdgeHandler handler = ListEdgeHandler.create(childList, Edge.LEFT);

      childList.setFilter(DefaultFilter.create());
      childList.add(new SnapClickHandler(this, cursor2, editor, track, handler));
      // The list's viewport is bound to the note host's default keys. SnapClickHandler reads the
      // column viewport's value to decide which parameter rows to build.
      this.attachTo(childList.getViewport(), routingParameters.getDefaultKeys());

      // The spacer is bound to the track's settings listener and, through its child slot, to the
      // snap settings.
      ColorDividerResource spacer = ColorDividerResource.create(3L, track.getSettingsListener());
      this.attachTo(spacer.getChildSlot(), snapSettings);

      // The root stack, with spacing 1, holds the spacer, the wrapped content box and the
      // parameter column, in that order.
      final LayoutBox stack = LayoutBox.createRow();
      stack.setSpacing(1);
      stack.add(spacer);
      stack.add(BooleanPropertyHost.wrap(this.content, -1));
      stack.add(handler);
      stack.setItem((TrackItemRef) theme.getDefaults().getBackground());
      this.setRoot(stack);
      // Applies the theme once the root is in place.
      this.refreshTheme();
   }

   public AudioLaneBase getEditorContext() {
      // Calls the base getRegion directly because this class's getRegion returns this method's
      // result, so going through this.getRegion would recurse without end. The region must be an
      // AudioLaneBase, or the cast throws.
      return (AudioLaneBase) super.getRegion();
   }

   /**
    * The lane the header was made for, as {@link #getEditorContext()} gives it.
    */
   public AudioLaneBase getLane() {
      return this.getEditorContext();
   }

   /**
    * Enables the handler only for a parameter other than NONE, TIMING, ONSETS, CLIP_FADES and
    * COMPING, and only while the cursor has a target and the header is not disposed. For example,
    * AMPLITUDE with a cursor target enables it, while TIMING always disables it. The row is built
    * in every case.
    */
   private Target configureSnapping(final NoteParameter parameter, final Cursor2 cursor, final AudioLaneBase lane,
      final AbstractTrackController controller, final FlagHolder handler) {
      if (!parameter.equals(NoteParameter.NONE) && !parameter.equals(NoteParameter.TIMING) && !parameter.equals(NoteParameter.ONSETS)
         && !parameter.equals(NoteParameter.CLIP_FADES) && !parameter.equals(NoteParameter.COMPING)) {
         if (cursor.getTarget() == null || this.isDisposed()) {
            handler.setEnabled(false);
         } else {
            handler.setEnabled(true);
         }
      } else {
         handler.setEnabled(false);
      }
      return this.createParameterRow(parameter, cursor, lane, controller);
   }

   private Target createParameterRow(final NoteParameter parameter, final Cursor2 cursor, final AudioLaneBase lane,
      final AbstractTrackController controller) {
      final RoutingParameters noteHost = controller.getNoteHost();
      // The selection supplies the parameter's double and integer values for the value display.
      final SelectionListener selection = noteHost.select(parameter);
      Target display;
      Target snapControl;
      // TRANSPOSE and FORMANT get an editable value display with a snap button; every other
      // parameter gets a label overlay and a placeholder toggle.
      if (!parameter.equals(NoteParameter.TRANSPOSE) && !parameter.equals(NoteParameter.FORMANT)) {
         final TrackLabelOverlay meterPeakResource = TrackLabelOverlay.create();
         meterPeakResource.setLabelSource(DefaultLabelSource.create());
         // The overlay's three texts are "+18", "-Inf" and "0" for AMPLITUDE, "R", "L" and " " for
         // PANNING, and empty for the rest.
         if (parameter.equals(NoteParameter.AMPLITUDE)) {
            meterPeakResource.setMainText("+18");
            meterPeakResource.setSecondaryText("-Inf");
            meterPeakResource.setTertiaryText("0");
         } else if (parameter.equals(NoteParameter.PANNING)) {
            meterPeakResource.setMainText("R");
            meterPeakResource.setSecondaryText("L");
            meterPeakResource.setTertiaryText(" ");
         } else {
            meterPeakResource.setMainText("");
            meterPeakResource.setSecondaryText("");
            meterPeakResource.setTertiaryText("");
         }
         display = meterPeakResource;
         // A null snap setting makes createSnapControl return the placeholder toggle instead of a
         // snap button.
         snapControl = this.createSnapControl(null);
      } else {
         display = this.createValueDisplay(cursor, controller, parameter.getExpression(), selection);
         snapControl = this.createSnapControl(noteHost.getSnapSettings());
      }
      assert Checks.ensure(display != null);
      // The snap control sits above the display in a column with spacing 1.
      final LayoutBox stack = LayoutBox.createColumn();
      stack.setSpacing(1);
      stack.add(snapControl);
      stack.add(display);
      return stack;
   }

   private Target createValueDisplay(final Cursor2 cursor, final AbstractTrackController controller, final TransposeParameter expression,
      final SelectionListener selection) {
      final DoubleValueParameter doubleParam = selection.getDoubleParam();
      final IntegerProperty integerParam = selection.getIntegerParam();
      // The zoom widget is sized from the track's arm-state owner info and views the transpose
      // expression through the selection's double value.
      final TransposeZoomWidget zoomWidget = TransposeZoomWidget
         .create(controller, controller.getArmState().getOwner().getInfo().getSize(), new ParameterViewport(expression, doubleParam), true);
      zoomWidget.setEnabled(true);
      zoomWidget.setLabelSource(DefaultLabelSource.create());
      // The value slot follows the double parameter, and the edit slot follows the integer
      // parameter.
      this.attachTo(zoomWidget.getSlot(), doubleParam);
      this.attachTo(zoomWidget.getEditSlot(), integerParam);
      final ChannelStrip channelStrip = ChannelStrip.create(zoomWidget);
      channelStrip.setSelectable(false);
      channelStrip.setVisible(true);
      channelStrip.setFocusable(true);
      // Strips built before setViewport are not scrolled here; setViewport later updates every
      // existing strip.
      if (this.viewport != null) {
         channelStrip.getStyle().setScroll(this.viewport.getRange());
      }
      // The strip's mute slot also follows the integer parameter.
      this.attachTo(channelStrip.getStyle().getMute(), integerParam);
      return channelStrip;
   }

   private Target createSnapControl(final SnapSettings snapSettings) {
      final Theme theme = this.currentTheme();
      Target target;
      // A snap button is made only when snap settings are given. It has the vertical snap icon,
      // borderless style, a size of 24 by 25 pixels and a localized tooltip, and its state slot
      // follows those settings.
      if (snapSettings != null) {
         final SnapButtonSpec snapButton = SnapButtonSpec.create();
         final DeviceModel model = theme.getModel();
         snapButton.setIcon("snap_settings/snap_vertical.svg");
         snapButton.setStyle(model.getStyle("Borderless"));
         snapButton.setWidth(new Pixels(24L));
         snapButton.setHeight(new Pixels(25L));
         snapButton.setTooltip(Display2.text("note_expression.snap_to_semitones"));
         this.attachTo(snapButton.getStateSlot(), snapSettings);
         target = snapButton;
      } else {
         final ToggleSpec placeholder = ToggleSpec.create();
         placeholder.setVisible(true);
         placeholder.setEnabled(true);
         placeholder.setWidth(new Pixels(24L));
         placeholder.setHeight(new Pixels(25L));
         placeholder.setItem((TrackItemRef) theme.getDefaults().getDefaultItem());
         target = placeholder;
      }
      // Both branches end with the theme's default item and a child slot bound to the note host's
      // snap parameter. getEditorContext must already be set.
      target.setItem((TrackItemRef) theme.getDefaults().getDefaultItem());
      AudioLaneBase laneWidget = this.getEditorContext();
      final AbstractTrackController track = laneWidget.getTrackController();
      final RoutingParameters noteHost = track.getNoteHost();
      this.attachTo(target.getChildSlot(), noteHost.getSnapParam());
      return target;
   }

   @Override
   public Bounds getDisplayBounds() {
      // Keeps the base bounds' size and passes a scaled value of 100 as the second argument.
      return new Bounds(super.getDisplayBounds().getSize(), this.scaled(100L));
   }

   @Override
   public TimeSource getTimeSource() {
      return PositionExtractor.getInstance();
   }

   /**
    * A null argument throws here, because viewport.getRange() is called for every existing ChannelStrip.
    */
   /** The scrollbar the header's strips scroll with, as {@link #setViewport} stored it. */
   public ScrollbarRes getViewport() {
      return this.viewport;
   }

   public void setViewport(final ScrollbarRes viewport) {
      this.viewport = viewport;
      // Only strips that are children at this moment are updated; a strip made later picks up the
      // range in createValueDisplay.
      for (final ChannelStrip channelStrip : (List<ChannelStrip>) this.childrenOf(ChannelStrip.class)) {
         channelStrip.getStyle().setScroll(viewport.getRange());
      }
   }

   @Override
   protected void onLayoutChanged(final Rect2 area, final double x, final double y, final DragPoint dragPoint) {
      // Adds nothing to the base handling.
      super.onLayoutChanged(area, x, y, dragPoint);
   }

   @Override
   protected void onVisibleChanged(final boolean visible) {
      super.onVisibleChanged(visible);
      // Visibility, active and focus changes each reapply the theme. applyTheme does nothing in
      // this class, so subclasses decide what the style changes.
      this.refreshTheme();
   }

   @Override
   protected void onActiveChanged(final boolean active) {
      super.onActiveChanged(active);
      this.refreshTheme();
   }

   @Override
   protected void onFocusChanged(final boolean focused) {
      super.onFocusChanged(focused);
      this.refreshTheme();
   }

   private void refreshTheme() {
      this.applyTheme(this.getTheme());
   }

   public ThemeStyle getTheme() {
      return this.currentTheme().getPalette().getDefaultStyle();
   }

   /**
    * Empty hook, called by refreshTheme with the palette's default style.
    */
   protected void applyTheme(final ThemeStyle style) {
   }

   @Override
   protected TextLabel createTooltip(final double x, final double y, final DragPoint dragPoint) {
      // Outside title mode, the base tooltip is used unchanged.
      if (!this.titleMode) {
         return super.createTooltip(x, y, dragPoint);
      }
      AudioLaneBase laneWidget = this.getEditorContext();
      // The title is looked up for the track's clip reference in the viewport's undo history and
      // then localized, so title mode needs a viewport set.
      final Res res = laneWidget.getTrackController().getClipRef();
      final ScopeHost history = this.getViewport().getUndoHistory();
      final String localize = Localizer.DEFAULT
         .localize(history.lookup(LookupKeys.TITLE, res));
      // The label's action calls getNoteTrack on this header.
      return new TextLabel(localize, (Consumer<Action>) action -> this.getNoteTrack());
   }

   public void setTitleMode(final boolean titleMode) {
      // Only stored here; it is read the next time a tooltip is made.
      this.titleMode = titleMode;
   }

   @Override
   public NoteRegion getRegion() {
      // The region is the lane the header was built for.
      return this.getEditorContext();
   }

   /**
    * Widget flags that AudioNoteLaneControlWidget reads and writes by id (7600, 7601, 7602, 7624,
    * 7697, 7698, 8874 is_selected, 8875 is_cursor, 8876 selection_has_focus); a setter stores the
    * value and tells the flag's listeners.
    */
   boolean flag7600;
   boolean flag7601;
   boolean flag7602;
   boolean flag7624;
   boolean flag7697;
   boolean flag7698;
   boolean isSelected;
   boolean isCursor;
   boolean selectionHasFocus;
   /** Whether the lane that holds the header is selected: {@link #setParentSelected}. */
   boolean parentSelected;
   /**
    * Keyed by flag name: "7600" through "7698", "isSelected", "isCursor", "selectionHasFocus" and
    * "parentSelected". Each list is created on first use.
    */
   private final java.util.Map<String, java.util.List<ParameterValue>> flagListeners = new java.util.HashMap<>();

   public boolean isFlag7600() {
      return this.flag7600;
   }

   public void setFlag7600(final boolean value) {
      this.flag7600 = value;
      // Plain setters store and fire even when the value is unchanged; the update methods compare
      // first.
      this.fireFlag("7600");
   }

   /** Makes the given listener the only one told when the flag changes. */
   public void setFlag7600Value(final ParameterValue value) {
      this.flagListeners("7600").clear();
      this.flagListeners("7600").add(value);
   }

   public void bindFlag7600(final ParameterValue value) {
      // Appends without checking for duplicates, so a listener bound twice is told twice per
      // change.
      this.flagListeners("7600").add(value);
   }

   public boolean isFlag7601() {
      return this.flag7601;
   }

   public void setFlag7601(final boolean value) {
      this.flag7601 = value;
      this.fireFlag("7601");
   }

   /** Makes the given listener the only one told when the flag changes. */
   public void setFlag7601Value(final ParameterValue value) {
      this.flagListeners("7601").clear();
      this.flagListeners("7601").add(value);
   }

   public void bindFlag7601(final ParameterValue value) {
      this.flagListeners("7601").add(value);
   }

   public boolean isFlag7602() {
      return this.flag7602;
   }

   public void setFlag7602(final boolean value) {
      this.flag7602 = value;
      this.fireFlag("7602");
   }

   /** Makes the given listener the only one told when the flag changes. */
   public void setFlag7602Value(final ParameterValue value) {
      this.flagListeners("7602").clear();
      this.flagListeners("7602").add(value);
   }

   public void bindFlag7602(final ParameterValue value) {
      this.flagListeners("7602").add(value);
   }

   public boolean isFlag7624() {
      return this.flag7624;
   }

   public void setFlag7624(final boolean value) {
      this.flag7624 = value;
      this.fireFlag("7624");
   }

   /** Makes the given listener the only one told when the flag changes. */
   public void setFlag7624Value(final ParameterValue value) {
      this.flagListeners("7624").clear();
      this.flagListeners("7624").add(value);
   }

   public void bindFlag7624(final ParameterValue value) {
      this.flagListeners("7624").add(value);
   }

   public boolean isFlag7697() {
      return this.flag7697;
   }

   public void setFlag7697(final boolean value) {
      this.flag7697 = value;
      this.fireFlag("7697");
   }

   /** Makes the given listener the only one told when the flag changes. */
   public void setFlag7697Value(final ParameterValue value) {
      this.flagListeners("7697").clear();
      this.flagListeners("7697").add(value);
   }

   public void bindFlag7697(final ParameterValue value) {
      this.flagListeners("7697").add(value);
   }

   public boolean isFlag7698() {
      return this.flag7698;
   }

   public void setFlag7698(final boolean value) {
      this.flag7698 = value;
      this.fireFlag("7698");
   }

   /** Makes the given listener the only one told when the flag changes. */
   public void setFlag7698Value(final ParameterValue value) {
      this.flagListeners("7698").clear();
      this.flagListeners("7698").add(value);
   }

   public void bindFlag7698(final ParameterValue value) {
      this.flagListeners("7698").add(value);
   }

   public boolean isSelected() {
      return this.isSelected;
   }

   public void setSelected(final boolean value) {
      this.isSelected = value;
      this.fireFlag("isSelected");
   }

   /** Whether the lane that holds the header is selected (the lane passes its selection down). */
   public boolean isParentSelected() {
      return this.parentSelected;
   }

   public void setParentSelected(final boolean value) {
      this.parentSelected = value;
      this.fireFlag("parentSelected");
   }

   /** Sets the flag and tells its listeners only when the value changes. */
   public void updateSelected(final boolean value) {
      if (this.isSelected != value) {
         this.setSelected(value);
      }
   }

   /** Clears the header's selected state, telling the listeners when it was set. */
   public void resetSelection() {
      this.updateSelected(false);
   }

   /** Makes the given listener the only one told when the flag changes. */
   public void setSelectedValue(final ParameterValue value) {
      this.flagListeners("isSelected").clear();
      this.flagListeners("isSelected").add(value);
   }

   public void bindSelected(final ParameterValue value) {
      this.flagListeners("isSelected").add(value);
   }

   public boolean isCursor() {
      return this.isCursor;
   }

   public void setCursor(final boolean value) {
      this.isCursor = value;
      this.fireFlag("isCursor");
   }

   /** Sets the flag and tells its listeners only when the value changes. */
   public void updateCursor(final boolean value) {
      if (this.isCursor != value) {
         this.setCursor(value);
      }
   }

   /** Makes the given listener the only one told when the flag changes. */
   public void setCursorValue(final ParameterValue value) {
      this.flagListeners("isCursor").clear();
      this.flagListeners("isCursor").add(value);
   }

   public void bindCursor(final ParameterValue value) {
      this.flagListeners("isCursor").add(value);
   }

   public boolean hasSelectionFocus() {
      return this.selectionHasFocus;
   }

   public void setSelectionHasFocus(final boolean value) {
      this.selectionHasFocus = value;
      this.fireFlag("selectionHasFocus");
   }

   /** Sets the flag and tells its listeners only when the value changes. */
   public void updateSelectionHasFocus(final boolean value) {
      if (this.selectionHasFocus != value) {
         this.setSelectionHasFocus(value);
      }
   }

   /** Makes the given listener the only one told when the flag changes. */
   public void setSelectionHasFocusValue(final ParameterValue value) {
      this.flagListeners("selectionHasFocus").clear();
      this.flagListeners("selectionHasFocus").add(value);
   }

   public void bindSelectionHasFocus(final ParameterValue value) {
      this.flagListeners("selectionHasFocus").add(value);
   }

   private java.util.List<ParameterValue> flagListeners(final String flag) {
      // Creating the empty list on first use lets fireFlag run on a flag no one has bound, telling
      // nobody.
      return this.flagListeners.computeIfAbsent(flag, f -> new java.util.ArrayList<>());
   }

   /** Tells the listeners of the flag that it changed. */
   @SuppressWarnings("unchecked")
   private void fireFlag(final String flag) {
      // Iterates a copy, so listeners that bind or replace listeners during the event do not
      // disturb this loop.
      for (final ParameterValue listener : new java.util.ArrayList<>(this.flagListeners(flag))) {
         listener.eventOccurred(this);
      }
   }

   /**
    * The entry of the header's parameter column: a click builds the snapping row
    * ({@link #configureSnapping}) of each note parameter the column's viewport shows and not yet
    * built, into the column; the entry holds the enabled flag the last row was given.
    */
   private static final class SnapClickHandler extends FlagHolder implements unnamed.ClickHandler {
      private final TimelineHeaderWidget header;
      private final Cursor2 cursor;
      private final AudioLaneBase lane;
      private final AbstractTrackController track;
      private final ListEdgeHandler column;
      /**
       * Holds the parameters already given a row, so a repeat click adds nothing for them.
       */
      private final java.util.Set<NoteParameter> built = new java.util.HashSet<>();

      SnapClickHandler(final TimelineHeaderWidget header, final Cursor2 cursor, final AudioLaneBase lane,
         final AbstractTrackController track, final ListEdgeHandler column) {
         this.header = header;
         this.cursor = cursor;
         this.lane = lane;
         this.track = track;
         this.column = column;
      }

      @Override
      public void onClick() {
         // The value may be a collection of keys or a single key. A single value, even null, is
         // wrapped so the loop handles both cases, and entries that are not NoteParameter are
         // skipped.
         final Object keys = this.column.getList().getViewport().getValue();
         final java.util.Collection<?> parameters = keys instanceof java.util.Collection
            ? (java.util.Collection<?>) keys : java.util.Collections.singletonList(keys);
         for (final Object key : parameters) {
            if (key instanceof NoteParameter && this.built.add((NoteParameter) key)) {
               // The handler itself is passed as the flag holder, so after several rows it holds
               // the enabled state of the last one built.
               this.column.getList().add(this.header.configureSnapping((NoteParameter) key, this.cursor, this.lane, this.track, this));
            }
         }
      }
   }
}
