package unnamed;

import com.drarovan.ramona.core.EventScheduler;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

/**
 * Base of a clip-launcher scene (GroupedBinding): its custom and display name, its color and effective color, its
 * launch overrides, the stored list of its clips with the flags that mirror them (playing, queued,
 * recording, has content), and the listeners of those values that the controller proxies and the
 * launcher views add.
 */
public abstract class AbstractScene extends ModelObject implements CollectionListener
{
    protected String customName = "";
    private String displayName = "";
    protected Color2 color = Color2.TRANSPARENT;
    protected Color2 effectiveColor = Color2.GRAY;
    protected List itemList = new ArrayList();
    private final ValueList clips = new ValueList();
    protected boolean flagA;
    protected boolean flagB;
    protected boolean flagC;
    private boolean hasItems;
    private StateDescriptor state;
    private boolean launchOverrides;
    private Quantization quantization = Quantization.DEFAULT;
    private Quantization alternateQuantization = Quantization.DEFAULT;
    private LaunchMode launchMode = LaunchMode.DEFAULT;
    private LaunchMode alternateLaunchMode = LaunchMode.DEFAULT;
    private ReleaseAction releaseAction = ReleaseAction.DEFAULT;
    private ReleaseAction alternateReleaseAction = ReleaseAction.DEFAULT;

    private final List<ModulationSource> nameListeners = new ArrayList<>();
    private final List<ModulationSource> playingListeners = new ArrayList<>();
    private final List<ModulationSource> queuedListeners = new ArrayList<>();
    /** The queued flag as a value a controller's proxy can watch; setFlagB keeps it current. */
    private final SimpleKeyHandle queuedValue = new SimpleKeyHandle(Boolean.FALSE);
    private final List<ModulationSource> recordingListeners = new ArrayList<>();
    private final List<ModulationSource> contentListeners = new ArrayList<>();
    private final PlayStateValue playbackState = new PlayStateValue()
    {
        @Override
        public void addListener(final EventHandler eventHandler)
        {
            addIsPlayingListener(eventHandler);
        }

        @Override
        public void removeListener(final EventHandler eventHandler)
        {
            removeIsPlayingListener(eventHandler);
        }

        @Override
        public Object getValue()
        {
            return Boolean.valueOf(isPlaying());
        }
    };

    protected abstract StateDescriptor createDefaultState();

    protected final void initializeBase()
    {
        this.itemList = new ArrayList();
        this.customName = "";
        this.color = Color2.TRANSPARENT;
    }

    protected void initializeState()
    {
        this.state = this.createDefaultState();
    }

    protected void finishCreation()
    {
        this.displayName = this.getName();
    }

    public boolean isValidState()
    {
        return this.state != null && this.itemList != null;
    }

    /** Called once the scene was placed under a new parent; subclasses refresh what depends on it. */
    public void onAttached(final ModelObject attachedTo)
    {
        this.setDirty(true);
    }

    protected void onStateChanged(final ModelObject scene, final boolean notify)
    {
        if (notify)
        {
            this.setDirty(true);
        }
    }

    protected void onEventScheduled(final EventScheduler event)
    {
        this.setDirty(true);
    }

    /** Runs the task at the end of the current event, or at once when no event thread runs. */
    protected void schedule(final Runnable task)
    {
        this.runAtEndOfEventOrNow(task);
    }

    /** The project this scene belongs to, or null while it is detached. */
    public Project2 getDocument()
    {
        return this.findAncestor(Project2.class);
    }

    public Project2 getProjectSettings()
    {
        return this.getDocument();
    }

    /** The project this scene belongs to, as {@link #getDocument()} gives it. */
    public Project2 getProject()
    {
        return this.getDocument();
    }

    public abstract boolean isSelectable();

    public abstract double getMaxValue();

    public abstract DeviceEventSink getSceneSet();

    public abstract boolean isAlternate();

    public abstract int getBaseIndex();

    public abstract int getIndex();

    public abstract com.drarovan.flt.document.core.iface.TrackGroup2 getTarget();

    @Override
    public com.drarovan.flt.document.core.iface.ClipLauncherTarget getLastClipLauncher()
    {
        return getTarget();
    }

    /**
     * The closest ancestor of the type, as every model object finds it; declared again so that it
     * gives CollectionListener's generic form too.
     */
    @Override
    public Object getAncestor(final Class type)
    {
        return super.getAncestor(type);
    }

    /**
     * Copies the clips of the source scene, or of the source slot, into this scene's slots on the
     * same tracks; returns the copies placed.
     */
    @Override
    public Object copyContentFrom(final SlotTarget source)
    {
        final List placed = new ArrayList();
        for (final AbstractTrack track : (List<AbstractTrack>) this.getSceneSet().getTracks())
        {
            final DeviceSlot2 from = slotOf(source, track);
            final DeviceSlot2 to = slotOf(this, track);
            if (from != null && to != null && from != to && !from.isEmpty())
            {
                final NoteClip2 copy = (NoteClip2) from.getItem().copyModelObject();
                to.setContent(copy);
                placed.add(copy);
            }
        }
        return placed;
    }

    /**
     * Moves the clips of this scene's slots into the destination scene's slots, or into the
     * destination slot, on the same tracks; returns the clips moved.
     */
    @Override
    public Object moveContentTo(final SlotTarget destination)
    {
        final List moved = new ArrayList();
        for (final AbstractTrack track : (List<AbstractTrack>) this.getSceneSet().getTracks())
        {
            final DeviceSlot2 from = slotOf(this, track);
            final DeviceSlot2 to = slotOf(destination, track);
            if (from != null && to != null && from != to && !from.isEmpty())
            {
                final NoteClip2 clip = from.getItem();
                from.clear();
                to.setContent(clip);
                moved.add(clip);
            }
        }
        return moved;
    }

    /** The slot of the track that the scene or slot stands for; null when it has none there. */
    private static DeviceSlot2 slotOf(final Object target, final AbstractTrack track)
    {
        if (target instanceof AbstractScene)
        {
            final LaunchSlot slot = track.getSlot(((AbstractScene) target).getIndex());
            return slot instanceof DeviceSlot2 ? (DeviceSlot2) slot : null;
        }
        if (target instanceof DeviceSlot2 && ((DeviceSlot2) target).getTrack() == (Object) track)
        {
            return (DeviceSlot2) target;
        }
        return null;
    }

    protected void setName(final String name)
    {
        this.customName = name == null ? "" : name;
    }

    @Override
    public String getDisplayName()
    {
        return this.displayName;
    }

    protected void setDisplayName(final String name)
    {
        final String old = this.displayName;
        this.displayName = name;
        if (!name.equals(old))
        {
            fire(this.nameListeners, old, name);
        }
    }

    public abstract void collectInto(List results);

    public abstract void forEachItem(Consumer accu);

    public abstract void collectItems(Collection accu);

    public abstract void onCollectionChanged(Collection collection);

    /** Gathers the clips of the scene from the slots of its tracks. */
    protected void fillItems(final List items)
    {
        this.collectItems(items);
    }

    public List getItems()
    {
        return this.itemList;
    }

    public void onItemAdded(final NoteClip2 item, final int index)
    {
        this.itemList.add(index, item);
        this.clips.add(index, item);
    }

    protected void onItemRemoved(final NoteClip2 item, final int index)
    {
        this.itemList.remove(index);
        this.clips.remove(index);
    }

    // Launching

    public abstract void updateSceneState(boolean flag, boolean alternate);

    protected abstract void applyStateFlag(boolean flag);

    protected abstract void applyStateObject(AutomationResolver state);

    protected abstract void applyStateWith(boolean flag, AutomationResolver state);

    @Override
    public void launch(final boolean flag, final boolean alternate)
    {
        this.updateSceneState(flag, alternate);
    }

    @Override
    public void releaseLaunch(final boolean alternate)
    {
        this.applyStateFlag(alternate);
    }

    public boolean hasLaunchOverrides()
    {
        return this.launchOverrides;
    }

    public Quantization getQuantization()
    {
        return this.quantization;
    }

    public Quantization getAlternateQuantization()
    {
        return this.alternateQuantization;
    }

    public LaunchMode getLaunchMode()
    {
        return this.launchMode;
    }

    public LaunchMode getAlternateLaunchMode()
    {
        return this.alternateLaunchMode;
    }

    public ReleaseAction getReleaseAction()
    {
        return this.releaseAction;
    }

    public ReleaseAction getAlternateReleaseAction()
    {
        return this.alternateReleaseAction;
    }

    /** Back to a fresh scene: no custom name, no color of its own, no launch overrides. */
    protected void restoreDefaults()
    {
        this.launchOverrides = false;
        this.quantization = Quantization.DEFAULT;
        this.alternateQuantization = Quantization.DEFAULT;
        this.launchMode = LaunchMode.DEFAULT;
        this.alternateLaunchMode = LaunchMode.DEFAULT;
        this.releaseAction = ReleaseAction.DEFAULT;
        this.alternateReleaseAction = ReleaseAction.DEFAULT;
        this.setName("");
        this.setSceneType(Color2.TRANSPARENT);
    }

    // Color

    protected void setSceneType(final Color2 sceneType)
    {
        if (sceneType.equals(this.color))
        {
            return;
        }
        this.color = sceneType;
        this.onTypeChanged(sceneType);
        this.onTypeChildChanged(sceneType);
    }

    protected void onTypeChanged(final Color2 sceneType)
    {
        this.setDirty(true);
    }

    /** Called after the color changed, for the scenes that inherit it. */
    protected void onTypeChildChanged(final Color2 sceneType)
    {
    }

    public Color2 getEffectiveColor()
    {
        return this.effectiveColor;
    }

    protected void setEffectiveColor(final Color2 effectiveColor)
    {
        this.effectiveColor = effectiveColor;
    }

    // Flags mirrored from the clips: A playing, B queued, C recording

    protected void setFlagA(final boolean value)
    {
        if (this.flagA != value)
        {
            this.flagA = value;
            fire(this.playingListeners, !value, value);
        }
    }

    protected void setFlagB(final boolean value)
    {
        if (this.flagB != value)
        {
            this.flagB = value;
            this.queuedValue.setValue(Boolean.valueOf(value));
            fire(this.queuedListeners, !value, value);
        }
    }

    protected void setFlagC(final boolean value)
    {
        if (this.flagC != value)
        {
            this.flagC = value;
            fire(this.recordingListeners, !value, value);
        }
    }

    protected void setHasItems(final boolean value)
    {
        if (this.hasItems != value)
        {
            this.hasItems = value;
            fire(this.contentListeners, !value, value);
        }
    }

    @Override
    public boolean hasContent()
    {
        return this.hasItems;
    }

    @Override
    public boolean isPlaying()
    {
        return this.flagA;
    }

    /**
     * The scene's play state as a value a preview can watch: whether the scene plays, with the
     * scene's playing listeners as its listeners.
     */
    public PlayStateValue getPlaybackState()
    {
        return this.playbackState;
    }

    @Override
    public boolean isPlaybackQueued()
    {
        return this.flagB;
    }

    @Override
    public boolean isRecording()
    {
        return this.flagC;
    }

    @Override
    public void addQueuedListener(final ModulationSource listener)
    {
        this.queuedListeners.add(listener);
    }

    @Override
    public void addNameListener(final ModulationSource listener)
    {
        this.nameListeners.add(listener);
    }

    @Override
    public void addIsPlayingListener(final ModulationSource listener)
    {
        this.playingListeners.add(listener);
    }

    @Override
    public void addIsPlaybackQueuedListener(final ModulationSource listener)
    {
        this.queuedListeners.add(listener);
    }

    @Override
    public void addHasContentListener(final ModulationSource listener)
    {
        this.contentListeners.add(listener);
    }

    @Override
    public void addIsRecordingListener(final ModulationSource listener)
    {
        this.recordingListeners.add(listener);
    }

    @Override
    public void removeQueuedListener(final ModulationSource listener)
    {
        this.queuedListeners.remove(listener);
    }

    @Override
    public void removeNameListener(final ModulationSource listener)
    {
        this.nameListeners.remove(listener);
    }

    @Override
    public void removeIsPlayingListener(final ModulationSource listener)
    {
        this.playingListeners.remove(listener);
    }

    @Override
    public void removeIsPlaybackQueuedListener(final ModulationSource listener)
    {
        this.queuedListeners.remove(listener);
    }

    @Override
    public void removeHasContentListener(final ModulationSource listener)
    {
        this.contentListeners.remove(listener);
    }

    @Override
    public void removeIsRecordingListener(final ModulationSource listener)
    {
        this.recordingListeners.remove(listener);
    }

    /** The value holders the proxies attach to: the attribute is the value, the target this scene. */
    @Override
    public Object getNameAttribute()
    {
        return this.displayName;
    }

    @Override
    public Object getNameTarget()
    {
        return this;
    }

    @Override
    public KeyHandle getIsQueuedAttribute()
    {
        return this.queuedValue;
    }

    @Override
    public IndexedCollection getClipList()
    {
        return this.clips;
    }

    @Override
    public IndexedCollection getClipCollection()
    {
        return this.clips;
    }

    @Override
    public Object getColorAttribute()
    {
        return this.effectiveColor;
    }

    @Override
    public Object getColorTarget()
    {
        return this;
    }

    @Override
    public Object getColorContext()
    {
        return this;
    }

    /** Tells the listeners that are event handlers of the change. */
    private void fire(final List<ModulationSource> listeners, final Object oldValue, final Object newValue)
    {
        final EventArgs args = new ValueChangeArgs(this, oldValue, newValue);
        for (final ModulationSource listener : new ArrayList<>(listeners))
        {
            if (listener instanceof EventHandler)
            {
                ((EventHandler) listener).eventOccurred(args);
            }
        }
    }
}
