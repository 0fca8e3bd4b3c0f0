/*
 * Represents a scene: a row of slots across the tracks of its enclosing group, either a base scene
 * or an alternate (preview) scene. Its items are the clips gathered from each track's slot at its
 * index. Until rebuildItems has synced the stored list, getItems gathers them afresh on each call.
 * Launching and releasing go through the enclosing DeviceEventSink, with a state built from the
 * scene's launch overrides. The name comes from a custom name or the scene's position. A
 * transparent color takes the effective color of the scene at the same index in the parent group,
 * and changes are pushed down to child groups. Three flags mirror whether any stored item has the
 * matching flag, and they are refreshed on add, remove and member change.
 */
package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public class GroupedBinding extends AbstractScene implements BindingBase, CollectionListener, ContentGroup
{
    /**
     * True once rebuildItems has synced the stored item list. While false, getItems builds the
     * list from the track slots on every call. flushPending sets it back to false and schedules a
     * rebuild.
     */
    private boolean dirty;

    /** The comment that a clip document saved from this content carries. */
    private String comment;

    /**
     * initialize must run before finishCreation, so the base and the state exist when creation
     * finishes. The new scene is checked for a valid state when assertions are on.
     */
    public static GroupedBinding create()
    {
        final GroupedBinding scene = new GroupedBinding();
        scene.initialize();
        scene.finishCreation();
        assert AssertUtil.check(scene.isValidState());
        return scene;
    }

    protected GroupedBinding()
    {
    }

    @Override
    protected StateDescriptor createDefaultState()
    {
        return StateDescriptor.getDefault();
    }

    @Override
    public void readFrom(final com.drarovan.ramona.serial.ObjectReader reader) throws CannotConvertTypeException, InvalidClassIdentifierException,
            InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException,
            InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException,
            IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException,
            InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException,
            UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException,
            UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, CannotReadAbstractObjectException,
            CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException,
            InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException, StringTooLongException,
            StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException,
            com.drarovan.ramona.serial.ValueOutOfRangeException, IOException
    {
        // Without project settings the name update is skipped. onAttached refreshes the name
        // later, once the scene joins a Project2.
        super.readFrom(reader);
        if (this.getProjectSettings() != null)
        {
            this.updateName();
        }
    }

    @Override
    public void copyFrom(final com.drarovan.ramona.core.ModelObject source)
    {
        // The source must be a GroupedBinding or the cast fails. The effective color is copied
        // as-is rather than recomputed from the color.
        super.copyFrom(source);
        this.effectiveColor = ((GroupedBinding)source).getEffectiveColor();
    }

    @Override
    public void onAttached(final com.drarovan.ramona.core.ModelObject attachedTo)
    {
        super.onAttached(attachedTo);
        // Only attachment to a Project2 triggers the refresh of name and effective color.
        if (attachedTo instanceof Project2)
        {
            this.refreshFrom((Project2)attachedTo);
        }
    }

    @Override
    protected void onStateChanged(final com.drarovan.ramona.core.ModelObject scene, final boolean notify)
    {
        super.onStateChanged(scene, notify);
        if (scene instanceof Project2)
        {
            this.refreshChild((Project2)scene);
        }
    }

    /**
     * Schedules a project refresh, then recomputes the display name and the effective color from
     * the scene's current position and color.
     */
    protected void refreshFrom(final Project2 project)
    {
        project.scheduleRefresh();
        this.updateName();
        this.updateType();
    }

    @Override
    protected void onEventScheduled(final com.drarovan.ramona.core.EventScheduler event)
    {
        super.onEventScheduled(event);
        // Defers rebuildItems to the end of the current event, so the stored item list syncs after
        // the event's other changes.
        event.runAtEndOfCurrentEvent(this::rebuildItems);
    }

    protected void refreshChild(final Project2 project)
    {
        project.scheduleRefresh();
    }

    protected final void initialize()
    {
        super.initializeBase();
        this.initializeState();
    }

    @Override
    public String getName()
    {
        return this.getDisplayName();
    }

    public String getComment()
    {
        return this.comment;
    }

    public void setComment(final String comment)
    {
        this.comment = comment;
        // Listeners are notified after every set, even when the value is unchanged.
        this.notifyChanged();
    }

    /**
     * Adds the clips of the content's slots to the list, as collectItems does.
     */
    public void collectClips(final List clips)
    {
        this.collectItems(clips);
    }

    @Override
    public boolean isSelectable()
    {
        return true;
    }

    @Override
    public double getMaxValue()
    {
        // Gives the longest duration among the items, or 0.0 when there are none. For example,
        // durations 2.0 and 4.5 give 4.5. Each item must be a NoteClip2.
        double maxDuration = 0.0;
        for (final NoteClip2 clip : (List<NoteClip2>) this.getItems())
        {
            maxDuration = Math.max(clip.getDuration(), maxDuration);
        }
        return maxDuration;
    }

    @Override
    public DeviceEventSink getSceneSet()
    {
        // Nearest ancestor DeviceEventSink. Launching, releasing and slot gathering all go through
        // it.
        return this.findAncestor(DeviceEventSink.class);
    }

    /** The track group the scene lies in: its scene set. */
    public GroupKey getGroup()
    {
        return this.getSceneSet();
    }

    public MatrixRes getSceneLane()
    {
        // Nearest ancestor MatrixRes. It holds the base and preview scene order that every index
        // here relies on.
        return this.findAncestor(MatrixRes.class);
    }

    // Scenes held in relationship 2533 are alternates
    @Override
    public boolean isAlternate()
    {
        final com.drarovan.ramona.core.CollectionAccessor access = this.getOwnerAccessor();
        return access != null && access.getRelation().getId() == 2533;
    }

    @Override
    public int getBaseIndex()
    {
        // Meaningful only for base scenes. An alternate, or a scene with no lane, gets -1 after
        // the assertion reports the misuse when assertions are on.
        assert AssertUtil.expect(!this.isAlternate());
        if (this.isAlternate())
        {
            return -1;
        }
        final MatrixRes scenes = this.getSceneLane();
        if (scenes == null)
        {
            return -1;
        }
        return scenes.indexOfScene((CollectionListener)this);
    }

    public int getOffsetIndex()
    {
        // Mirrors getBaseIndex for alternates: the position among the lane's preview scenes, or -1
        // for a base scene or when there is no lane.
        assert AssertUtil.expect(this.isAlternate());
        if (!this.isAlternate())
        {
            return -1;
        }
        final MatrixRes scenes = this.getSceneLane();
        if (scenes == null)
        {
            return -1;
        }
        return scenes.indexOfPreviewScene((CollectionListener)this);
    }

    @Override
    public int getIndex()
    {
        final MatrixRes scenes = this.getSceneLane();
        // Alternates are numbered after all base scenes. With 8 base scenes, the alternate at
        // preview position 2 gets index 10. The lane must be non-null, because the alternate
        // branch and the assertions read it.
        final int baseIndex = this.isAlternate() ? (scenes.getSceneCount() + this.getOffsetIndex()) : this.getBaseIndex();
        assert AssertUtil.expect(baseIndex >= 0);
        assert AssertUtil.expect(baseIndex < scenes.getSceneCount() + scenes.getPreviewSceneCount());
        return baseIndex;
    }

    @Override
    protected void setName(final String name)
    {
        // The display name is recomputed after every rename.
        super.setName(name);
        this.updateName();
    }

    public void updateName()
    {
        this.setDisplayName(this.computeName());
    }

    private String computeName()
    {
        // A non-empty custom name wins, and an empty one gives the position-based default.
        // customName must not be null.
        if (!this.customName.isEmpty())
        {
            return this.customName;
        }
        return this.getDefaultName();
    }

    public String getDefaultName()
    {
        return "Scene " + this.getSceneNumber();
    }

    /**
     * One-based position, counting alternates after base scenes. With 8 base scenes, base position
     * 0 is Scene 1 and preview position 2 is Scene 11. A scene lane is required.
     */
    public int getSceneNumber()
    {
        final MatrixRes sceneLane = this.getSceneLane();
        return this.isAlternate()
            ? (sceneLane.getSceneCount() + sceneLane.indexOfPreviewScene((CollectionListener)this) + 1)
            : (sceneLane.indexOfScene((CollectionListener)this) + 1);
    }

    public GroupedBinding getNextScene()
    {
        // Looks one level up: returns the scene at this scene's index in the parent of its scene
        // set, or null at the top group. Color inheritance and flushPending both follow this link.
        final DeviceEventSink sceneSet = this.getSceneSet().getParentGroup();
        if (sceneSet == null)
        {
            return null;
        }
        return sceneSet.getScenes().getScene(this.getIndex());
    }

    @Override
    public void collectInto(final List results)
    {
        final DeviceEventSink sceneSet = this.getSceneSet();
        // Alternates use their offset within the preview scenes. For a base scene, getIndex equals
        // its base index.
        final int sceneIndex = this.isAlternate() ? this.getOffsetIndex() : this.getIndex();
        for (final AbstractTrack ae : (List<AbstractTrack>) sceneSet.getTracks())
        {
            // Alternates use their offset to pick each track's alternate slot, while base scenes
            // pick the normal slot.
            if (this.isAlternate())
            {
                ae.getAlternateSlot(sceneIndex).collectInto(results);
            }
            else
            {
                ae.getSlot(sceneIndex).collectInto(results);
            }
        }
    }

    @Override
    public void forEachItem(final Consumer accu)
    {
        final DeviceEventSink trackGroup = this.getSceneSet();
        if (this.isAlternate())
        {
            // Position among preview scenes, read from the scene set's scene list. The alternate
            // slot at that column in each track contributes its items, in track order.
            final int col = trackGroup.getScenes().indexOfPreviewScene((CollectionListener)this);
            assert AssertUtil.check(col >= 0);
            for (final AbstractTrack ae : (List<AbstractTrack>) trackGroup.getTracks())
            {
                ae.getAlternateSlot(col).forEachItem(accu);
            }
        }
        else
        {
            // Base scenes visit the normal slot of each track at the base index, so items arrive
            // in track order.
            final int targetSlot = this.getBaseIndex();
            assert AssertUtil.check(targetSlot >= 0);
            for (final AbstractTrack ae : (List<AbstractTrack>) trackGroup.getTracks())
            {
                ae.getSlot(targetSlot).forEachItem(accu);
            }
        }
    }

    @Override
    public void collectItems(final Collection accu)
    {
        // Appends to accu rather than replacing its contents, track by track, using the same slot
        // choice as forEachItem.
        final DeviceEventSink trackGroup = this.getSceneSet();
        if (this.isAlternate())
        {
            final int col = trackGroup.getScenes().indexOfPreviewScene((CollectionListener)this);
            assert AssertUtil.check(col >= 0);
            for (final AbstractTrack ae : (List<AbstractTrack>) trackGroup.getTracks())
            {
                ae.getAlternateSlot(col).collectItems(accu);
            }
        }
        else
        {
            final int targetSlot = this.getBaseIndex();
            for (final AbstractTrack ae : (List<AbstractTrack>) trackGroup.getTracks())
            {
                ae.getSlot(targetSlot).collectItems(accu);
            }
        }
    }

    @Override
    public void onCollectionChanged(final Collection collection)
    {
        // Appends this scene's items to the changed collection.
        this.collectItems(collection);
    }

    @Override
    public void updateSceneState(final boolean flag, final boolean alternate)
    {
        final DeviceEventSink sceneSet = this.findAncestor(DeviceEventSink.class);
        final AutomationResolver state = this.buildState(alternate);
        // Alternate launches fill any quantization or launch mode missing from the overrides with
        // the project's defaults, so the launch carries both. The release action is not filled.
        if (alternate)
        {
            if (!state.hasQuantization())
            {
                state.setHasQuantization(true);
                state.setQuantization(this.getProjectSettings().getQuantization());
            }
            if (!state.hasLaunchMode())
            {
                state.setHasLaunchMode(true);
                state.setLaunchMode(this.getProjectSettings().getDefaultLaunchMode());
            }
        }
        sceneSet.launchScene(this.getIndex(), state);
        // When flag is set, playback starts after the launch if it is not already running.
        if (flag)
        {
            this.markSceneDirty();
        }
    }

    /**
     * Without launch overrides the state records only the alternate choice. With them, all three
     * settings are set, taken from the alternate set when alternate is true.
     */
    private AutomationResolver buildState(final boolean alternate)
    {
        final AutomationResolver state = AutomationResolver.create();
        state.setAlternate(alternate);
        if (this.hasLaunchOverrides())
        {
            final Quantization quant = alternate ? this.getAlternateQuantization() : this.getQuantization();
            state.setHasQuantization(true);
            state.setQuantization(quant);
            final LaunchMode adjust = alternate ? this.getAlternateLaunchMode() : this.getLaunchMode();
            state.setHasLaunchMode(true);
            state.setLaunchMode(adjust);
            final ReleaseAction release = alternate ? this.getAlternateReleaseAction() : this.getReleaseAction();
            state.setHasReleaseAction(true);
            state.setReleaseAction(release);
        }
        return state;
    }

    @Override
    protected void applyStateFlag(final boolean flag)
    {
        final DeviceEventSink sceneSet = this.findAncestor(DeviceEventSink.class);
        // With overrides, the release carries the full built state, with flag as the alternate
        // choice. Otherwise only the bare flag is passed.
        if (this.hasLaunchOverrides())
        {
            final AutomationResolver state = this.buildState(flag);
            sceneSet.releaseScene(this.getIndex(), state);
        }
        else
        {
            sceneSet.releaseScene(this.getIndex(), flag);
        }
    }

    @Override
    protected void applyStateObject(final AutomationResolver state)
    {
        this.findAncestor(DeviceEventSink.class).releaseScene(this.getIndex(), state);
    }

    @Override
    protected void applyStateWith(final boolean flag, final AutomationResolver state)
    {
        // Launches with the caller's state unchanged, unlike updateSceneState, which fills
        // alternate defaults first.
        this.findAncestor(DeviceEventSink.class).launchScene(this.getIndex(), state);
        if (flag)
        {
            this.markSceneDirty();
        }
    }

    /**
     * Starts playback of the enclosing project if it is stopped. Does nothing for a scene outside
     * a Project2.
     */
    private void markSceneDirty()
    {
        final Project2 doc = this.findAncestor(Project2.class);
        if (doc == null)
        {
            return;
        }
        final TransportController undoManager = doc.getPlaybackController();
        if (!undoManager.isPlaying())
        {
            undoManager.play();
        }
    }

    // Until the stored list is in sync, items are gathered from the track slots on each call
    @Override
    public List getItems()
    {
        if (!this.dirty)
        {
            if (this.getSceneLane() != null)
            {
                final List result = new ArrayList();
                this.fillItems(result);
                return result;
            }
            else
            {
                // With no scene lane there are no slots to read. The returned empty list is
                // immutable.
                return Collections.EMPTY_LIST;
            }
        }
        return super.getItems();
    }

    public void flushPending()
    {
        // The parent-group scene is flushed first, so scenes higher up the chain schedule their
        // rebuilds before this one.
        final GroupedBinding nextScene = this.getNextScene();
        if (nextScene != null)
        {
            nextScene.flushPending();
        }
        if (this.dirty)
        {
            this.dirty = false;
            this.schedule(this::rebuildItems);
        }
    }

    private List buildItemList()
    {
        final List items = new ArrayList();
        this.fillItems(items);
        return items;
    }

    private void rebuildItems()
    {
        // Nothing to do when the stored list is already synced or the scene is not inside a
        // project.
        if (this.dirty || this.findAncestor(Project2.class) == null)
        {
            return;
        }
        final List items = new ArrayList();
        this.fillItems(items);
        // Brings the stored list (super.getItems) in line with the freshly gathered one.
        new ItemListUpdater(this).update(super.getItems(), items);
        // Marked synced only after the update, so from now on getItems returns the stored list.
        this.dirty = true;
        assert AssertUtil.check(this.checkState());
    }

    @Override
    public void onItemAdded(final NoteClip2 item, final int index)
    {
        super.onItemAdded(item, index);
        // An added item can only turn flags on, so each flag it carries is set without a scan.
        if (item.isFlagA())
        {
            this.setFlagA(true);
        }
        if (item.isFlagB())
        {
            this.setFlagB(true);
        }
        if (item.isFlagC())
        {
            this.setFlagC(true);
        }
        this.setHasItems(true);
    }

    @Override
    protected void onItemRemoved(final NoteClip2 item, final int index)
    {
        super.onItemRemoved(item, index);
        // A flag is rescanned only if the removed item had it, because only then can the scene's
        // flag drop to false.
        if (item.isFlagA())
        {
            this.updateFlagA();
        }
        if (item.isFlagB())
        {
            this.updateFlagB();
        }
        if (item.isFlagC())
        {
            this.updateFlagC();
        }
        if (this.itemList.isEmpty())
        {
            this.setHasItems(false);
        }
    }

    public void onMemberChanged(final AutomatedClip clip)
    {
        assert AssertUtil.check(clip != null);
        assert AssertUtil.check(clip.getParent() instanceof DeviceSlot2);
        if (this.itemList != null && this.itemList.contains(clip))
        {
            // Clips outside the stored list are ignored. A flag turning on is set directly, but
            // turning off needs a scan because another item may still carry it.
            if (clip.isFlagA())
            {
                this.setFlagA(true);
            }
            else
            {
                this.updateFlagA();
            }
        }
    }

    public void updateFlagA()
    {
        this.recomputeFlagA();
    }

    private void recomputeFlagA()
    {
        this.setFlagA(this.hasFlagA());
    }

    /**
     * True when any stored item has flag A. False for a null or empty list.
     */
    private boolean hasFlagA()
    {
        if (this.itemList != null)
        {
            for (final NoteClip2 idSlot : (List<NoteClip2>) this.itemList)
            {
                if (idSlot.isFlagA())
                {
                    return true;
                }
            }
        }
        return false;
    }

    public void onMemberChangedB(final AutomatedClip clip)
    {
        assert AssertUtil.check(clip != null);
        assert AssertUtil.check(clip.getParent() instanceof DeviceSlot2);
        if (this.itemList != null && this.itemList.contains(clip))
        {
            if (clip.isFlagB())
            {
                this.setFlagB(true);
            }
            else
            {
                this.updateFlagB();
            }
        }
    }

    public void updateFlagB()
    {
        this.recomputeFlagB();
    }

    private void recomputeFlagB()
    {
        this.setFlagB(this.hasFlagB());
    }

    /**
     * Same scan as hasFlagA, applied to flag B.
     */
    private boolean hasFlagB()
    {
        if (this.itemList != null)
        {
            for (final NoteClip2 clip : (List<NoteClip2>) this.itemList)
            {
                if (clip.isFlagB())
                {
                    return true;
                }
            }
        }
        return false;
    }

    public void onMemberChangedC(final AutomatedClip clip)
    {
        assert AssertUtil.check(clip != null);
        assert AssertUtil.check(clip.getParent() instanceof DeviceSlot2);
        if (this.itemList != null && this.itemList.contains(clip))
        {
            if (clip.isFlagC())
            {
                this.setFlagC(true);
            }
            else
            {
                this.updateFlagC();
            }
        }
    }

    public void updateFlagC()
    {
        this.recomputeFlagC();
    }

    private void recomputeFlagC()
    {
        this.setFlagC(this.hasFlagC());
    }

    /**
     * Same scan as hasFlagA, applied to flag C.
     */
    private boolean hasFlagC()
    {
        if (this.itemList != null)
        {
            for (final NoteClip2 clip : (List<NoteClip2>) this.itemList)
            {
                if (clip.isFlagC())
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void validate() throws InvariantFailedException
    {
        super.validate();
        assert AssertUtil.check(this.checkState());
        // Each cached flag must equal a fresh scan of the stored items.
        assert AssertUtil.check(this.flagA == this.hasFlagA());
        assert AssertUtil.check(this.flagB == this.hasFlagB());
        assert AssertUtil.check(this.flagC == this.hasFlagC());
    }

    /**
     * Inside a document, the stored list must be synced and equal to a fresh gather from the
     * slots. Always returns true, so it can sit inside an assert.
     */
    private boolean checkState()
    {
        if (this.getDocument() != null)
        {
            assert AssertUtil.check(this.dirty);
            final List correctItems = this.buildItemList();
            assert AssertUtil.check(correctItems.equals(super.getItems()));
        }
        return true;
    }

    @Override
    protected void setSceneType(final Color2 sceneType)
    {
        // Any transparent color is stored as the single TRANSPARENT constant.
        super.setSceneType(sceneType.isTransparent() ? Color2.TRANSPARENT : sceneType);
    }

    /**
     * The scene's own color, TRANSPARENT when it takes the next scene's (see getEffectiveColor).
     */
    public Color2 getColor()
    {
        return this.color;
    }

    @Override
    protected void onTypeChanged(final Color2 sceneType)
    {
        super.onTypeChanged(sceneType);
        this.updateType();
    }

    private void updateType()
    {
        // A transparent scene inherits the effective color of the parent-group scene at the same
        // index, or GRAY at the top. Other colors are mapped through ColorMapper.
        if (this.color.isTransparent())
        {
            final GroupedBinding nextClip = this.getNextScene();
            this.setEffectiveColor((nextClip != null) ? nextClip.getEffectiveColor() : Color2.GRAY);
        }
        else
        {
            this.setEffectiveColor(ColorMapper.map(this.color));
        }
    }

    @Override
    protected void onTypeChildChanged(final Color2 sceneType)
    {
        super.onTypeChildChanged(sceneType);
        // Pushes the color down: each child track that is itself a group updates its scene at this
        // index, so inherited transparent colors follow. Non-group tracks and missing scenes are
        // skipped.
        final DeviceEventSink sceneSet = this.getSceneSet();
        assert AssertUtil.expect(sceneSet != null);
        for (final AbstractTrack clipSet : (List<AbstractTrack>) sceneSet.getChildTracks())
        {
            if (! (clipSet instanceof DeviceEventSink))
            {
                continue;
            }
            final GroupedBinding nextClip = ((DeviceEventSink)clipSet).getSceneAt(this.getIndex());
            if (nextClip == null)
            {
                continue;
            }
            nextClip.updateType();
        }
    }

    public void reset()
    {
        this.restoreDefaults();
    }

    @Override
    public com.drarovan.flt.document.core.iface.TrackGroup2 getTarget()
    {
        // The same enclosing scene set that getGroup returns.
        return this.getSceneSet();
    }
}
