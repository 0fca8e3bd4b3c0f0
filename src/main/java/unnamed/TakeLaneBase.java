package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * Base of the take lanes: it keeps the lane's takes and the clips that hold their content, both for
 * the lane itself and for the clip takes recorded into it, the composition clip and the ranges that
 * compose it, and the lane's time span. Subclasses make the composition clip and ranges and say how
 * a take range is selected and how take values are set. Changes of the lane's bounds and ranges
 * are told to onPropertyChanged under boundsProperty and rangesProperty.
 */
public abstract class TakeLaneBase extends ModelObject {

	/** The property the lane's time bounds are told under (old value: the previous Interval). */
	protected static final Object boundsProperty = "bounds";
	/** The property the composition ranges are told under. */
	protected static final Object rangesProperty = "ranges";

	protected BeatUnit timeUnit;
	/** The composition ranges' edit count when the undo step being made began. */
	private int rangeEdits;
	private final List<Take> takes = new ArrayList<>();
	private Take activeTake;
	private int timeSignature;
	private final List<Take> clipTakes = new ArrayList<>();
	private final List<Callback2> takeContents = new ArrayList<>();
	private final List<Callback2> clipTakeContents = new ArrayList<>();
	private final List<AbstractTakeLane> takeLaneItems = new ArrayList<>();
	/** The channel the lane's takes play on (a new audio clip's lane takes the project's at its start). */
	private int channel;
	private Callback2 compositionClip;
	private EmptyRegion compositionRanges;
	private TimeSelection timeSelection;
	private double width;
	private double visibleStart;
	private double visibleDuration;
	private boolean takesValid;
	private String undoName;

	protected TakeLaneBase()
	{
	}

	/** The first step of a create method: the lane keeps its times in the unit. */
	protected void setup(final BeatUnit unit)
	{
		initialize();
		this.timeUnit = unit;
	}

	/** Makes the composition clip and ranges; runs after setup, so both can see the time unit. */
	protected void initChildren()
	{
		compositionClip = createClip();
		compositionRanges = createTakes();
	}

	/** Ends the construction that a create method began. */
	public void finishCreation()
	{
		finishInit();
	}

	public BeatUnit getTimeUnit()
	{
		return timeUnit;
	}

	// Hooks of the concrete lanes.

	protected abstract Callback2 createClip();

	protected abstract EmptyRegion createTakes();

	public abstract void selectTakeRange(TakeReference take, double start, double end, TakeSelection selection, boolean clear);

	protected abstract void bakeComposition();

	protected abstract void storeTimelineAsTake();

	public abstract void setTakeValue(String[] path, int subStep, boolean withRelease, double value);

	public abstract void setTakeValueAsync(String[] path, int subStep, boolean withRelease, double value, Completion completion);

	public abstract Stream getTakeStream();

	public abstract Stream getNonTakeEvents();

	protected abstract void selectTakeEvent(ModelObject newParent);

	public abstract void moveTakeLane(NumericParameterAccess track, int insertIndex);

	public abstract EventSource getEventSource();

	// The composition.

	public Callback2 getCompositionClip()
	{
		return compositionClip;
	}

	/** The content the lane's takes are composed into: its composition clip. */
	public Callback2 getTakeContent()
	{
		return getCompositionClip();
	}

	public EmptyRegion getCompositionRanges()
	{
		return compositionRanges;
	}

	/** The composition ranges, under the name the clip selection editor reads their fades by. */
	public EmptyRegion getRangeState()
	{
		return getCompositionRanges();
	}

	public TimeSelection getTimeSelection()
	{
		// While none is set, an empty one at the composition clip's start, which widens nothing.
		return timeSelection != null ? timeSelection
			: new TimeSelection(java.util.Collections.emptyList(), null, getCompositionClip().getStart());
	}

	public void setTimeSelection(final TimeSelection timeSelection)
	{
		this.timeSelection = timeSelection;
	}

	/** The object the lane belongs to (the clip it edits), which the lane's pending actions work on. */
	public ModelObject getTarget()
	{
		return getParent();
	}

	/** The events the engine plays of the clip the lane edits (its loop among them). */
	public EngineEvents getEngineEvents()
	{
		return ((Clip3) getTarget()).getClipData().getEngineEvents();
	}

	/** The arrangement the lane lies in, or null outside one. */
	public Arrangement getArrangement()
	{
		return findAncestor(Arrangement.class);
	}

	/** The queue the take value changes go through: the one of the project the lane is in, or null. */
	public TransactionQueue getTransactionQueue()
	{
		return findAncestor(TransactionQueue.class);
	}

	// Undo steps: the changes made between beginUndo and commitUndo form one undo step under the
	// name, and reach the observers once.

	protected void beginUndo(final String name)
	{
		undoName = name;
		recordChange(name, name);
		beginUpdate();
		rangeEdits = getCompositionRanges().getEditCount();
	}

	protected void commitUndo()
	{
		endUpdate();
		// The step's edits of the composition ranges are told as a change of the ranges.
		if (getCompositionRanges().getEditCount() != rangeEdits) {
			onPropertyChanged(rangesProperty, null, null);
		}
		commitChanges();
		undoName = null;
	}

	/** The name of the undo step being made, or null outside one. */
	public String getUndoName()
	{
		return undoName;
	}

	/** Runs the job once the current event is done. */
	protected void runDeferred(final Runnable job)
	{
		Application.getInstance().runAtEndOfCurrentEvent(job);
	}

	// The lane's takes.

	public List<Take> getTakes()
	{
		return takes;
	}

	public int getTakeCount()
	{
		return takes.size();
	}

	public Take getTake(final int index)
	{
		return takes.get(index);
	}

	/** The take the lane plays and edits, or null while none is chosen. */
	public Take getActiveTake()
	{
		return activeTake;
	}

	public void setActiveTake(final Take take)
	{
		this.activeTake = take;
	}

	/** The lane's time signature, as the clip properties parse and show it. */
	public int getTimeSignature()
	{
		return timeSignature;
	}

	public void setTimeSignature(final int timeSignature)
	{
		this.timeSignature = timeSignature;
	}

	public int indexOfTake(final TakeReference take)
	{
		return takes.indexOf(take);
	}

	public void appendTake(final Take take)
	{
		insertTake(take, takes.size());
	}

	public void insertTake(final Take take, final int index)
	{
		takes.add(index, take);
		take.setParent(this);
		invalidateTakes();
		onTakeAdded(take, false);
	}

	/** Puts a take that was taken out back at the index, as part of a move. */
	protected void placeTake(final Take take, final int index)
	{
		takes.add(index, take);
		take.setParent(this);
		invalidateTakes();
	}

	/** Takes the take out of the lane's takes, or of its clip takes. */
	public void removeTake(final Take take, final boolean withUndo)
	{
		final int index = takes.indexOf(take);
		if (index >= 0) {
			removeTakeAt(take, index, withUndo);
		} else if (clipTakes.remove(take)) {
			invalidateTakes();
		}
	}

	protected void removeTakeAt(final Take take, final int index, final boolean withUndo)
	{
		assert takes.get(index) == take;
		if (withUndo) {
			beginUndo("Remove Take");
		}
		takes.remove(index);
		take.setParent(null);
		invalidateTakes();
		if (withUndo) {
			commitUndo();
		}
	}

	/** Told after a take was added to the lane (clipTrack: to its clip takes). */
	public void onTakeAdded(final Take take, final boolean clipTrack)
	{
		notifyChanged();
	}

	public List<Callback2> getTakeContents()
	{
		return takeContents;
	}

	public int getChannel()
	{
		return channel;
	}

	public void setChannel(final int channel)
	{
		this.channel = channel;
	}

	// The take lane items (AbstractTakeLane) the lane holds besides its takes.

	public List<AbstractTakeLane> getTakeLaneItems()
	{
		return takeLaneItems;
	}

	/** The lane's voice stacks: its take lane items, found by time. */
	public VoiceStacks getVoiceStacks()
	{
		return new VoiceStacks(takeLaneItems);
	}

	public void add(final AbstractTakeLane item)
	{
		takeLaneItems.add(item);
		notifyChanged();
	}

	public void remove(final AbstractTakeLane item, final boolean withUndo)
	{
		if (withUndo) {
			beginUndo("Remove Take Lane");
		}
		takeLaneItems.remove(item);
		notifyChanged();
		if (withUndo) {
			commitUndo();
		}
	}

	public void addTakeContent(final Callback2 content)
	{
		takeContents.add(content);
	}

	public void removeTakeContent(final Callback2 content, final boolean withUndo)
	{
		takeContents.remove(content);
	}

	// The clip takes.

	public List<Take> getClipTakes()
	{
		return clipTakes;
	}

	public int getClipTakeCount()
	{
		return clipTakes.size();
	}

	public Take getClipTake(final int index)
	{
		return clipTakes.get(index);
	}

	public void appendClipTake(final Take take)
	{
		insertClipTake(take, clipTakes.size());
	}

	public void insertClipTake(final Take take, final int index)
	{
		clipTakes.add(index, take);
		invalidateTakes();
		onTakeAdded(take, true);
	}

	public List<Callback2> getClipTakeContents()
	{
		return clipTakeContents;
	}

	public int getClipTakeContentCount()
	{
		return clipTakeContents.size();
	}

	public Callback2 getClipTakeContent(final int index)
	{
		return clipTakeContents.get(index);
	}

	public void addClipTakeContent(final Callback2 content)
	{
		clipTakeContents.add(content);
	}

	public void removeClipTakeContent(final Callback2 content, final boolean withUndo)
	{
		clipTakeContents.remove(content);
	}

	/** Marks the takes' layout as stale; the next layout refresh lays them out again. */
	public void invalidateTakes()
	{
		takesValid = false;
	}

	public boolean areTakesValid()
	{
		return takesValid;
	}

	/** Checks the rules of the lane's state, as its type states them. */
	public void validateTakes() throws InvariantFailedException
	{
		validateState();
	}

	// Layout and display.

	public double getWidth()
	{
		return width;
	}

	protected void setWidth(final double newWidth)
	{
		width = newWidth;
	}

	/** Lays the takes out again and tells the views. */
	public void refreshLayout()
	{
		takesValid = true;
		refreshDisplay();
	}

	/** Tells the views of the lane that it changed. */
	protected void refreshDisplay()
	{
		notifyChanged();
	}

	/** Makes the span from time on, of the duration, the one shown. */
	protected void showRange(final double time, final double duration)
	{
		visibleStart = time;
		visibleDuration = duration;
		refreshDisplay();
	}

	public double getVisibleStart()
	{
		return visibleStart;
	}

	public double getVisibleDuration()
	{
		return visibleDuration;
	}

	/** Hands the objects the lane shows on the timeline to the function: its takes. */
	protected void applyToTimeline(final Consumer function)
	{
		for (final Take take : takes) {
			function.accept(take);
		}
	}

	/** Takes the span shown and lays the takes out in it. */
	protected void updateTimeBounds(final double start, final double duration, final double scrollTime,
			final double startTop, final double headerHeight, final LayoutContext context)
	{
		visibleStart = start;
		visibleDuration = duration;
		refreshLayout();
	}

	/** Lays the ranges out in the span shown; they are drawn over the takes, so the display is refreshed. */
	protected void layoutRanges(final EmptyRegion ranges, final double start, final double duration,
			final double scrollTime, final double startTop, final double headerHeight, final LayoutContext context)
	{
		if (ranges != null) {
			refreshDisplay();
		}
	}

	/** The earliest time a take of the lane starts at, or 0 with no takes. */
	protected double getStartTime()
	{
		double start = takes.isEmpty() ? 0.0 : Double.MAX_VALUE;
		for (final Take take : takes) {
			start = Math.min(start, take.getPlayStart());
		}
		return start;
	}

	/** Where the lane's span starts: the start of what it shows (see {@link #getStartTime()}). */
	public double getStart()
	{
		return getStartTime();
	}

	/** How long the lane's span is: from its start to the end of what it shows. */
	public double getLength()
	{
		return getEndTime() - getStartTime();
	}

	/** The earliest time a position in the lane can take: the start of its span. */
	public double getLowerBound()
	{
		return getStartTime();
	}

	/** The latest time a position in the lane can take: the end of its span. */
	public double getUpperBound()
	{
		return getEndTime();
	}

	/** The latest time a take of the lane ends at, or 0 with no takes. */
	protected double getEndTime()
	{
		double end = 0.0;
		for (final Take take : takes) {
			end = Math.max(end, take.getPlayStart() + take.getLength());
		}
		return end;
	}

	/** Adds a lane of the lane's tracks at the time; the lane's layout changes. */
	protected void addTrack(final Lane lane, final double insertAt)
	{
		invalidateTakes();
	}

	/** Removes a lane of the lane's tracks at the time; the lane's layout changes. */
	protected void removeTrack(final Lane lane, final double time)
	{
		invalidateTakes();
	}

	/** Told after a property of the lane or of an object in it changed from prevValue. */
	protected void onPropertyChanged(final Object property, final Object prevValue, final ModelObject newParent)
	{
		if (property == boundsProperty || property == rangesProperty) {
			invalidateTakes();
		}
	}
}
