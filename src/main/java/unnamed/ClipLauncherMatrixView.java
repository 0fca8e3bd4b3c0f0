/*
 * Abstract view over a matrix of slots and scenes. Once attached to a root track group, it binds
 * the activate command, a selection-cursor listener, a feedback handler and cursor-track
 * listeners, and dispose takes them down again. It maps pixel positions to track or scene indices
 * for track insertion, finds child widgets for a slot or scene by identity, and moves cursor and
 * selected marks onto them. When drawing, it splits each enabled controller's feedback frames into
 * runs of tracks that follow each other in the layout and outlines each run. Several boolean flags
 * live in fields and are announced to listeners registered under numeric ids.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Edge;
import com.drarovan.base.geom.IndexRange;
import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.control_surface.proxy.ClipLauncherControllerFeedbackFrame;
import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.clipboard.track.ClipLauncherTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackInsertionPoint;
import com.drarovan.controlsurface.prefs.ControllerPreference;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.expression.eval.EvaluationContext;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ClipLauncherMatrixView extends ObservableValueBase implements ActivatableView, ContextFlagSource, BooleanHost, ComponentLink, ViewNode {
  public static final ContextFlag inClipLauncher = new ContextFlag("in_clip_launcher");

  public static final ContextFlag inArrangerClipLauncher =
      new ContextFlag("in_arranger_clip_launcher", inClipLauncher, LauncherMode.ARRANGER);

  public static final ContextFlag inMixerClipLauncher =
      new ContextFlag("in_mixer_clip_launcher", inClipLauncher, LauncherMode.MIXER);

  /**
   * addActions adds this flag when the selected slot or scene has index 0.
   */
  public static final ContextFlag cursorInFirstScene =
      new ContextFlag("cursor_in_first_scene");
  
  /**
   * addActions adds this flag when the selected index is the root track group's size minus one,
   * but not when that index is also 0.
   */
  public static final ContextFlag cursorInLastScene =
      new ContextFlag("cursor_in_last_scene");
  
  /** The gap between neighbouring tracks, in the units toPixels takes: the panels' slot gap. */
  protected static final int TRACK_GAP = GAP;

  /**
   * Created in attachView and disposed and nulled in dispose; the assert in attachView expects
   * null, so attaching twice without a dispose in between trips it.
   */
  private FeedbackHandler feedbackHandler;
  /**
   * Set only when attachView finds the view attached; a non-null value tells dispose that the two
   * listeners below were added and must be removed.
   */
  private CursorTrack cursorTrack;
  /**
   * Kept as fields so that dispose removes the very instances attachView added.
   */
  private EventHandler selectionListener;
  private ActionRef cursorListener;

  protected ClipLauncherMatrixView() {
  }

  /**
   * Binds the root track group before anything else, so trackList is set before any listener can
   * fire. The wiring below runs only when isAttached() reports true; otherwise the view is bound
   * but has no listeners.
   */
  protected final void attachView(TrackGroup2 ownerTrackGroup, ViewContext context) {
    super.bindView(ownerTrackGroup, context);

    validateState();
    if (isAttached()) {
      // addRegistration keeps the binding so that the base dispose removes it and the base context
      // menu lists it.
      addRegistration(CommandBinding.bind(MatrixCommands.ACTIVATE, this::activateSelectedSlot));

      // Each value the selection cursor reports is activated through triggerSlot.
      getSelectionCursor().addListener(this, sos -> triggerSlot((SlotOrScene) sos));

      assert Assertions.check(feedbackHandler == null);
      feedbackHandler = new FeedbackHandler(this, ownerTrackGroup.getDocument());

      cursorListener = new LauncherCursorListener(this);
      // The cursor track reports selection changes as a ValueChangedEvent; its old and new values
      // move the cursor mark from one widget to the other.
      selectionListener = ev -> {
        ValueChangedEvent vev = (ValueChangedEvent)ev;
        updateSelection((SlotOrScene)vev.getNewValue(), (SlotOrScene)vev.getOldValue());
      };
      
      cursorTrack = ownerTrackGroup.getDocument().getProject().getCursorTrack();
      cursorTrack.getListeners().add(cursorListener);
      cursorTrack.addSelectionListener(selectionListener);
    }
  }

  /**
   * Tears down in order: the feedback handler, then the cursor-track listeners, then
   * super.dispose, which removes the command bindings and this view's value listeners. Each part
   * is null-checked, so dispose works whether or not attachView wired anything.
   */
  @Override
  public void dispose() {
    if (feedbackHandler != null) {
      feedbackHandler.dispose();
      feedbackHandler = null;
    }
    if (cursorTrack != null) {
      assert Assertions.check(cursorTrack != null);
      cursorTrack.getListeners().remove(cursorListener);
      cursorTrack.removeSelectionListener(selectionListener);
      cursorTrack = null;
    }
    super.dispose();
  }

  /**
   * Clears the old mark before setting the new one, so when both values map to the same widget it
   * ends up marked. Either value may be null, and a value without a widget is skipped.
   */
  private void updateSelection(SlotOrScene newSos, SlotOrScene oldSos) {
    if (oldSos != null) {
      SlotOrSceneWidget slot = findSlotView(oldSos);
      if (slot != null) {
        slot.setCursor(false);
      }
    }
    if (newSos != null) {
      SlotOrSceneWidget slot = findSlotView(newSos);
      if (slot != null) {
        slot.setCursor(true);
      }
    }
  }

  /**
   * Sets the selected mark on the widget bound to sos; does nothing when there is none.
   */
  private void markSlotActive(SlotOrScene sos) {
    SlotOrSceneWidget slot = findSlotView(sos);
    if (slot != null) {
      slot.setSelected(true);
    }
  }
  
  private void clearSlotActive(SlotOrScene sos) {
    SlotOrSceneWidget slot = findSlotView(sos);
    if (slot != null) {
      slot.setSelected(false);
    }
  }

  /**
   * Stores the flag, pushes it to each MatrixSlotView child, then tells the listeners of flag
   * 7698, whatever the previous value was.
   */
  public void setAllClipsLocked(final boolean locked) {
    allClipsLocked = locked;
    ViewUtil.forEachChild(this, MatrixSlotView.class, slotView -> slotView.setLocked(locked));
    fireFlag(7698);
  }

  /** Whether the clips of every slot were last set locked. */
  public boolean isAllClipsLocked() {
    return allClipsLocked;
  }

  @Override
  public boolean isActive() {
    return isAttached();
  }
  
  /**
   * Finds the view corresponding to the given slot.
   */
  public SlotOrSceneWidget findSlotView(final SlotOrScene sos) {
    // Returns the first SlotOrSceneWidget child whose bound object is sos by identity, or null. It
    // matches what getSlotView matches through ClipSlotFilter.
    return (SlotOrSceneWidget) ViewUtil.findChild(this, (child) -> {
      if (child instanceof SlotOrSceneWidget) {
        return ((SlotOrSceneWidget) child).getBoundObject() == sos;
      }
      return false;
    });
  }
  
  @Override
  public void addActions(List values) {
    // Only the selected value's index decides the flags. The outer widget's flags are added after
    // them by super.
    SelectionCursor sel = getSelectionCursor();
    SlotOrScene selectedSlotOrScene = (SlotOrScene) sel.getSelectedValue();
    if (selectedSlotOrScene != null) {
      int sceneIndex = selectedSlotOrScene.getIndex();
      // With a root group of 5 entries, index 0 adds the first-scene flag and index 4 the
      // last-scene flag. With a single entry, index 0 adds only the first-scene flag.
      if (sceneIndex == 0) {
        values.add(cursorInFirstScene);
      } else if (sceneIndex == getRootTrackGroup().size() - 1) {
        values.add(cursorInLastScene);
      }
    }
    super.addActions(values);
  }

  public final SelectionCursor getSelectionCursor() {
    // Looked up on each call; getWidget builds a new LauncherMatrix on each call.
    return AppContext.current().getCursor(getWidget()).getSelectionCursor();
  }

  /** The matrix of slots and scenes this view shows. */
  protected LauncherMatrix getWidget() {
    return getMatrix();
  }

  /**
   * Made on first use by getLauncherCursor and never reset.
   */
  private LauncherCursor launcherCursor;

  /** The cursor over the view's matrix, made on first use and kept for the view's life. */
  LauncherCursor getLauncherCursor() {
    if (launcherCursor == null) {
      launcherCursor = new LauncherCursor(new MatrixSelectionCursor(this));
    }
    return launcherCursor;
  }

  /**
   * Does nothing when no child widget is bound to sos.
   */
  public void triggerSlot(final SlotOrScene sos) {
    SlotOrSceneWidget slotView = getSlotView(sos);
    if (slotView != null) {
      slotView.activate();
    }
  }

  public SlotOrSceneWidget getSlotView(final SlotOrScene sos) {
    return (SlotOrSceneWidget)ViewUtil.findChild(this, new ClipSlotFilter(this, sos));
  }

  /**
   * Acts on the selection cursor's current value in one of three cases. A value owned by the root
   * track group refreshes its scene slot from the layout, if that slot is available. A
   * SettingsPageProvider with an owner widget refreshes the clip view of the matching
   * MatrixSlotView. Any other value resets the matching MatrixSceneSlotView. A provider without an
   * owner widget does nothing.
   */
  private void activateSelectedSlot() {
    final SelectionCursor sel = getSelectionCursor();
    final SlotOrScene v = (SlotOrScene)sel.getValue().getValue();
    if (v != null) {
      // The owner test comes first, so a value owned by the track list never reaches the later
      // cases, even when it is a SettingsPageProvider.
      if (v.getOwner() == trackList) {
        // Here the value must also be a CollectionListener, or the cast throws.
        final CollectionListener slotView = (CollectionListener)v;
        final SlotsLayout layout = getMatrix().getLayout();
        final SceneSlotView sceneSlotView =
            (SceneSlotView) layout.findSlots(slotView);
        if (sceneSlotView != null && sceneSlotView.isAvailable()) {
          sceneSlotView.refreshView();
        }
        return;
      }
      if (v instanceof SettingsPageProvider) {
        final SettingsPageProvider track = (SettingsPageProvider)v;
        if (track.getOwnerWidget() != null) {
          final MatrixSlotView slotView = (MatrixSlotView) ViewUtil.findChild(this, new TrackViewFilter(this, track));
          if (slotView != null) {
            slotView.getClipView().refresh();
          }
        }
      } else {
        // Every value that reaches this point must be a CollectionListener, or the cast throws.
        final CollectionListener slotView = (CollectionListener)v;
        final MatrixSceneSlotView matrixSceneView = (MatrixSceneSlotView) ViewUtil.findChild(this, new ClipLaunchFilter(this, slotView));
        if (matrixSceneView != null) {
          matrixSceneView.reset();
        }
      }
    }
  }
  
  @Override
  protected void populateExpression(EvaluationContext root) {
    super.populateExpression(root);
    // Publishes the focus state to expressions under the name matrix_focus_state.
    root.set("matrix_focus_state", hasFocus());
  }
  
  @Override
  protected boolean isFocusable() {
    return true;
  }
  
  /**
   * Adds the stop/rec toggle only for a selected SettingsPageProvider with no owner widget. The
   * separator and the base items (one per bound command) always follow.
   */
  @Override
  protected void populateContextMenu(ContextMenu menu, double x, double y, DragPoint point) {
    final SelectionCursor cursor = getSelectionCursor();
    final SlotOrScene selected = (SlotOrScene)cursor.getValue().getValue();
    if (selected instanceof SettingsPageProvider) {
      SettingsPageProvider provider = (SettingsPageProvider) selected;
      if (provider.getOwnerWidget() == null) {
        // Read once, when the menu is built. The action therefore sets every provider among the
        // cursor's slots to the opposite of the selected one's state, rather than flipping each
        // provider separately.
        boolean isVisible = provider.isStopVisible();
        menu.addItem(isVisible ? "Remove Stop/Rec Button" : "Restore Stop/Rec Button", () -> {
          List slots = (List)cursor.getSlots().getValue();
          Iterator i = slots.iterator();
          while (i.hasNext()) {
            SlotOrScene sos = (SlotOrScene) i.next();
            if (sos instanceof SettingsPageProvider) {
              SettingsPageProvider sp = (SettingsPageProvider) sos;
              sp.setStopVisible(!isVisible);
            }
          }          
        });

        menu.addItem(this, MenuSection.VIEW);
      }
    }
    menu.addSeparator();
    super.populateContextMenu(menu, x, y, point);
  }

  @Override
  protected ActionBase2 beginPointerAction(MouseButton mouseButton, double pixelX, double pixelY, DragPoint hitPoint, int clickCount) {
    // A selection-button press on an empty spot, while attached, starts a slot selection tool on
    // the document view. Every other press goes to the base, which forwards it to the enclosing
    // view with the coordinates shifted.
    if (mouseButton == MouseButton.SELECTION && hitPoint.equals(DragPoint.EMPTY) && isAttached()) {
      SlotSelectionTool tool = new SlotSelectionTool(getSelectionCursor());
      tool.attach(getDocumentView());
      return tool;
    }
    return super.beginPointerAction(mouseButton, pixelX, pixelY, hitPoint, clickCount);
  }
  
  @Override
  protected UnitBase getUnitBase() {
    return getContext().getModel().getUnit();
  }
  

  /**
   * Figures out a reasonable default insertion point for a new track, when inserting it via the
   * clip launcher.
   */
  @Override
  protected TrackInsertionPoint createInsertionPoint(double pixelX, double pixelY, TrackKind kind,
      int parentTrackGroupIdx, boolean regularTracks, boolean effectTracks,
      Placement placement, PluginSlot position) {
    // A vertical orientation maps x to a scene index, any other orientation maps y to a track
    // index; either result becomes the insertion point's clip index.
    int clipIndex = getOrientation().isVertical() ? pixelToSceneIndex(pixelX) : pixelToTrackIndex(pixelY);
    CursorTrack trackCursor = getSelectionCursor().getTrackCursor();
    return new ClipLauncherTrackInsertionPoint(trackList, kind, parentTrackGroupIdx, regularTracks,
        effectTracks, clipIndex, trackCursor);
  }

  /**
   * Divides by the pitch of one cell plus the gap. Example: a scene size of 40 px and a gap of 4
   * px give pixelY 90 → floor(90 / 44) = 2. A negative y gives a negative index.
   */
  public int pixelToTrackIndex(double pixelY) {
    return (int) Math.floor(pixelY / (toPixels(getSceneSize()) + toPixels(TRACK_GAP)));
  }

  /**
   * Adds up the pixel widths of the root group's tracks and returns the first track whose span
   * contains x. Both ends count, so x on a shared edge goes to the earlier track, and no gap is
   * added between tracks. Example: widths 100 and 60 give x 100 → 0 and x 130 → 1. With a pitch of
   * 44, x 200 → 2 + floor(40 / 44) = 2, and x −10 → 2 + floor(−170 / 44) = −2. With no tracks the
   * result is floor(x / pitch).
   */
  public int pixelToSceneIndex(double pixelX) {
    double al = 0;
    int j;
    for (j = 0; j < trackList.size(); j++) {
      final int width = trackList.get(j).getLayoutSettings().getTrackWidth().getValue();
      final double widthInPx = toPixels(width);
      double nextAl = widthInPx + al;
      if (al <= pixelX && pixelX <= nextAl) {
        return j;
      }
      al = nextAl;
    }
    // Past the last track: continue with evenly sized cells
    return j + (int) Math.floor((pixelX - al) / (toPixels(getSceneSize()) + toPixels(TRACK_GAP)));
  }

  @Override
  protected void onEnabledChanged(final boolean oldEnabled) {
    super.onEnabledChanged(oldEnabled);
    if (isAttached()) {
      // Passes the current enabled value to each SlotOrSceneWidget child, but only while attached.
      ViewUtil.forEachChild(this, SlotOrSceneWidget.class, widget -> widget.setEnabled(enabled));
    }
  }

  public abstract int getSceneSize();

  /** The axis the matrix is laid out along. */
  protected abstract Orientation getOrientation();

  /** The length, given for the unscaled display, in whole pixels at the view's scale. */
  protected long toPixels(final long dips) {
    // Math.round rounds half up, e.g. 2.5 → 3 and −2.5 → −2.
    return Math.round(dipToPixels(dips));
  }

  protected MatrixTrackGap createOverlayRenderer() {
    return MatrixTrackGap.create(this);
  }

  @Override
  protected boolean isDrawable() {
    // An attached view is always drawable, whatever the base says.
    return isAttached() || super.isDrawable();
  }
  
  @Override
  protected void draw(GraphicsContext g) {
    // The base content is drawn first, so the frames appear on top of it.
    super.draw(g);
    if (isAttached()) {
      List layoutTracks = null;
      // Visits every enabled controller preference that has a controller and draws each of that
      // controller's feedback frames.
      for (ControllerPreference mixer : (List<ControllerPreference>) AppContext.current().getSettings().getWidgets().getList()) {
        if (!mixer.isEnabled()) {
          continue;
        }
        final ControllerInstance controller = mixer.getController();
        if (controller == null) {
          continue;
        }
        
        final List frames = controller.getFeedbackFrames();
        for (Iterator i2 = frames.iterator(); i2.hasNext();) {
          // Every frame is cast to ClipLauncherControllerFeedbackFrame and passed on as a
          // SlotRangeProvider; a frame of any other type throws.
          final ClipLauncherControllerFeedbackFrame data = (ClipLauncherControllerFeedbackFrame) i2.next();
          // The visible track list is fetched once, at the first frame, and shared by all later
          // frames in this draw.
          if (layoutTracks == null) {
            layoutTracks = getWidget().getVisibleTracks(false);
          }
          drawFeedbackFrame(g, data, layoutTracks);            
        }
      }
    }
  }

  /**
   * A frame spans scenes firstSlotIdx to lastSlotIdx along the orientation axis and, across it,
   * one or more runs of tracks that follow each other in the layout. Each run is drawn as its own
   * rectangle.
   */
  private void drawFeedbackFrame(GraphicsContext g, SlotRangeProvider data, List layoutTracks) {
    assert Assertions.check(isAttached());
    final int firstSlotIdx = data.getFirstSlotIndex();
    // A negative first index means the frame covers no slot, so nothing is drawn.
    if (firstSlotIdx < 0) {
      return;
    }
    final int lastSlotIdx = data.getLastSlotIndex();
    assert Assertions.check(lastSlotIdx >= firstSlotIdx);
    // A reversed range trips the assert when asserts are on; otherwise the frame is skipped.
    if (lastSlotIdx < firstSlotIdx) {
      return;
    }

    final SlotsLayout layout = getMatrix().getLayout();
    final MatrixSceneSlotWidgetSuper firstSceneView = layout.getSceneAt(firstSlotIdx);
    // A scene index that the layout does not hold yields no frame.
    if (firstSceneView == null) {
      return;
    }
    final MatrixSceneSlotWidgetSuper lastSceneView = layout.getSceneAt(lastSlotIdx);
    assert Assertions.check(lastSceneView != null);
    if (lastSceneView == null) {
      return;
    }

    final Orientation axis1 = getOrientation();
    final Orientation axis2 = axis1.opposite();
    // The start edge of the first scene and the end edge of the last scene, both measured in this
    // view's coordinates.
    final long trackAxis1Start = ViewUtil.edgeOf(firstSceneView, 0L, this, axis1);
    final long trackAxis1End = ViewUtil.edgeOf(lastSceneView, lastSceneView.getExtent(axis1), this, axis1);
    
    assert Assertions.check(trackAxis1End > trackAxis1Start);
    final int trackCount = data.getTrackOrTrackGroupCount();
    // The ranges hold frame indices, not layout positions, so trackAStart and trackAEnd index into
    // data.
    final List partitions = groupVisibleTracks(data, layoutTracks, getRootTrackGroup());
    for (Iterator i2 = partitions.iterator(); i2.hasNext();) {
      final IndexRange partition = (IndexRange) i2.next();
      final int trackAStart = partition.getStart();
      final int trackAEnd = partition.getEnd();
      final ClipLauncherTarget trackA = data.getTrackOrTrackGroupAt(trackAStart);
      assert Assertions.check(trackA != null);
      final ClipLauncherTarget trackB = data.getTrackOrTrackGroupAt(trackAEnd);
      assert Assertions.check(trackB != null);
      
      final ViewNode firstTrackView = findMatchingView(trackA);
      assert Assertions.check(firstTrackView != null);
      if (firstTrackView == null) {
        continue;
      }
      final ViewNode secondTrackView = findMatchingView(trackB);
      assert Assertions.check(secondTrackView != null);
      if (secondTrackView == null) {
        continue;
      }
      
      final long trackAxis2Start = ViewUtil.edgeOf(firstTrackView, 0L, this, axis2);
      final long trackAxis2End = ViewUtil.edgeOf(secondTrackView, secondTrackView.getExtent(axis2), this, axis2);
      assert Assertions.check(trackAxis2End > trackAxis2Start);

      // These flags tell whether the run begins at the frame's first track or ends at its last.
      final boolean clippedLeft = trackAStart == 0;
      final boolean clippedRight = trackAEnd == trackCount - 1;

      // True only when the run's first track sits directly under the root group and is its master
      // track; in that case the clip is left unchanged.
      final boolean noClip;
      {
        Object parent = trackA.getParent();
        if (parent == getRootTrackGroup()) {
          if (trackA == getRootTrackGroup().getMasterTrack()) {
            noClip = true; 
          } else {
            noClip = false;
          }
        } else {
          noClip = false;
        }
      }
      
      // No edge starts hidden and inner sides are hidden one by one. A run touching both ends
      // hides nothing, so its full outline is drawn.
      final Set hideEdges = EnumSet.noneOf(Edge.class);

      // Example: frame tracks 0..5 split into runs 0..2 and 4..5. The first run touches only the
      // start, so it hides its far edge (BOTTOM for a vertical axis1, RIGHT otherwise). The second
      // touches only the end, so it hides its near edge (TOP or LEFT). A run touching neither end
      // hides both.
      if (clippedLeft && !clippedRight) {
        if (axis1.isVertical()) {
          hideEdges.add(Edge.BOTTOM);
        } else {
          hideEdges.add(Edge.RIGHT);
        }
      } else if (clippedRight && !clippedLeft) {
        if (axis1.isVertical()) {
          hideEdges.add(Edge.TOP);
        } else {
          hideEdges.add(Edge.LEFT);
        }
      } else if (!clippedLeft && !clippedRight) {
        if (axis1.isVertical()) {
          hideEdges.add(Edge.TOP);
          hideEdges.add(Edge.BOTTOM);
        } else {
          hideEdges.add(Edge.LEFT);
          hideEdges.add(Edge.RIGHT);
        }
      }
      if (data.hasScrollableSlots()) {
        if (axis1.isVertical()) {
          hideEdges.remove(Edge.RIGHT);
        } else {
          hideEdges.remove(Edge.BOTTOM);
        }
      }
      DoubleRectangle bounds;
      if (axis1.isVertical()) {
        bounds = new DoubleRectangle(trackAxis1Start, trackAxis2Start, trackAxis1End - trackAxis1Start, trackAxis2End - trackAxis2Start);
      } else {
        bounds = new DoubleRectangle(trackAxis2Start, trackAxis1Start, trackAxis2End - trackAxis2Start, trackAxis1End - trackAxis1Start);
      }
      final DocumentView documentView = getDocumentView();
      DoubleRectangle savedClip = null;
      // Unless noClip holds, the clip is shifted by the document view's position relative to this
      // view and applied for the painting, then savedClip is restored. With no document view the
      // clip is left alone.
      if (documentView != null && !noClip) {
        savedClip = g.getClipBounds();
        final DoubleRectangle clip = g.getClipBounds();
        clip.offsetBy(ViewUtil.positionOf(documentView, this));
        g.setClip(clip);
        g.applyClip();
      }
      // Paints the outline in the frame's colour, leaving out the edges in hideEdges.
      FeedbackPainter.draw(this, g, bounds, data.getClipLauncherFeedbackFrameColor(), hideEdges);
      if (savedClip != null) {
        g.setClip(savedClip);
        g.applyClip();
      }
    }
  }

  /**
   * A track group is matched to the TrackGroupView showing its group track. Anything else is cast
   * to TrackBase and matched to a TrackView by identity. Returns null when no child matches.
   */
  private ViewNode findMatchingView(final ClipLauncherTarget target) {
    if (target instanceof TrackGroup2) {
      final TrackGroup2 trackGroup = (TrackGroup2) target;
      return ViewUtil.findChild(this, child ->
          child instanceof TrackGroupView && ((TrackGroupView)child).getTrack() == trackGroup.getGroupTrack());
    }
    final TrackBase track = (TrackBase)target;
    return ViewUtil.findChild(this, child ->
        child instanceof TrackView && ((TrackView)child).getTrack() == track);
  }

  /**
   * Splits the frame's tracks into ranges of tracks that follow each other in the layout.
   */
  private static List groupVisibleTracks(SlotRangeProvider data, List layoutTracks, TrackGroup2 trackGroup) {
    final List result = new ArrayList(2);
    // MIN_VALUE marks "no range open"; since layout positions are at least 0, lastLeaf + 1 cannot
    // match one before the first counted track.
    int lastLeaf = Integer.MIN_VALUE;
    int rangeFirst = Integer.MIN_VALUE;
    int rangeLast = Integer.MIN_VALUE;

    final int trackCount = data.getTrackOrTrackGroupCount();
    // Example: frame tracks at layout positions 3, 4, hidden, 5, 9. Index 0 opens (0,0), index 1
    // extends it to (0,1), index 2 is skipped, and index 3 extends it to (0,3). Index 4 closes
    // (0,3) and opens (4,4), which the final flush adds.
    for (int i = 0; i < trackCount; i++) {
      final ClipLauncherTarget current = data.getTrackOrTrackGroupAt(i);
      if (current == null) {
        continue;        
      }
      // The root's master track always starts a new range, even when it follows the previous track
      // in the layout.
      boolean isFirstOrLastLevel = current.getParent() == trackGroup && current == trackGroup.getMasterTrack();
      boolean isEffectTrack = current.getParent() == trackGroup && current.getKind() == TrackKind.EFFECT_TRACK;
      final int leaf = layoutTracks.indexOf(current);
      // Tracks that are not visible are skipped without closing the range or moving lastLeaf, so a
      // later track can still extend the range across them.
      if (leaf < 0) {
        continue;
      }
      if (i > 0 && leaf == lastLeaf + 1 && rangeFirst != Integer.MIN_VALUE && !isFirstOrLastLevel) {
        rangeLast = i;
      } else {
        if (rangeFirst != Integer.MIN_VALUE) {
          assert Assertions.check(rangeLast >= rangeFirst);
          result.add(new IndexRange(rangeFirst, rangeLast));
        }
        rangeFirst = i;
        rangeLast = i;
      }
      lastLeaf = leaf;
    }
    // Flushes the open range. With no visible tracks the list stays empty and no rectangle is
    // drawn.
    if (rangeFirst != Integer.MIN_VALUE) {
      assert Assertions.check(rangeLast >= rangeFirst);
      result.add(new IndexRange(rangeFirst, rangeLast));
    }
    return result;
  }

  @Override
  protected ItemRenderer createRenderer() {
    // The view's renderer is the track-gap overlay that MatrixTrackGap.create builds for this
    // view.
    return createOverlayRenderer();
  }

  @Override
  public Object getSelectionState() {
    // The view's selection state is its selection cursor itself.
    return getSelectionCursor();
  }
  

  // ----- The view's flags as its descriptor (MatrixSlotGridWidget) reads and binds them by id:
  // 7600, 7601, 7602, 7624, 7697, 7698 and 8893. Listeners bound to a flag hear of each set of it.

  boolean selectionFocused;
  private boolean allClipsLocked;
  private boolean inClipLauncherState;
  private boolean inMixerClipLauncherState;
  private boolean inArrangerClipLauncherState;
  private boolean cursorInFirstSceneState;
  private boolean cursorInLastSceneState;

  public boolean isInClipLauncher() {
    return inClipLauncherState;
  }

  /**
   * Every setter here stores the value and fires even when it is unchanged; only
   * applySelectionFocused skips equal values.
   */
  public void setInClipLauncher(final boolean value) {
    inClipLauncherState = value;
    fireFlag(7600);
  }

  /**
   * Adds a listener for flag 7600 next to those already bound, whereas setInClipLauncherSource
   * replaces them.
   */
  public void bindInClipLauncher(final ParameterValue value) {
    getValueListeners(7600).add(value);
  }

  /** Makes the given listener the only one told when the flag changes. */
  public void setInClipLauncherSource(final ParameterValue value) {
    getValueListeners(7600).clear();
    getValueListeners(7600).add(value);
  }

  public boolean isInMixerClipLauncher() {
    return inMixerClipLauncherState;
  }

  public void bindInMixerClipLauncher(final ParameterValue value) {
    getValueListeners(7601).add(value);
  }

  /** Makes the given listener the only one told when the flag changes. */
  public void setInMixerClipLauncherSource(final ParameterValue value) {
    getValueListeners(7601).clear();
    getValueListeners(7601).add(value);
  }

  public boolean isInArrangerClipLauncher() {
    return inArrangerClipLauncherState;
  }

  public void setInArrangerClipLauncher(final boolean value) {
    inArrangerClipLauncherState = value;
    fireFlag(7602);
  }

  public void bindInArrangerClipLauncher(final ParameterValue value) {
    getValueListeners(7602).add(value);
  }

  /** Makes the given listener the only one told when the flag changes. */
  public void setInArrangerClipLauncherSource(final ParameterValue value) {
    getValueListeners(7602).clear();
    getValueListeners(7602).add(value);
  }

  public boolean isCursorInFirstScene() {
    return cursorInFirstSceneState;
  }

  public void setCursorInFirstScene(final boolean value) {
    cursorInFirstSceneState = value;
    fireFlag(7624);
  }

  public void bindCursorInFirstScene(final ParameterValue value) {
    getValueListeners(7624).add(value);
  }

  /** Makes the given listener the only one told when the flag changes. */
  public void setCursorInFirstSceneSource(final ParameterValue value) {
    getValueListeners(7624).clear();
    getValueListeners(7624).add(value);
  }

  public boolean isCursorInLastScene() {
    return cursorInLastSceneState;
  }

  public void setCursorInLastScene(final boolean value) {
    cursorInLastSceneState = value;
    fireFlag(7697);
  }

  public void bindCursorInLastScene(final ParameterValue value) {
    getValueListeners(7697).add(value);
  }

  /** Makes the given listener the only one told when the flag changes. */
  public void setCursorInLastSceneSource(final ParameterValue value) {
    getValueListeners(7697).clear();
    getValueListeners(7697).add(value);
  }

  public void bindAllClipsLocked(final ParameterValue value) {
    getValueListeners(7698).add(value);
  }

  /** Makes the given listener the only one told when the flag changes. */
  public void setAllClipsLockedSource(final ParameterValue value) {
    getValueListeners(7698).clear();
    getValueListeners(7698).add(value);
  }

  public boolean isSelectionFocused() {
    return selectionFocused;
  }

  public void setSelectionFocused(final boolean value) {
    selectionFocused = value;
    fireFlag(8893);
  }

  /** Sets the flag and tells its listeners only when it changes. */
  public void applySelectionFocused(final boolean value) {
    if (selectionFocused != value) {
      setSelectionFocused(value);
    }
  }

  public void bindSelectionFocused(final ParameterValue value) {
    getValueListeners(8893).add(value);
  }

  /** Makes the given listener the only one told when the flag changes. */
  public void setSelectionFocusedSource(final ParameterValue value) {
    getValueListeners(8893).clear();
    getValueListeners(8893).add(value);
  }

  /**
   * Iterates over a copy of the list, so a listener that binds or replaces listeners for this id
   * while being told does not disturb the loop. Each listener receives this view.
   */
  private void fireFlag(final int id) {
    for (final ParameterValue listener : new java.util.ArrayList<>(getValueListeners(id))) {
      listener.eventOccurred(this);
    }
  }
}
