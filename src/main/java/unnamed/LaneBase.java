package unnamed;

import com.drarovan.flt.document.core.iface.IndexedTable;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * A lane of a track: a named model item (its track lanes are the lane data of the lane) with the
 * track controller it belongs to. Events are dragged to it as to an edit cursor.
 */
public abstract class LaneBase extends AbstractNamedItem implements EditCursor {
    private AbstractTrackController controller;
    private final List<AbstractTrack> tracks = new ArrayList<>();
    private final ValueHolder nameField = new NameValueHolder(() -> this.name, this::notifyChanged);
    private String name;
    private boolean locked;
    private int index;
    private int firstIndex;
    private int secondIndex;
    private ClipContent content;
    private LaneSettings settings;
    private ParamSet params;
    private EngineObjectDescriptor state;
    private DataItem duplicateItem;
    private Object delegate;

    protected LaneBase() {
    }

    /** A lane of the track the controller stands for. */
    protected LaneBase(final AbstractTrackController controller) {
        this.controller = controller;
    }

    /** Stores the lane's name, as setName gives it. */
    @Override
    public void setNameInternal(final String text) {
        name = text;
        notifyChanged();
    }

    /** The lane's name member as a value. */
    @Override
    public ValueHolder getNameField() {
        return nameField;
    }

    /** A lane holds itself and the objects below it. */
    @Override
    public boolean containsObject(final ModelObject object) {
        return object != null && (object == this || object.isDescendantOf(this));
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
    }

    /** The label the lane's header shows: its name. */
    protected String getLabel() {
        return name;
    }

    /** Whether the lane is one of an audio track. */
    public boolean isAudio() {
        return controller != null && controller.isAudioTrack();
    }

    public int getFirstIndex() {
        return firstIndex;
    }

    public int getSecondIndex() {
        return secondIndex;
    }

    /** Sets the lane's first and second index. */
    public void setIndices(final int firstIndex, final int secondIndex) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    /** The controller of the lane's track, as the constructor was given it. */
    public AbstractTrackController getController() {
        return controller;
    }

    /** The same controller, under the name the header widgets read it by. */
    public AbstractTrackController getTrackController() {
        return controller;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    public ClipContent getContent() {
        return content;
    }

    public void setContent(final ClipContent content) {
        this.content = content;
    }

    /** The lane's type information: its descriptor. */
    public ItemDescriptor getTypeInfo() {
        return getDescriptor();
    }

    public LaneSettings getSettings() {
        return settings;
    }

    public void setSettings(final LaneSettings settings) {
        this.settings = settings;
    }

    /** A deep copy of the lane. */
    public LaneBase getLaneCopy() {
        return (LaneBase) copyModelObject();
    }

    public ParamSet getParams() {
        return params;
    }

    public void setParams(final ParamSet params) {
        this.params = params;
    }

    /** The named item standing for the lane's track: the lane itself. */
    public AbstractNamedItem getTrackRef() {
        return this;
    }

    public EngineObjectDescriptor getState() {
        return state;
    }

    public void setState(final EngineObjectDescriptor state) {
        this.state = state;
    }

    /** A deep copy of the lane, as the base it is. */
    public AbstractBase getCopyOfLane() {
        return getLaneCopy();
    }

    public DataItem getDuplicateItem() {
        return duplicateItem;
    }

    public void setDuplicateItem(final DataItem duplicateItem) {
        this.duplicateItem = duplicateItem;
    }

    /** The factory the lane's kind makes its items with. */
    public ItemFactory getVariant() {
        return getItemFactory();
    }

    /** The lane as the resource it is. */
    public Res getResource() {
        return this;
    }

    /** Whether the lane groups the lanes of other tracks. */
    public abstract boolean isGroup();

    /** The mode the lane's content starts in. */
    protected abstract ParameterType getDefaultMode();

    public abstract IndexedTable getTable();

    /** Told when a track of the lane has moved from the old project. */
    protected abstract void onTrackChanged(ChannelTrack track, Project2 old);

    /** The first step of the lane's create method: {@link #initialize()} under the name lanes call it by. */
    protected void setupBase() {
        initialize();
    }

    /** The lane's set-up step after its base: {@link #setUp()} under the name lanes call it by. */
    protected void initControls() {
        setUp();
    }

    /** Ends the construction the lane's create method began: {@link #finishInit()}. */
    protected void setup() {
        finishInit();
    }

    /** What the lane stands for (a group lane, the lane it shows). */
    public Object getDelegate() {
        return delegate;
    }

    public void setDelegate(final Object delegate) {
        this.delegate = delegate;
    }

    /** The track at the layer depth. */
    public AbstractTrack getLaneAt(final int layerDepth) {
        return tracks.get(layerDepth);
    }

    /**
     * Inserts the items' values (clip documents) into the track at the layer depth, each added
     * after the track's items; position, editor opening and selection target are not used here.
     */
    protected void insertItems(final ItemList itemList, final int position, final int layerDepth, final boolean openNewEditors,
            final SelectionTarget selectionTarget) {
        final AbstractTrack track = getLaneAt(layerDepth);
        for (final Object value : itemList.getValues()) {
            track.add(value);
        }
    }

    /** The tracks the lane holds, in order. */
    public List<AbstractTrack> getTracks() {
        return tracks;
    }

    /** The number of tracks the lane holds. */
    public int getCount() {
        return tracks.size();
    }

    /** The track at the index. */
    public AbstractTrack getChild(final int index) {
        return tracks.get(index);
    }

    /** Takes every track out of the lane. */
    public void clear() {
        for (final AbstractTrack track : new ArrayList<>(tracks)) {
            detach(track);
        }
    }

    /** Takes the track out of the lane's tracks. */
    protected void detach(final AbstractTrack track) {
        tracks.remove(track);
    }

    /** Puts the track among the lane's tracks (after the others) or takes it out. */
    protected void setAttached(final AbstractTrack track, final boolean attached) {
        if (!attached) {
            tracks.remove(track);
        } else if (!tracks.contains(track)) {
            tracks.add(track);
        }
    }
}
