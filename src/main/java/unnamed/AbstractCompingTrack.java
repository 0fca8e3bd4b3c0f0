/*
 * A track editor that owns two selection tools, a primary and a secondary, and works with one of
 * them at a time, as chosen by the useSecondary flag. attach creates both tools and binds each to
 * a document target, and updateSources adds a curve wrapper for each tool. The item and clip
 * queries then read from whichever tool is in use. Display values set on the editor are stored in
 * presets of a ChannelTrack built from a focused item, and loadTrackSettings reads them back; both
 * paths are skipped while the track is linked. Refreshes and source syncs are queued with runLater
 * and merged through the idle and pendingUpdate flags.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SelectionListener;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.base.serial.SerialNode;

import java.util.List;

public abstract class AbstractCompingTrack extends AbstractTrackEditor implements TrackEditorListener
{
    /**
     * True while a syncSource task queued by scheduleCheck has not yet run; further scheduleCheck
     * calls made during that time are dropped.
     */
    private boolean pendingUpdate;
    /**
     * True when no refreshNow is queued. scheduleRefresh clears it and refreshNow sets it again,
     * so repeated requests merge into one refresh.
     */
    private boolean idle = true;
    /**
     * Starts true and is set to true again at the end of each applyState.
     */
    private boolean dirty = true;

    protected AbstractCompingTrack()
    {
    }

    protected final void initialize()
    {
        // The base setup runs before installObservers; the method is final, so subclasses cannot
        // change this order.
        super.initializeBase();
        installObservers();
    }

    @Override
    protected ToolSettingsModel createSelectionSource()
    {
        return ToolSettingsFactory.create(SelectionMode.OBJECT_SELECTION);
    }

    @Override
    protected EditorSettings createSettings()
    {
        return EditorSettings.createDefault();
    }

    @Override
    protected EditorModel createModel()
    {
        return EditorModel.create();
    }

    @Override
    protected ParameterValue getMaxGain()
    {
        // Together with getMinGain, this sets the gain range to -12.0 to 12.0.
        return ParameterValue.of(12.0);
    }

    @Override
    protected ParameterValue getMinGain()
    {
        return ParameterValue.of(-12.0);
    }

    @Override
    public void attach(SerialNode controllerInterface)
    {
        super.attach(controllerInterface);
        // Each tool field must still be null, so attach may run only once per editor. Each tool is
        // bound to its document target with this editor as its listener, after super.attach has
        // run.
        assert AssertUtil.check(primaryTool == null);
        primaryTool = createPrimaryTool();
        primaryTool.bind(getDocument().getPrimaryTarget(), this);
        assert AssertUtil.check(secondaryTool == null);
        secondaryTool = createSecondaryTool();
        secondaryTool.bind(getDocument().getSecondaryTarget(), this);
    }

    @Override
    protected boolean canSolo()
    {
        return true;
    }

    @Override
    protected boolean canMute()
    {
        return true;
    }

    @Override
    protected boolean canRecord()
    {
        return true;
    }

    @Override
    protected void updateSources()
    {
        super.updateSources();
        final CurveShape curveShape = getCurveShape();
        // Adds one wrapper per tool, primary first, after the base sources have been updated.
        curveShape.addWrapper(createWrapper(getPrimaryTool()));
        curveShape.addWrapper(createWrapper(getSecondaryTool()));
    }

    /**
     * Called by updateSources once for each of the two tools.
     */
    protected abstract ToolWrapper createWrapper(AbstractSelectionTool selectionTool);

    public final List getActiveItems()
    {
        // Uses the secondary tool when isSecondaryShown() is true and the primary tool otherwise;
        // getAllItems makes the same choice.
        if (isSecondaryShown())
        {
            return getSecondaryTool().getActiveItems();
        }
        return getPrimaryTool().getActiveItems();
    }

    public final List getAllItems()
    {
        if (isSecondaryShown())
        {
            return getSecondaryTool().getAllItems();
        }
        return getPrimaryTool().getAllItems();
    }


    @Override
    protected boolean hasClip()
    {
        // Chooses the tool by useSecondary rather than isSecondaryShown; there is a clip when that
        // tool has a non-null selection.
        if (useSecondary)
        {
            return getSecondaryTool().getSelection() != null;
        }

        return getPrimaryTool().getSelection() != null;
    }

    public void scheduleRefresh()
    {
        // When a refresh is already queued, the call does nothing; for example, three calls made
        // before the task runs produce one refreshNow.
        if (idle)
        {
            idle = false;
            runLater(this::refreshNow);
        }
    }

    private void refreshNow()
    {
        // Clears the tracker and refreshes the secondary tool before the primary one. idle is set
        // last, so a scheduleRefresh made during the refresh is still merged into it.
        refreshTracker.clear();
        secondaryTool.refresh();
        primaryTool.refresh();
        idle = true;
    }

    void applyState()
    {
        refreshTracker.update();
        final boolean enabled = this.getEnabledSetting().getBoolValue();
        final boolean approved = this.getApprovedSetting().getBoolValue();
        // Editing is on when either setting is on.
        final boolean nextEditing = enabled || approved;
        setEditing(nextEditing);

        // The tool changes only when exactly one setting is on: enabled alone selects the
        // secondary tool and approved alone selects the primary one. When both or neither are on,
        // useSecondary keeps its value.
        if (useSecondary && !enabled && approved)
        {
            setUseSecondary(false);
        } else if (!useSecondary && enabled && !approved)
        {
            setUseSecondary(true);
        }

        ModelObject clip = secondaryTool.getFocusedItem();
        ModelObject clipIn = primaryTool.getFocusedItem();

        // Active depends on the focused item of the tool in use; for example, with useSecondary
        // true and no focused secondary item, the track becomes inactive.
        boolean nextActive = useSecondary ? (clip != null && isCompatible((Res) clip)) :
            (clipIn != null && isSupported(clipIn));
        setActive(nextActive);
        updateLockState();
        dirty = true;
    }

    public boolean isLinked()
    {
        // Asks LinkUtil, passing the LinkSettings service; a true result turns off preset storage,
        // preset loading and source syncing.
        return LinkUtil.isLinked((LinkSettings) getService(LinkSettings.class), this);
    }

    void scheduleCheck(AbstractSelectionTool w)
    {
        // The queued task clears pendingUpdate only after syncSource runs, so one sync at most is
        // pending at a time.
        if (!isLinked() && !pendingUpdate)
        {
            pendingUpdate = true;
            runLater(() ->
            {
                syncSource(w);
                pendingUpdate = false;
            });
        }
    }

    protected void syncSource(AbstractSelectionTool w)
    {
        ModelObject selection = w.getSelection();
        // isLinked is checked again here when the task runs, as well as when it was queued.
        if (!isLinked() && selection != null)
        {
            // Switches only when isSupported and isCompatible disagree for the selection;
            // useSecondary then becomes true only if w is the secondary tool. When the two checks
            // agree, the current tool stays.
            if (isSupported(selection) != isCompatible((Res) selection))
            {
                setUseSecondary(w == secondaryTool);
            }
        }
    }

    public void onStateChanged(final boolean enabled)
    {
        // Each call queues a refresh, which scheduleRefresh merges, and then recomputes fade
        // editability and lock state.
        scheduleRefresh();
        updateFadeMode();
        updateLockState();
    }

    @Override
    protected void pushBoolParam(final DisplayOption value)
    {
        // After the base handles the value, it is stored in the ChannelTrack preset of the primary
        // tool's focused item. The preset is the one named by the active preset id, or the default
        // preset when that id is null. Nothing is stored when no item is focused or the track is
        // linked.
        super.pushBoolParam(value);
        final ModelObject selection = getPrimaryTool().getFocusedItem();
        if (selection != null && !isLinked())
        {
            final String activePresetId = DisplaySettingsParameter.getActivePresetId(this);
            final ChannelTrack controller = createController(selection);
            final TrackDisplayPreset displaySettings =
                activePresetId != null ? (TrackDisplayPreset) controller.getPreset(activePresetId) :
                    controller.getDefaultPreset();
            displaySettings.setDisplayOption(displayOption);
        }
    }

    @Override
    protected void pushFlagParam(boolean active)
    {
        // Uses the same preset lookup and the same conditions as pushBoolParam.
        super.pushFlagParam(active);
        final ModelObject selection = getPrimaryTool().getFocusedItem();
        if (selection != null && !isLinked())
        {
            final String activePresetId = DisplaySettingsParameter.getActivePresetId(this);
            final ChannelTrack controller = createController(selection);
            final TrackDisplayPreset displaySettings =
                activePresetId != null ? (TrackDisplayPreset) controller.getPreset(activePresetId) :
                    controller.getDefaultPreset();
            displaySettings.setFlag(flagValue);
        }
    }

    @Override
    protected void pushToggleParam(boolean active)
    {
        // Uses the same preset lookup and the same conditions as pushBoolParam.
        super.pushToggleParam(active);
        final ModelObject selection = getPrimaryTool().getFocusedItem();
        if (selection != null && !isLinked())
        {
            final String activePresetId = DisplaySettingsParameter.getActivePresetId(this);
            final ChannelTrack controller = createController(selection);
            final TrackDisplayPreset displaySettings =
                activePresetId != null ? (TrackDisplayPreset) controller.getPreset(activePresetId) :
                    controller.getDefaultPreset();
            displaySettings.setToggle(toggleValue);
        }
    }

    @Override
    protected void pushEnabledParam(boolean active)
    {
        // Uses the same preset lookup and the same conditions as pushBoolParam.
        super.pushEnabledParam(active);
        final ModelObject selection = getPrimaryTool().getFocusedItem();
        if (selection != null && !isLinked())
        {
            final String activePresetId = DisplaySettingsParameter.getActivePresetId(this);
            final ChannelTrack controller = createController(selection);
            final TrackDisplayPreset displaySettings =
                activePresetId != null ? (TrackDisplayPreset) controller.getPreset(activePresetId) :
                    controller.getDefaultPreset();
            displaySettings.setEnabled(enabledValue);
        }
    }

    @Override
    protected void pushNameParam(final String name)
    {
        // Uses the same preset lookup and the same conditions as pushBoolParam.
        super.pushNameParam(name);
        final ModelObject selection = getPrimaryTool().getFocusedItem();
        if (selection != null && !isLinked())
        {
            final String activePresetId = DisplaySettingsParameter.getActivePresetId(this);
            final ChannelTrack controller = createController(selection);
            final TrackDisplayPreset displaySettings =
                activePresetId != null ? (TrackDisplayPreset) controller.getPreset(activePresetId) :
                    controller.getDefaultPreset();
            displaySettings.setName(nameValue);
        }
    }

    @Override
    protected void onModeChanged(final EditMode mode)
    {
        super.onModeChanged(mode);
        updateFadeMode();
        // Unlike the push methods, the mode is stored in the preset of the secondary tool's
        // focused item.
        final ModelObject audioIn = getSecondaryTool().getFocusedItem();
        if (audioIn != null && !isLinked())
        {
            final String activePresetId = DisplaySettingsParameter.getActivePresetId(this);
            final ChannelTrack controller = createController(audioIn);
            final TrackDisplayPreset displaySettings =
                activePresetId != null ? (TrackDisplayPreset) controller.getPreset(activePresetId) :
                    controller.getDefaultPreset();
            displaySettings.setMode(editMode);
        }
    }


    public void onReset()
    {
    }

    // Loads the display settings stored for the selected items.
    public void loadTrackSettings()
    {
        // While linked, the method returns at once and the current settings stay as they are.
        if (isLinked())
        {
            return;
        }

        final String activePresetId = DisplaySettingsParameter.getActivePresetId(this);
        final AbstractSelectionTool primarySelection = getPrimaryTool();
        final AbstractSelectionTool secondarySelection = getSecondaryTool();
        final ModelObject primaryItem = primarySelection.getFocusedItem();
        final ModelObject secondaryItem = secondarySelection.getFocusedItem();
        // The primary preset supplies the display option, flag, toggle, enabled and name values.
        // An item whose controller is null or has no track is skipped.
        if (primaryItem != null)
        {
            final ChannelTrack primaryController = createController(primaryItem);
            if (primaryController != null && primaryController.getTrack() != null)
            {
                final TrackDisplayPreset displaySettings =
                    activePresetId != null ? (TrackDisplayPreset) primaryController.getPreset(activePresetId) :
                        primaryController.getDefaultPreset();
                applyDisplayOption(displaySettings.getDisplayOption());
                applyFlag(displaySettings.getFlag());
                applyToggle(displaySettings.getToggle());
                applyEnabled(displaySettings.getEnabled());
                applyName(displaySettings.getName());
            }
        }

        if (secondaryItem != null)
        {
            final ChannelTrack secondaryController = createController(secondaryItem);
            if (secondaryController != null && secondaryController.getTrack() != null)
            {
                final TrackDisplayPreset displaySettings =
                    activePresetId != null ? (TrackDisplayPreset) secondaryController.getPreset(activePresetId) :
                        secondaryController.getDefaultPreset();
                // The secondary preset supplies only the edit mode, which passes through
                // resolveMode before it is selected.
                final EditMode lastUsedMode = resolveMode(secondaryItem, displaySettings.getMode());
                selectMode(lastUsedMode);
            }
        }
    }

    // Returns the stored mode unchanged; subclasses may adjust it for the item.
    protected EditMode resolveMode(final ModelObject secondaryItem, final EditMode mostRecentMode)
    {
        return mostRecentMode;
    }

    void updateLockState()
    {
        final int num = getSecondaryTool().getActiveItems().size();
        // Locked only when linked and the secondary tool has more than one active item; for
        // example, two active items while linked lock the track, and one does not.
        setLocked(isLinked() && num > 1);
    }

    @Override
    protected void onActiveChanged(final boolean active)
    {
        super.onActiveChanged(active);
        // While locked, the base still receives the change, but applyActive is not called.
        if (!locked)
        {
            applyActive(active);
        }
    }

    @Override
    protected void setPlaying(final boolean playing)
    {
        final int num = getSecondaryTool().getActiveItems().size();
        // Starting playback always reaches the base. Stopping reaches it only when linked with
        // more than one active secondary item, so setPlaying(false) with a single item does
        // nothing.
        if (playing || (isLinked() && num > 1))
        {
            super.setPlaying(playing);
        }
    }

    private void updateFadeMode()
    {
        // CLIP_FADES always turns fade editing off. In any other mode, fades are editable when the
        // track is not linked, or when the mode is NONE, ONSETS or TIMING.
        if (editMode.equals(EditMode.CLIP_FADES))
        {
            setFadeEditable(false);
        } else
        {
            setFadeEditable(!isLinked() || editMode.equals(EditMode.NONE) || editMode.equals(
                EditMode.ONSETS) || editMode.equals(
                EditMode.TIMING));
        }
    }

    protected int countItems(final ModelObject audioIn, final List primaryList,
        final Filter comparator)
    {
        // The item and the filter are not used; the result is just the size of the list.
        return primaryList.size();
    }

    @Override
    public ParameterValue getParamValue(final EditMode mode)
    {
        ParameterValue v;
        // TRANSPOSE and FORMANT map to their parameters, and any other mode gives null.
        if (mode.equals(EditMode.TRANSPOSE))
        {
            v = getTransposeParam();
        } else if (mode.equals(EditMode.FORMANT))
        {
            v = getFormantParam();
        } else
        {
            v = null;
        }
        return v;

    }

    // Keeps the value within 115..200.
    @Override
    protected void setScale(final int pitch)
    {
        // For example, 100 is passed on as 115, and 250 as 200.
        super.setScale(MathUtil2.clamp(pitch, 115, 200));
    }

    @Override
    protected void onDetach()
    {
    }

    /**
     * Every preset read and write obtains its ChannelTrack here; loadTrackSettings allows a null
     * result.
     */
    public abstract ChannelTrack createController(ModelObject clip);

    // Comping mode is ignored when the project does not support it.
    @Override
    protected void guardMode(final EditMode mode)
    {
        final Project2 melodyAnalysis = getProject();
        // When there is no project, every mode reaches the base guard.
        if (melodyAnalysis != null && mode == EditMode.COMPING)
        {
            if (!melodyAnalysis.getFeatures().supportsComping())
            {
                return;
            }
        }
        super.guardMode(mode);
    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        super.checkInvariants();
        // checkAllItems runs inside the assert, so it is skipped entirely when assertions are off.
        assert AssertUtil.check(checkAllItems());
        assert AssertUtil.checkState(checkCompingMode());
    }

    protected boolean checkCompingMode()
    {
        // Returns true whatever happens; the check itself is the inner assert that the mode is not
        // COMPING when the project lacks comping support. No project counts as valid.
        final Project2 melodyAnalysis = getProject();
        if (melodyAnalysis == null)
        {
            return true;
        }
        final boolean driven = melodyAnalysis.getFeatures().supportsComping();
        assert AssertUtil.checkState(driven ? true : editMode != EditMode.COMPING);
        return true;
    }

    private boolean checkAllItems()
    {
        // Both the active lists and the full lists of both tools are checked. Primary items go
        // through checkPrimaryItem and secondary items through checkSecondaryItem, and each item
        // must have a resource with a TimelineEditor adapter.
        for (final ModelObject item : (List<ModelObject>) primaryTool.getActiveItems())
        {
            checkPrimaryItem(item);
            checkItemResource(item);
        }

        for (final ModelObject item : (List<ModelObject>) secondaryTool.getActiveItems())
        {
            checkSecondaryItem(item);
            checkItemResource(item);
        }

        for (final ModelObject item : (List<ModelObject>) primaryTool.getAllItems())
        {
            checkPrimaryItem(item);
            checkItemResource(item);
        }

        for (final ModelObject item : (List<ModelObject>) secondaryTool.getAllItems())
        {
            checkSecondaryItem(item);
            checkItemResource(item);
        }
        return true;
    }

    protected void checkPrimaryItem(final ModelObject item)
    {
        assert AssertUtil.check(isCompatible((Res) item));
    }

    protected void checkSecondaryItem(final ModelObject item)
    {
        assert AssertUtil.check(isSupported(item));
    }

    protected void checkItemResource(final ModelObject item)
    {
        final Res r = getResource(item);
        assert AssertUtil.check(r != null && r.getAdapter(TimelineEditor.class) != null);
    }

    @Override
    public SelectionListener getModeHandle(final EditMode mode)
    {
        return (SelectionListener) getParamValue(mode);
    }
}
