/*
 * Lays out a timeline editor panel that works either on a clip or on a track, the mode being given
 * by the subclass through usesClipMode. setupTimeline must run once after construction: it asks
 * subclass factories for the canvas, timeline model, content, editor and title, wires them into
 * nested boxes around a scrollable timeline host, and puts the result into a switch panel that
 * also holds a header shown when the editor state is minimized. Selection and range highlights go
 * to the first AbstractTimelineRuler child, and following is turned off when, with track follow
 * on, a track or clip change comes from the timeline host or one of its ancestors. The lower part
 * keeps named values such as scale, time per pixel, beat grid, scroll position and playhead, each
 * notifying listeners registered under its name only when it actually changes.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.DocumentWrapper;
import com.drarovan.ramona.core.ModelObject;
import java.util.Objects;

import com.drarovan.flt.widget.core.timeline.TimeConverter;

import java.util.List;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.ColorRole;
import com.drarovan.base.geom.Edge;
import com.drarovan.base.geom.Interval;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Side;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.ramona.expression.eval.EvaluationContext;

public abstract class TimelineWidgetBase extends EditorPanelBase implements TimelineEditorView {

   /**
    * Added to the editor state at the end of setupTimeline and removed in onRemoved; the same
    * instance must serve both calls, so it is created once here.
    */
   private EditorStateListener stateListener = new TimelineStateListener(this);
   private DetailEditor ownerTrack;
   private LayerStack mainContent;
   private LayerGroup contentGroup;
   private ContentPanel controlPanel;
   private TimelineHost timelineHost;
   private Box timelineRow;
   private LayerGroup layerGroup;
   private ScrollModel scrollSource;
   private SwitchPanel rootLayout;
   private com.drarovan.flt.widget.core.timeline.TimelinePanel timelinePanel;
   private final ScrollChangeListener positionListener;
   public static int DEFAULT_ROW_HEIGHT = 114;

   /**
    * The three layer containers exist before setupTimeline adds to them, and the scroll listener
    * is created once so it can be attached to the scroll model later.
    */
   protected TimelineWidgetBase() {
      this.mainContent = new LayerStack(DefaultLayout.getInstance(), true);
      this.contentGroup = new LayerGroup(DefaultLayout.getInstance(), true);
      this.layerGroup = new LayerGroup(PositionExtractor.getInstance(), true);
      this.positionListener = new TimelineScrollListener(this);
   }

   /**
    * Must run once after construction with a non-null owner, checked only when assertions are
    * enabled; super.init runs first and ownerTrack is set before any subclass factory is called,
    * so those factories can read getOwner.
    */
   protected final void setupTimeline(DetailEditor owner, EditorContext slot, ContentSource content) {
      assert Assertions.checkArgument(owner != null);

      super.init();
      this.ownerTrack = owner;
      TrackBase track = owner.getTrack();
      EditorState transportModel = slot.getEditorState();
      transportModel.getTimeline();
      ClipModel gridModel = transportModel.getClipModel();
      ColorScheme trackConfig = this.getColors();
      ThemeColor trackTrait = trackConfig.getPanelColor();
      ThemeColor clipTrait = trackConfig.getToolbarColor();
      this.setupModels(track, gridModel, slot, content);
      // The canvas is wrapped in a border box painted in the panel color and placed in the
      // position-extracting layer group.
      BorderBox canvasLayers = BorderBox.create(this.createCanvas(), 1, 0, 0, 1);
      canvasLayers.setBackground((ColorValue)trackTrait);
      this.layerGroup.add(canvasLayers);
      com.drarovan.flt.widget.core.timeline.TimelineView timelineWidget = this.createTimelineModel();
      com.drarovan.flt.widget.core.timeline.TrackTimelineWidget trackWidget = com.drarovan.flt.widget.core.timeline.TrackTimelineWidget.create(timelineWidget);
      // The track widget's time range and the ruler range both follow the slot's time range, and
      // the loop range follows the arrangement transport's loop.
      this.bind(trackWidget.getTimeRange(), slot.getTimeRange());
      this.bind(trackWidget.getLoopRange(), owner.getArrangement().getTransport().getLoop());
      this.bind(this.getRulerRange(), slot.getTimeRange());
      // createPanel runs while scrollSource is still null, so it adopts the new panel's scroll
      // model and binds its position to getScrollPosition; the next lines read that same host's
      // model and attach the position listener to it.
      this.timelineHost = this.createPanel(trackWidget, timelineWidget);
      this.layerGroup.add((Target)this.timelineHost);
      this.scrollSource = this.timelineHost.getScrollModel();
      this.scrollSource.addScrollListener(this.positionListener);
      // The content is created after the track timeline so it can be handed the timeline model;
      // both content and editor also join the content layer group.
      Widget contentVisuals = this.createContent(slot, timelineWidget, owner);
      this.contentGroup.add(contentVisuals);
      com.drarovan.flt.widget.core.timeline.TimelineEditorWidget timelineEditor = this.createEditor(transportModel, owner);
      this.contentGroup.add(timelineEditor);
      // The follow toolbar gives its scroll bar this.scrollSource, so it must be built after the
      // scroll model was taken from the host.
      Widget editToolbar = this.buildToolbar();
      Widget followToolbar = this.buildFollowToolbar();
      // The editor and canvas share a row; the timeline column stacks that row above a bordered
      // row holding the content and the scroll host; the two toolbars stack in a column placed
      // beside the timeline column.
      Box editorRow = Box.row(1);
      editorRow.add(timelineEditor);
      editorRow.add(canvasLayers);
      editorRow.setBackground((ColorValue)trackTrait);
      Widget editorArea = editorRow;
      editorArea.setLayout(DefaultLayout.getInstance());
      this.mainContent.add(editorArea);
      Box contentRow = Box.row(1);
      contentRow.add(contentVisuals);
      contentRow.add((Target)this.timelineHost);
      BorderBox contentBox = BorderBox.create(contentRow, 0, 1, 1, 1);
      contentBox.setBackground((ColorValue)trackTrait);
      this.timelineRow = Box.column(1);
      this.timelineRow.add(editorArea);
      this.timelineRow.add(contentBox);
      this.timelineRow.setBackground((ColorValue)trackTrait);
      Box toolbarRow = Box.column(3);
      toolbarRow.add(editToolbar);
      toolbarRow.add(followToolbar);
      toolbarRow.setBackground((ColorValue)clipTrait);
      Box editorColumn = Box.row(0);
      editorColumn.add(this.timelineRow);
      editorColumn.add(toolbarRow);
      // The subclass supplies the extent; by now the scroll model is shared by the host, the
      // scroll bar and the position listener.
      this.scrollSource.setExtent(this.createScrollModel());
      this.controlPanel = ContentPanel.create();
      this.controlPanel.setOpaque(false);
      Widget detailPanel = this.buildDetailPanel(owner, slot);
      Widget extraRow = this.createExtraRow();
      // A non-null extra row goes with the editor column into a horizontal split pane whose
      // divider position is bound to createOverlay's state, which must then be non-null; with the
      // base hooks both are null and the detail panel sits directly above the editor column.
      if (extraRow != null) {
         editorColumn.setBackground((ColorValue)trackConfig.getBorderColor());
         SplitPane splitPane = SplitPane.create(Orientation.HORIZONTAL, extraRow, editorColumn);
         splitPane.setBackground((ColorValue)trackConfig.getToolbarColor());
         splitPane.setDividerSize(4);
         splitPane.setMinimumSize(0);
         DividerState overlay = this.createOverlay();
         assert Assertions.checkState(overlay != null);

         SplitPane.bindPosition(splitPane.getDividerPosition(), overlay);
         Box panelColumn = Box.column(0);
         panelColumn.setBackground((ColorValue)trackConfig.getPanelColor());
         panelColumn.add(detailPanel);
         panelColumn.add(splitPane);
         this.controlPanel.setContent(panelColumn);
      } else {
         Box panelColumn = Box.column(0);
         panelColumn.setBackground((ColorValue)trackConfig.getPanelColor());
         panelColumn.add(detailPanel);
         panelColumn.add(editorColumn);
         this.controlPanel.setContent(panelColumn);
      }

      // The switch panel holds the control panel at index 0 and the header at index 1;
      // updateFollowMode selects by these indexes, so this add order must stay.
      Widget header = this.buildHeader(this.getName(), owner);
      this.rootLayout = SwitchPanel.create();
      this.rootLayout.add(this.controlPanel);
      this.rootLayout.add(header);
      this.rootLayout.setDefault(header);
      this.setContent(this.rootLayout);
      // updateFollowMode needs rootLayout, so it runs only after the switch panel is built,
      // applying the current minimized state straight away.
      transportModel.addListener(this.stateListener);
      this.updateFollowMode();
      com.drarovan.flt.widget.core.timeline.TimelineUtils.install(this, slot);
   }

   public abstract String getName();

   @Override
   public void onRemoved() {
      // Removes the state listener from the context's editor state before the superclass finishes
      // removal.
      this.getEditorContext().getEditorState().removeListener(this.stateListener);
      super.onRemoved();
   }

   /**
    * ownerTrack is set only in setupTimeline, so calling this earlier throws NullPointerException.
    */
   public boolean isVisible() {
      return this.ownerTrack.isShown();
   }

   /**
    * Builds a centered title label inside a clickable area; with edit controls it is placed after
    * a clip/track toggle on a toolbar-colored box using the header insets.
    */
   protected Widget buildHeader(String header, DetailEditor editor) {
      Label labelView = Label.create(header);
      labelView.setFont((FontValue)this.getTheme().getTitleStyle().getFont());
      labelView.setColor((ColorValue)this.getTheme().getTitleStyle().getColor());
      labelView.setHorizontalAlignment(0.5F);
      labelView.setVerticalAlignment(0.5F);
      ClickableArea clickableLabel = ClickableArea.create(labelView, true, true);
      if (this.hasEditControls()) {
         BorderBox toggleBox = BorderBox.createUniform(this.buildClipTrackToggle(editor), 0);
         toggleBox.setBackground((ColorValue)this.getColors().getToolbarColor());
         toggleBox.setInsets(this.getStyles().getHeader().getInsets());
         Box headerRow = Box.create();
         headerRow.add(toggleBox);
         headerRow.add(clickableLabel);
         return headerRow;
      } else {
         return clickableLabel;
      }
   }

   protected abstract boolean usesClipMode();

   protected abstract boolean hasEditControls();

   /**
    * Hook for a widget shown in a split pane beside the editor column; a subclass returning
    * non-null must also return non-null from createOverlay, or setupTimeline's assertion fails.
    */
   protected Widget createExtraRow() {
      return null;
   }

   protected DividerState createOverlay() {
      return null;
   }

   /**
    * Stacks the optional clip/track toggle and the title widget; when the document's track
    * indicator is observable, the title gets an indicator decoration on its right side.
    */
   private Widget buildDetailPanel(DetailEditor owner, EditorContext slot) {
      Box detailRow = Box.column(0);
      if (this.hasEditControls()) {
         detailRow.add(this.buildClipTrackToggle(owner));
      }

      com.drarovan.flt.widget.core.timeline.TitleWidget titleWidget = this.createTitleWidget();
      IndicatorValue indicator = slot.getDocument().getTrackSettings().getIndicator();
      if (indicator.isObservable()) {
         DecoratedWidget decorated = DecoratedWidget.create(titleWidget, Side.RIGHT);
         DecoratedWidget.bind(decorated.getDecoration(), new IndicatorDecoration(indicator));
         detailRow.add(decorated);
      } else {
         detailRow.add(titleWidget);
      }

      detailRow.setLayout(DefaultLayout.getInstance());
      return detailRow;
   }

   protected abstract com.drarovan.flt.widget.core.timeline.TitleWidget createTitleWidget();

   protected abstract com.drarovan.flt.widget.core.timeline.TimelineEditorWidget createEditor(EditorState transport, DetailEditor owner);

   protected abstract com.drarovan.flt.widget.core.timeline.TimelineView createTimelineModel();

   protected abstract Widget createContent(EditorContext slot, com.drarovan.flt.widget.core.timeline.TimelineView widget, DetailEditor owner);

   protected abstract Widget createCanvas();

   /**
    * Fills a fit-width column through addExtraControls and borders it in the toolbar color. With a
    * drop handler the box goes inside an overlay panel on the right edge bound to that handler;
    * without one the box is also added to mainContent before being returned.
    */
   protected Widget buildToolbar() {
      Box toolbar = Box.column(3);
      toolbar.setWidthPolicy(SizePolicies.FIT);
      this.addExtraControls(toolbar);
      BorderBox toolbarBox = BorderBox.create(toolbar, 3, 0, 3, 3);
      toolbarBox.setBackground((ColorValue)this.getColors().getToolbarColor());
      DropHandler dropHandler = this.createDropTarget();
      if (dropHandler != null) {
         OverlayPanel overlay = OverlayPanel.create(Edge.RIGHT);
         overlay.setOverlayVisible(true);
         overlay.setContent(toolbarBox);
         this.bind(overlay.getDropTarget(), dropHandler);
         return overlay;
      } else {
         this.mainContent.add(toolbarBox);
         return toolbarBox;
      }
   }

   /**
    * Stacks the horizontal scroll bar (weight 0.5, no buttons), the automation follow button when
    * showFollowButton is true, the zoom control and the follow-playback toggle, whose selected
    * state is bound to the transport's follow-playback value and whose command comes from the
    * timeline editor.
    */
   protected Widget buildFollowToolbar() {
      EditorState transport = this.getTransport();
      SelectionModel selection = (SelectionModel)transport.getSelection();
      TimelineEditor timelineEditor = this.getDocument().getTimelineEditor();
      ScrollBar scrollBar = ScrollBar.create(Orientation.HORIZONTAL);
      scrollBar.setShowButtons(false);
      scrollBar.setModel((Scrollable)this.scrollSource);
      scrollBar.setWeight(0.5F);
      ZoomControl zoomControl = ZoomControl.create(this.getEditorContext().getZoomModel(), transport.getTimeline());
      ActionScope viewScope = this.getTheme().getScopes().getScope("View");
      ToggleButton followButton = ToggleButton.create();
      followButton.setTooltip(Strings.get("toolbar.follow_playback"));
      followButton.setIcon("follow_playback.svg");
      followButton.setWidthPolicy(SizePolicies.FIT);
      followButton.setHeightPolicy(SizePolicies.FIT);
      followButton.setScope((ScopeTarget)viewScope);
      this.bind(followButton.getSelectedValue(), transport.getFollowPlayback());
      CommandBinding.bind(followButton, timelineEditor.getFollowCommand());
      Box zoomPanel = Box.column(3);
      zoomPanel.add(scrollBar);
      if (this.showFollowButton()) {
         this.addAutomationFollow(zoomPanel);
      }

      zoomPanel.add(zoomControl);
      zoomPanel.add(followButton);
      BorderBox toolbarBox = BorderBox.create(zoomPanel, 0, 3, 3, 3);
      toolbarBox.setBackground((ColorValue)this.getColors().getToolbarColor());
      return toolbarBox;
   }

   public void addExtraControls(Box panel) {
   }

   /**
    * By default the automation follow button appears only in clip mode.
    */
   protected boolean showFollowButton() {
      return this.usesClipMode();
   }

   /**
    * Adds a toggle tied both to the automation follow command and to the follow state's enabled
    * value, filling the panel's height.
    */
   public void addAutomationFollow(Box panel) {
      TimelineEditor timelineEditor = this.getDocument().getTimelineEditor();
      AutomationFollowState followState = timelineEditor.getAutomation().getFollow().getState();
      ActionScope viewScope = this.getTheme().getScopes().getScope("View");
      ToggleButton followButton = ToggleButton.create();
      followButton.setIcon("automation_follow.svg");
      followButton.setWidthPolicy(SizePolicies.FIT);
      followButton.setHeightPolicy(SizePolicies.FILL);
      followButton.setScope((ScopeTarget)viewScope);
      followButton.setTooltip(Application.translate("toolbar.automation_follow"));
      CommandBinding.bind(followButton, timelineEditor.getAutomationFollowCommand());
      this.bind(followButton.getSelectedValue(), followState.getEnabled());
      panel.add(followButton);
   }

   /**
    * Builds two toggles, CLIP and TRACK, sharing one ClipModeBinder for their labels; exactly one
    * starts selected, decided by usesClipMode, and each runs an action switching the owner's
    * editor mode to arranger clips or tracks respectively.
    */
   private Widget buildClipTrackToggle(DetailEditor owner) {
      Theme theme = this.getTheme();
      ActionScope viewScope = theme.getScopes().getScope("View");
      SizePolicy positionExtractor = SizePolicies.FILL;
      PositionExtractor childName = PositionExtractor.getInstance();
      boolean clipMode = this.usesClipMode();
      ClipModeBinder clipModeBinder = new ClipModeBinder(this);
      TextLabel clipModeTab = TextLabel.create();
      clipModeTab.setText("CLIP");
      clipModeTab.setAlignment(Alignment.RIGHT);
      clipModeTab.setHorizontalAlignment(0.49F);
      clipModeTab.setVerticalAlignment(0.49F);
      clipModeTab.setStyle(LabelStyle.getDefault());
      ToggleButton clipModeButton = ToggleButton.createWithLabel(clipModeTab, clipModeBinder);
      clipModeButton.setHeightPolicy(positionExtractor);
      clipModeButton.setWidthPolicy(childName);
      clipModeButton.setScope((ScopeTarget)viewScope);
      clipModeButton.setIcon("detail_editor_clip_mode.svg");
      clipModeButton.setTooltip(Strings.get("detail_editor.edit_clip_contents"));
      clipModeButton.setSelected(!clipMode);
      clipModeButton.setAction(new ShowArrangerClipsAction(this, owner));
      TextLabel trackModeTab = TextLabel.create();
      trackModeTab.setText("TRACK");
      trackModeTab.setAlignment(Alignment.RIGHT);
      trackModeTab.setHorizontalAlignment(0.49F);
      trackModeTab.setVerticalAlignment(0.49F);
      trackModeTab.setStyle(LabelStyle.getDefault());
      ToggleButton trackModeButton = ToggleButton.createWithLabel(trackModeTab, clipModeBinder);
      trackModeButton.setHeightPolicy(positionExtractor);
      trackModeButton.setWidthPolicy(childName);
      trackModeButton.setScope((ScopeTarget)viewScope);
      trackModeButton.setIcon("detail_editor_track_mode.svg");
      trackModeButton.setTooltip(Strings.get("detail_editor.edit_track_contents"));
      trackModeButton.setSelected(clipMode);
      trackModeButton.setAction(new ShowTracksAction(this, owner));
      Box toggleRow = Box.row(1);
      toggleRow.add(clipModeButton);
      toggleRow.add(trackModeButton);
      BorderBox toggleBox = BorderBox.createUniform(toggleRow, 0);
      toggleBox.setBackground((ColorValue)theme.getButtonColors().getToolbarColor());
      BorderBox paddedBox = BorderBox.create(toggleBox, 0, 1, 0, 1);
      paddedBox.setBackground((ColorValue)theme.getButtonColors().getToolbarColor());
      return paddedBox;
   }

   @Override
   protected void populateEvaluationContext(EvaluationContext owner) {
      // Exposes the scroll position to expressions under the name timeline_scroll_position, after
      // the superclass variables are set.
      super.populateEvaluationContext(owner);
      owner.setVariable("timeline_scroll_position", this.getScrollPosition());
   }

   @Override
   public boolean isScrollable() {
      return true;
   }

   protected DropHandler createDropTarget() {
      return null;
   }

   public DetailEditor getOwner() {
      return this.ownerTrack;
   }

   /**
    * Defaults to the view settings' zoom; bindTimeline binds a timeline view's zoom to whatever
    * this returns, so overriding it changes that binding.
    */
   protected ZoomModel createZoomModel() {
      return this.getViewSettings().getZoom();
   }

   protected void bindTimeline(com.drarovan.flt.widget.core.timeline.TimelineView widget) {
      this.bind(widget.getStartValue(), this.getStartModel());
      this.bind(widget.getEndValue(), this.getEndModel());
      this.bind(widget.getZoomValue(), this.createZoomModel());
      widget.setSettings(this.getDocument().getTimelineEditor().getSettings());
   }

   public TimelineHost getTimelineHost() {
      return this.timelineHost;
   }

   protected com.drarovan.flt.widget.core.timeline.TimelinePanel createPanel(Widget content, com.drarovan.flt.widget.core.timeline.BackgroundPainter painter) {
      return this.createPanelWithOption(content, painter, false);
   }

   /**
    * Stores the new panel as timelinePanel. If a scroll model already exists the panel is made to
    * share it; otherwise the panel's own model becomes scrollSource and its position is bound to
    * getScrollPosition, so a second call reuses the first scroll model instead of binding again.
    */
   protected com.drarovan.flt.widget.core.timeline.TimelinePanel createPanelWithOption(Widget content, com.drarovan.flt.widget.core.timeline.BackgroundPainter painter, boolean overlayMode) {
      this.timelinePanel = com.drarovan.flt.widget.core.timeline.TimelinePanel.create(content, painter);
      this.timelinePanel.setOverlayMode(overlayMode);
      this.timelinePanel.setScrollable(true);
      if (this.scrollSource != null) {
         this.timelinePanel.setScrollModel((Scrollable)this.scrollSource);
      } else {
         this.scrollSource = this.timelinePanel.getScrollModel();
         this.bind(this.scrollSource.getPosition(), this.getScrollPosition());
      }

      return this.timelinePanel;
   }

   public abstract ScrollExtent createScrollModel();

   /**
    * Returns the active state among the context's editor states, which the follow logic below
    * reads.
    */
   public EditorState getTransport() {
      return this.getEditorContext().getEditorStates().getActive();
   }

   public ClipModel getModel() {
      return (ClipModel)super.getModelObject();
   }

   public Theme getTheme() {
      return (Theme)super.getThemeObject();
   }

   /** The styles the panel's header is drawn with: those of its theme. */
   public Theme getStyles() {
      return this.getTheme();
   }

   /**
    * In clip mode every row is editable; in track mode only selected rows are.
    */
   protected boolean isEditable(TimelineRow row) {
      return this.usesClipMode() || row.isSelected();
   }

   /**
    * Only editable rows draw, and the selection flag is true just for a selected row in clip mode.
    * For example, in track mode a selected row is drawn with showSelection false and an unselected
    * row is skipped.
    */
   public void drawSelection(TimelineItem connector, double zoomX, TimelineRow row) {
      if (this.isEditable(row)) {
         this.updateSelection(connector, zoomX, this.canShowSelection(row), false);
      }
   }

   protected boolean canShowSelection(TimelineRow row) {
      return this.usesClipMode() && row.isSelected();
   }

   /**
    * Asks the subclass for the item's bounds and, if they are non-null, shows them on the first
    * AbstractTimelineRuler child; with no bounds or no ruler nothing happens.
    */
   public void updateSelection(TimelineItem connector, double zoomX, boolean showSelection, boolean hovered) {
      Interval bounds = this.computeBounds(connector, zoomX, showSelection);
      if (bounds != null) {
         List lines = this.findChildren(com.drarovan.flt.widget.core.timeline.AbstractTimelineRuler.class);
         if (lines != null && lines.size() > 0) {
            ((com.drarovan.flt.widget.core.timeline.AbstractTimelineRuler)lines.get(0)).showRange(bounds.getStart(), bounds.getEnd(), showSelection);
         }
      }

   }

   /**
    * Clip mode shows start to time unchanged. Otherwise sampled positions are mapped through the
    * time converter and grid layer and the ruler's current range is widened to cover them, so it
    * never gets narrower. For start 1.0 and time 1.5, positions 1.0, 1.25 and 1.5 are mapped, plus
    * 1.2499 and 1.4999, while 1.7499 is skipped as it is not below 1.5. If start exceeds time
    * nothing is sampled and the existing range is shown again when its end is not below its start.
    */
   public void updateRange(double start, double time, boolean fit) {
      List rulers = this.findChildren(com.drarovan.flt.widget.core.timeline.AbstractTimelineRuler.class);
      if (rulers != null && rulers.size() > 0) {
         com.drarovan.flt.widget.core.timeline.AbstractTimelineRuler ruler = (com.drarovan.flt.widget.core.timeline.AbstractTimelineRuler)rulers.get(0);
         if (this.usesClipMode()) {
            ruler.showRange(start, time, fit);
         } else {
            ViewBase layer = this.getGridModel();
            if (layer != null) {
               TimeConverter converter = this.getEditorContext().getTimeConverter();
               double rangeStart = ruler.getRangeStart();
               double rangeEnd = ruler.getRangeEnd();
               double step = 0.25D;

               // Samples the range in quarter steps and widens the bounds by each mapped position.
               for(double position = start; position <= time; position += step) {
                  double mapped = EventListUtils.convert(converter, position, layer);
                  rangeStart = Math.min(rangeStart, mapped);
                  rangeEnd = Math.max(rangeEnd, mapped);
                  double stepEnd = position + step - 1.0E-4D;
                  if (stepEnd < time) {
                     double mappedEnd = EventListUtils.convert(converter, stepEnd, layer);
                     rangeStart = Math.min(rangeStart, mappedEnd);
                     rangeEnd = Math.max(rangeEnd, mappedEnd);
                  }
               }

               if (rangeEnd >= rangeStart) {
                  ruler.showRange(rangeStart, rangeEnd, fit);
               }
            }

         }
      }
   }

   /**
    * Returns null here, which leaves updateRange's track-mode branch doing nothing; an override
    * returning a layer enables the mapping.
    */
   protected ViewBase getGridModel() {
      assert Assertions.checkState(this.usesClipMode());

      return null;
   }

   public void onHoverChanged(TimelineItem connector, boolean hovered, boolean pressed) {
   }

   protected abstract Interval computeBounds(TimelineItem connector, double zoomX, boolean showSelection);

   /**
    * After the superclass update, and only while the panel is showing and following is allowed,
    * the auto-scroller receives the inherited currentTime, whether that time is at or after the
    * new time, the current play state and the host's scroll model.
    */
   @Override
   protected void onTimeChanged(double time) {
      super.onTimeChanged(time);
      TimelineEditor timelineEditor = this.getDocument().getTimelineEditor();
      if (this.isShowing() && this.canShowAutomation(timelineEditor)) {
         TimelineHost root = this.getTimelineHost();
         if (root != null) {
            ScrollModel scrollModel = root.getScrollModel();
            PlayState playState = (PlayState)this.getEditorContext().getPlayState().getValue();
            Application.getInstance().getAutoScroller().update(this.currentTime, this.currentTime >= time, playState, scrollModel);
         }
      }

   }

   /**
    * False whenever the active transport is not following; otherwise the clip-follow setting
    * decides in clip mode and the track-follow setting in track mode. For example, following on,
    * track mode and track follow off give false.
    */
   protected boolean canShowAutomation(TimelineEditor timelineEditor) {
      if (!this.getTransport().isFollowing()) {
         return false;
      } else {
         TimelineSettings settings = (TimelineSettings)timelineEditor.getSettings();
         return this.usesClipMode() ? settings.isClipFollow() : settings.isTrackFollow();
      }
   }

   private void syncFromDocument() {
      boolean trackFollow = this.getDocument().getTimelineEditor().getSettings().isTrackFollow();
      if (trackFollow) {
         this.clearSelection();
      }

   }

   /**
    * Track and clip change events both go through onTargetChanged with their source widget.
    */
   @Override
   protected void onTrackChanged(TrackChangeEvent evt) {
      super.onTrackChanged(evt);
      this.onTargetChanged(evt.getSource());
   }

   @Override
   protected void onClipChanged(ClipChangeEvent evt) {
      super.onClipChanged(evt);
      this.onTargetChanged(evt.getSource());
   }

   /**
    * With track follow on, a change whose source is the timeline host itself or an ancestor of it
    * turns following off on the active transport; other changes are ignored. The source must not
    * be null.
    */
   private void onTargetChanged(Widget target) {
      assert Assertions.checkArgument(target != null);

      boolean trackFollow = this.getDocument().getTimelineEditor().getSettings().isTrackFollow();
      if (trackFollow) {
         TimelineHost timelineHost = this.getTimelineHost();
         if (timelineHost != null && (target == timelineHost || target.isAncestorOf(timelineHost))) {
            this.clearSelection();
         }
      }

   }

   /**
    * Sets following to false on the active editor state; no selection object is touched.
    */
   private void clearSelection() {
      this.getTransport().setFollowing(false);
   }

   protected DetailEditor getClipContext() {
      return this.ownerTrack;
   }

   /**
    * Shows the header at index 1 when the editor state is minimized and the control panel at index
    * 0 otherwise; rootLayout must already exist.
    */
   void updateFollowMode() {
      boolean minimized = this.getEditorContext().getEditorState().isMinimized();
      this.rootLayout.setSelectedIndex(minimized ? 1 : 0);
   }

   @Override
   protected void drawItem(DrawContext context, double start, double end, TimelineRow row) {
      super.drawItem(context, start, end, row);
   }

   /**
    * Fills with the panel color whatever widget is passed.
    */
   public void applyStyle(Widget widget, DrawContext context) {
      context.setFill(this.getColor(ColorRole.PANEL));
   }

   @Override
   protected boolean acceptsDrops() {
      return true;
   }

   /**
    * Passes the timeline column's preferred height less 2 to SizeUtils.compute; timelineRow is
    * null until setupTimeline runs.
    */
   public long getEndTick() {
      return SizeUtils.compute(this.timelineRow, this.timelineRow.getPreferredHeight() - 2L, this);
   }

   public com.drarovan.flt.widget.core.timeline.TimelinePanel getPanel() {
      return this.timelinePanel;
   }

   @Override
   public Object getModelObject() {
      return this.getModel();
   }

   @Override
   public ThemeBase getThemeObject() {
      return (ThemeBase)this.getTheme();
   }

   @Override
   public EditorOwner getOwnerClip() {
      return this.getOwner();
   }


   /**
    * Listeners are keyed by plain name strings, so a setter's notification reaches only listeners
    * registered under exactly the same string, such as scale or timePerDip.
    */
   private final NamedValueListeners listeners = new NamedValueListeners();
   /**
    * These fields are package-private; writing them directly skips the change notifications the
    * setters send.
    */
   double timePerDip;
   double timePerPixel;
   double playheadPosition;
   Object beatGrid;
   ClipSlotRef topLevelSequence;
   ClipContent noteSequence;
   long timelineScrollPosition;
   DocumentWrapper documentWrapper;
   double scale;
   ModelObject trackRef;
   ModelObject sequenceRef;
   ModelObject itemRef;

   public double getScaleValue() {
      return scale;
   }

   public double getTimePerDipValue() {
      return timePerDip;
   }

   public double getTimePerPixelValue() {
      return timePerPixel;
   }

   /**
    * Notifies scale listeners only when the value differs. Because != is true for NaN against NaN,
    * setting NaN notifies every time, while 0.0 and -0.0 compare equal and do not.
    */
   public void setScaleValue(final double value) {
      if (scale != value) {
         scale = value;
         listeners.changed("scale", value);
      }
   }

   public void setTimePerDipValue(final double value) {
      if (timePerDip != value) {
         timePerDip = value;
         listeners.changed("timePerDip", value);
      }
   }

   public void setTimePerPixelValue(final double value) {
      if (timePerPixel != value) {
         timePerPixel = value;
         listeners.changed("timePerPixel", value);
      }
   }

   /**
    * Same effect as setTimePerDipValue: store and notify only on change.
    */
   public void updateTimePerDip(final double value) {
      if (timePerDip != value) {
         timePerDip = value;
         listeners.changed("timePerDip", value);
      }
   }

   public void updateTimePerPixel(final double value) {
      if (timePerPixel != value) {
         timePerPixel = value;
         listeners.changed("timePerPixel", value);
      }
   }

   /**
    * Registers under the name scale; assignScale removes the same listener again.
    */
   public void bindScale(final ParameterValue listener) {
      listeners.listen("scale", listener);
   }

   public void bindTimePerDip(final ParameterValue listener) {
      listeners.listen("timePerDip", listener);
   }

   public void bindTimePerPixel(final ParameterValue listener) {
      listeners.listen("timePerPixel", listener);
   }

   /**
    * Removes a listener registered with bindScale; each assign method unregisters under its own
    * name.
    */
   public void assignScale(final ParameterValue listener) {
      listeners.unlisten("scale", listener);
   }

   public void assignTimePerDip(final ParameterValue listener) {
      listeners.unlisten("timePerDip", listener);
   }

   public void assignTimePerPixel(final ParameterValue listener) {
      listeners.unlisten("timePerPixel", listener);
   }

   /**
    * Registers a beat-grid listener exactly as bindBeatGrid does. Because updateBeatGrid(Object)
    * also exists, passing a ParameterValue picks this overload and registers rather than sets.
    */
   public void updateBeatGrid(final ParameterValue listener) {
      listeners.listen("beatGrid", listener);
   }

   public void bindBeatGrid(final ParameterValue listener) {
      listeners.listen("beatGrid", listener);
   }

   /**
    * Compares with Objects.equals, so null is handled and an equal but distinct object sends no
    * notification.
    */
   public void setBeatGrid(final Object value) {
      if (!Objects.equals(beatGrid, value)) {
         beatGrid = value;
         listeners.changed("beatGrid", value);
      }
   }

   /**
    * Notifies only on change; updateTimelineScrollPosition behaves identically.
    */
   public void setTimelineScrollPosition(final long value) {
      if (timelineScrollPosition != value) {
         timelineScrollPosition = value;
         listeners.changed("timelineScrollPosition", value);
      }
   }

   public void updateTimelineScrollPosition(final long value) {
      if (timelineScrollPosition != value) {
         timelineScrollPosition = value;
         listeners.changed("timelineScrollPosition", value);
      }
   }

   public void bindTimelineScrollPosition(final ParameterValue listener) {
      listeners.listen("timelineScrollPosition", listener);
   }

   public void assignTimelineScrollPosition(final ParameterValue listener) {
      listeners.unlisten("timelineScrollPosition", listener);
   }

   public ModelObject getTrackRef() {
      return trackRef;
   }

   public ModelObject getSequenceRef() {
      return sequenceRef;
   }

   public ModelObject getItemRef() {
      return itemRef;
   }

   public void updateBeatGrid(final Object value) {
      setBeatGrid(value);
   }

   public double getPlayheadValue() {
      return playheadPosition;
   }

   /**
    * Notifies under playheadPosition, the name bindPlayhead and assignPlayhead use; updatePlayhead
    * delegates here.
    */
   public void setPlayheadValue(final double value) {
      if (playheadPosition != value) {
         playheadPosition = value;
         listeners.changed("playheadPosition", value);
      }
   }

   public void updatePlayhead(final double value) {
      setPlayheadValue(value);
   }

   public void bindPlayhead(final ParameterValue listener) {
      listeners.listen("playheadPosition", listener);
   }

   public void assignPlayhead(final ParameterValue listener) {
      listeners.unlisten("playheadPosition", listener);
   }

   public ClipSlotRef getClipSlot() {
      return topLevelSequence;
   }

   public ClipContent getClipContent() {
      return noteSequence;
   }

   public long getScrollPositionValue() {
      return timelineScrollPosition;
   }

   /**
    * The toolbars and follow checks above reach the timeline editor through this, so
    * documentWrapper must be set before they run.
    */
   public DocumentWrapper getDocument() {
      return documentWrapper;
   }

}
