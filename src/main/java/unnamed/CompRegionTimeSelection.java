/*
 * Time-selection edit mode for comp lanes. It accepts only CompLane items, allows only lanes whose
 * track the target's observer watches, and applies a time range to tracks and their current takes.
 * canStretchRange and stretchRange work as a pair. The first requires a single lane with at least
 * two takes in the range, all sharing one take range, with the first take starting at or before
 * the range start; the second widens that shared range to cover both the selection and the takes.
 * The untyped overrides at the end of the class reach the typed methods by casting their
 * arguments.
 */
package unnamed;

import com.drarovan.ramona.core.LayerConfigurator;
import com.drarovan.ramona.core.ModelObject;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CompRegionTimeSelection extends AbstractClipEditAction implements CompRegionEditHandler {
  private static final CompRegionTimeSelection INSTANCE;

  static {
    INSTANCE = new CompRegionTimeSelection();
  }

  public static CompRegionTimeSelection getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean acceptsItem(ModelObject item) {
    return item instanceof CompLane;
  }

  /**
   * A lane without a track is never allowed. If the target has an observer and an owner name, the
   * answer is whether the observer watches the track under that name; in every other case the lane
   * is allowed.
   */
  public boolean isAllowed(SelectionTarget target, CompLane item) {
    ChannelTrack track = item.getTrack();
    if (track == null) {
      return false;
    } else {
      ClipObserver4 observer = target.getObserver();
      if (observer != null) {
        String moduleSlot = target.getOwnerName();
        // The assert reports a missing owner name when assertions are enabled; the null check
        // below keeps the same behaviour when they are disabled.
        assert AssertUtil.check(moduleSlot != null);

        if (moduleSlot != null) {
          return observer.isObserving(track, moduleSlot);
        }
      }

      return true;
    }
  }

  public ChannelTrack getTarget(CompLane region, SelectionTarget selectionTarget) {
    return region.getTrack();
  }

  public Project2 getContainer(CompLane region) {
    return region.getProject();
  }

  public CompLane toRegion(CompSegment item) {
    return item.getTakeLane();
  }

  public InsertionPoint2 createHandle(
    CompLane item, double start, double end, boolean autosnap, ActionContext context) {
    return null;
  }

  @Override
  public void applyCore(List regions, double start, double end) {

  }

  @Override
  public void applyWithState(List lanes, double start, double end,
    TimeSelectionModel state) {
  }

  @Override
  public PluginSlot createInsertion(
    List lanes, double start, double end, ModelObject object, double insertTime) {
    return null;
  }

  /**
   * Every item is cast to CompLane, so the collection must hold only lanes. The items the filter
   * accepts go into the result set, which drops duplicates.
   */
  @Override
  public void collectTargets(Collection items, Set result, Filter filter) {
    Iterator iterator = items.iterator();

    while (iterator.hasNext()) {
      CompLane item = (CompLane) iterator.next();
      if (filter.accepts(item)) {
        result.add(item);
      }
    }
  }

  @Override
  public String getModeName() {
    return "comp_region_time_selection";
  }

  /**
   * The base configuration runs first; the fixed and secondary layers are added after it.
   */
  @Override
  protected void configurePrimary(LayerConfigurator configurator, LayerEvents layerEvents) {
    super.configurePrimary(configurator, layerEvents);
    this.configureFixed(configurator, layerEvents);
    this.configureSecondary(configurator, layerEvents);
  }

  @Override
  public boolean hasSecondary() {
    return true;
  }

  /**
   * Example: takes 2–5 and 5–9 that share one range pass for a selection of 3–7. A selection of
   * 1–7 fails because the first take starts after 1, and a selection covering only one take also
   * fails.
   */
  @Override
  public boolean canStretchRange(List items, double start, double end) {
    if (end > start && items.size() == 1) {
      List conflicts =
          ((CompLane) items.get(0)).getTakesInRange(start, end);
      if (conflicts.size() < 2) {
        return false;
      } else {
        CompSegment ownerBar = (CompSegment) conflicts.get(0);
        if (ownerBar.getStart() > start) {
          return false;
        } else {
          Iterator ownerBars = conflicts.iterator();

          while (ownerBars.hasNext()) {
            CompSegment next = (CompSegment) ownerBars.next();
            // Ranges are compared by reference, so two distinct range objects fail this check even
            // if their values are equal.
            if (next.getRange() != ownerBar.getRange()) {
              return false;
            }
          }

          return true;
        }
      }
    } else {
      return false;
    }
  }

  /**
   * Repeats canStretchRange's preconditions as asserts and rechecks the take count, because
   * asserts may be disabled. The first take's range is resized through the lane's RangeHandler
   * from the earlier of start and the first take's start to the later of end and the last take's
   * end. With takes 2–5 and 5–9 and a selection of 3–7, the result is 2–9.
   */
  @Override
  public void stretchRange(List items, double start, double end) {
    assert AssertUtil.isTrue(items.size() == 1);

    assert AssertUtil.isTrue(end > start);

    CompLane lane = (CompLane) items.get(0);
    List conflicts = lane.getTakesInRange(start, end);
    assert AssertUtil.isTrue(conflicts.size() >= 2);

    if (conflicts.size() >= 2) {
      Project2 project = findProject(items);
      if (project != null) {
        project.insertObjects(describeAction(items), false);
        CompSegment first = (CompSegment) conflicts.get(0);
        CompSegment last = (CompSegment) conflicts.get(conflicts.size() - 1);
        assert AssertUtil.isTrue(start >= first.getStart());

        TakeRange range = first.getRange();
        RangeHandler handler = (RangeHandler) lane.getAdapter(RangeHandler.class);
        double rangeStart = Math.min(start, first.getStart());
        double rangeEnd = Math.max(end, last.getEnd());
        handler.applyRange(range, rangeStart, rangeEnd, null, true);
        project.applyFlag(false);
      }
    }
  }

  /**
   * Collects the current take of each track whose settings adapter is a TakeLane, then applies the
   * range first to those takes and then to the tracks. Both calls run between beginBatch and
   * endBatch on each lane's take lane.
   */
  @Override
  protected void applyEditTo(Project2 project, List items, double start,
    double end) {
    Set<TrackItem> tracks = getTracksSet(items);
    // A set, so a take reached from several tracks is listed only once.
    Set range = new HashSet();
    Iterator result = tracks.iterator();

    while (result.hasNext()) {
      TrackItem track = (TrackItem) result.next();
      SettingsTarget settings = (SettingsTarget) track.getAdapter(SettingsTarget.class);
      if (settings instanceof TakeLane) {
        range.add(((TakeLane) settings).getCurrentTake());
      }
    }

    for (CompLane compRegion : (List<CompLane>) items) {
      compRegion.getClip().getTakeLane().beginBatch();
    }

    ClipRangeUtil.applyRange(project, range, start, end);
    ClipRangeUtil.applyRange(project, tracks, start, end);

    for (CompLane compRegion : (List<CompLane>) items) {
      compRegion.getClip().getTakeLane().endBatch();
    }
  }

  // Untyped entry points of the base class, forwarding to the typed methods above.
  @Override
  public ModelObject resolveTarget(ModelObject object) {
    // Maps a comp segment to its take lane, the item this mode edits.
    return this.toRegion((CompSegment) object);
  }

  @Override
  public InsertionPoint2 getDescriptionFor(
    ModelObject item, double start, double end, boolean autosnap, ActionContext context) {
    return createHandle((CompLane) item, start, end, autosnap, context);
  }

  @Override
  public boolean canApply(SelectionTarget target, ModelObject item) {
    return isAllowed(target, (CompLane) item);
  }

  @Override
  public ChannelTrack getTrack(ModelObject item, SelectionTarget target) {
    return getTarget((CompLane) item, target);
  }

  @Override
  public Project2 getProject(ModelObject item) {
    return getContainer((CompLane) item);
  }
}
