/*
 * Abstract model object that gives a selection its commands, positions and behaviors, and keeps
 * one boolean availability flag per command. Attach, resource, behavior, position and model change
 * hooks, and updateState, all go through updateActionStates, which clears every flag. An override
 * then turns commands back on through the setters, and the fade-in and fade-out setters also
 * recompute the combined fade flag. Behavior lookup reads the abstract behaviors array, and
 * activeBehavior prefers the marker's answer. Subclasses supply all perform methods, positions,
 * refs and resources.
 */
package unnamed;


import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class SelectionComponent extends com.drarovan.ramona.core.ModelObject {
    /**
     * Runs once the component is attached; the command states then follow the current selection.
     */
    protected void onAttach() {
        updateActionStates();
    }

    /**
     * Moves the component to the given position.
     */
    protected void setPosition(final PositionValue position) {
        // Only stores the position and recomputes no flag, so a caller that also needs fresh
        // command states goes through onPositionChanged.
        this.currentPosition = position;
    }

    public abstract BehaviorHandle createHandle(Res res);

    /** The document the component lies in: the root of the model it is part of. */
    public ModelObject getDocument() {
        return getRoot();
    }

    /**
     * The resource argument is not read: any resource change rebuilds every command flag from the
     * cleared state, like the other hooks.
     */
    public void onResourceChanged(Res res) {
        updateActionStates();
    }

    /**
     * A change to the behaviors can alter which commands apply, so the flags are rebuilt rather
     * than patched.
     */
    protected void onBehaviorsChanged() {
        updateActionStates();
    }

    /**
     * The perform methods hold each command's body for the subclass; this class never calls them
     * and never checks an Active flag first, so whoever invokes one decides whether it is allowed.
     */
    protected abstract void performOpen();

    protected abstract void performCopy();

    protected abstract void performCut();

    protected abstract void performPaste();

    protected abstract void performDuplicate();

    protected abstract void performMoveLeft();

    protected abstract void performMoveRight();

    protected abstract void performMoveUp();

    protected abstract void performMoveDown();

    protected abstract void performSelectPrevious();

    protected abstract void performSelectNext();

    protected abstract void performSelectAll();

    protected abstract void performExtendPrevious();

    protected abstract void performExtendNext();

    protected abstract void performExtendAll();

    protected abstract void performDelete();

    protected abstract void performClear();

    protected abstract void performInvert();

    protected abstract void performRename();

    protected abstract void performGroup();

    protected abstract void performUngroup();

    protected abstract void performSplit();

    protected abstract void performConsolidate();

    protected abstract void performConsolidateInPlace();

    protected abstract void performTransfer();

    protected abstract void performFreeze();

    protected abstract void performUnfreeze();

    public abstract boolean isAnyEditable();

    protected abstract void performShowProperties();

    protected abstract void performInlineEdit();

    protected abstract void performInsertEdit();

    protected abstract void performReplaceEdit();

    /**
     * Transpose and shift availability are asked of the subclass on each call instead of being
     * kept in a field; no transpose flag exists among the fields below.
     */
    public abstract boolean isTransposeAvailable();

    protected abstract void performTranspose(boolean forward, boolean coarse);

    public abstract boolean isShiftAvailable();

    protected abstract void performTransposeWithOption(boolean forward, boolean coarse, boolean extended);

    protected abstract void performTransposeAlternate(boolean forward, boolean coarse);

    protected abstract void performApplyToFocused();

    /**
     * The subclass computes neighbouring positions on demand; within this class currentPosition is
     * written only by setPosition and is never compared with these.
     */
    public abstract PositionValue getFirstPosition();

    public abstract PositionValue getLastPosition();

    public abstract PositionValue getNextPosition(boolean onlyValues);

    public abstract PositionValue getPreviousPosition(boolean onlyValues);

    public abstract ModelObject getStartObject();

    public abstract ModelObject getEndObject();

    public abstract PositionValue getUpperPosition();

    public abstract PositionValue getLowerPosition();

    public abstract PositionValue getLeftPosition();

    public abstract PositionValue getRightPosition();

    /**
     * Both take the old position before the new one; the returned List is raw, and the subclass
     * chooses what it holds.
     */
    protected abstract List diffPositions(PositionValue oldValue, PositionValue newValue);

    protected abstract void movePosition(PositionValue oldValue, PositionValue newValue);

    public abstract boolean isAnyResizable();

    public abstract boolean hasAnyProperties();

    public abstract boolean isAnyGroupable();

    public abstract boolean isAnyLoopable();

    public abstract boolean isAnyNavigable();

    protected abstract void performShiftStart();

    protected abstract void performShiftEnd();

    protected abstract void performShiftUp();

    protected abstract void performShiftDown();

    protected abstract void performShiftStartFine();

    protected abstract void performShiftEndFine();

    protected abstract void performShiftUpFine();

    protected abstract void performShiftDownFine();

    protected abstract void performMute();

    protected abstract void performUnmute();

    protected abstract void performSolo();

    protected abstract void performUnsolo();

    protected abstract void performZoomIn();

    protected abstract void performZoomOut();

    protected abstract void performZoom(double amount, boolean horizontal);

    protected abstract void performFadeIn();

    protected abstract void performFadeOut();

    protected abstract void performCrossfade();

    protected abstract void performNormalize();

    protected abstract void performReverseAudio();

    protected abstract void performLegato();

    protected abstract void performHumanize();

    protected abstract void performRandomize();

    protected abstract void performScale();

    protected abstract void performFlip();

    protected abstract void performQuantize();

    protected abstract void performQuantizeStart();

    protected abstract void performQuantizeEnd();

    protected abstract void performStretch(double from, double to, TransformAnchor anchor);

    protected abstract void performStretchFromEnd(double from, double to, TransformAnchor anchor);

    /**
     * Turns every command off; a subclass then turns on the ones its behaviors allow for the
     * selection.
     */
    protected void updateActionStates() {
        // Every flag is cleared first so none survives from an earlier selection; an override that
        // re-enables commands must call this before its setters, or the clear undoes them.
        openActive = copyActive = cutActive = pasteActive = duplicateActive = false;
        deleteActive = clearActive = invertActive = renameActive = muteActive = soloActive = false;
        navigationActive = groupActive = ungroupActive = editActive = false;
        // fadeActive is cleared here along with fadeInActive and fadeOutActive, which keeps it
        // equal to their OR: false or false gives false.
        fadeInActive = fadeOutActive = fadeActive = snapActive = stretchActive = crossfadeActive = false;
        normalizeActive = reverseAudioActive = legatoActive = humanizeActive = randomizeActive = false;
        scaleActive = flipActive = quantizeActive = splitActive = false;
        // The move, shift, resize, properties, zoom and consolidate flags have no setter in this
        // class, so only this clear or a subclass's direct assignment changes them.
        moveLeftActive = moveRightActive = shiftStartActive = shiftEndActive = false;
        resizeActive = propertiesActive = zoomActive = consolidateActive = false;
    }

    /** Brings the command states up to date with the behaviors and the selection. */
    protected void updateState() {
        updateActionStates();
    }

    protected void onPositionChanged(PositionValue positionValue) {
        // The new position is not read; like the other hooks, this just recomputes all flags.
        updateActionStates();
    }

    protected void onModelChanged() {
        updateActionStates();
    }

    /**
     * Whether a model change concerns this component: the changed object is the focused item or
     * one of the selected items.
     */
    protected boolean handlesChange(ModelChange change, ModelObject modelObject) {
        // A null object never matches, even when focusedItem is null. Focus is tested by identity
        // and the selection by the list's contains, which uses equals, so an equal but distinct
        // copy counts as selected but not as focused. An object in the selected list that lacks
        // focus yields true. getSelectedItems must not return null here, and the change argument
        // is not read.
        return modelObject != null && (modelObject == focusedItem || getSelectedItems().contains(modelObject));
    }

    protected abstract boolean isConsolidateAvailable();

    protected abstract void adjustVelocity(double amount);

    protected abstract void applyVelocity(double amount);

    public void checkInvariants() throws InvariantFailedException {
        // Delegates to validate; any InvariantFailedException it raises reaches the caller
        // unchanged.
        validate();
    }

    public abstract PositionRef rightRef();

    public abstract PositionRef leftRef();

    public abstract PositionRef lowerRef();

    public abstract PositionRef upperRef();

    public abstract Res endResource();

    public abstract Res startResource();

    public abstract PositionRef previousRef(boolean onlyValues);

    public abstract PositionRef nextRef(boolean onlyValues);

    public abstract PositionRef lastRef();

    public abstract PositionRef firstRef();

    public abstract NotifyEvent secondaryNotifier();

    public abstract NotifyEvent activeNotifier();

    public abstract AbstractSelectionBehavior[] behaviors();

    /** The second of the component's behaviors, or null when it has fewer than two. */
    public AbstractSelectionBehavior secondaryBehavior() {
        final AbstractSelectionBehavior[] all = behaviors();
        // behaviors() is read again on each call and must not return null; a one-element array
        // makes primaryBehavior return that element and this return null.
        return all.length > 1 ? all[1] : null;
    }

    /** The first of the component's behaviors, or null when it has none. */
    public AbstractSelectionBehavior primaryBehavior() {
        final AbstractSelectionBehavior[] all = behaviors();
        // An empty array yields null rather than an index error, so callers of primaryBehavior
        // must handle null.
        return all.length > 0 ? all[0] : null;
    }

    /**
     * The behavior that owns the component's position, found through its marker; the primary one
     * when there is no marker or it finds none.
     */
    public AbstractSelectionBehavior activeBehavior() {
        // The marker is asked with this component and false; a null marker and a null answer both
        // fall back to primaryBehavior, so the result is null only when the marker finds nothing
        // and behaviors() is empty.
        final AbstractSelectionBehavior found = marker != null ? marker.findBehavior(this, false) : null;
        return found != null ? found : primaryBehavior();
    }

    public abstract Res outgoingResource();

    public abstract Res currentResource();

    public abstract List getItems();

    public abstract ModelObject getAnchor();

    public abstract void requestRepaint();

    public abstract void linkTo(PositionRef positionRef);

    public abstract void ensureValid();

    public abstract List getSelectedItems();

    /** The context edits run in, or null when there is none. */
    public abstract EditContext getEditContext();

    public abstract ApplicationContext getApplication();

    public abstract ModelObject getFocusedObject();

    /** Applies the model changes still queued, so a command sees the current model. */
    protected abstract void flushPendingChanges();

    public abstract void subscribe(ParameterValue parameterValue);

    public abstract void unsubscribe(ParameterValue parameterValue);

    /** The value the component follows (a cursor's: the item it is on). */
    public abstract KeyHandle getSource();

    public abstract ItemDescriptor getDescriptor();

    public abstract ItemDescriptor getEditorLayer();

    public abstract ModelObject getDevice();

    /** The position the component stands at; null before the first one is set. */
    protected PositionValue currentPosition;

    /** What the component's behavior link goes through; null when the component has none. */
    protected BehaviorMarker marker;

    /** The items group, ungroup, split and consolidate work on. */
    protected List targetItems;

    /** The item that has the focus, or null. */
    protected Object focusedItem;

    /** Whether each command is available now; updateActionStates sets them from the behaviors. */
    protected boolean openActive;
    /**
     * Subclasses may read and write these flags directly; within this class only
     * updateActionStates and the setters below change them.
     */
    protected boolean copyActive;
    protected boolean cutActive;
    protected boolean pasteActive;
    protected boolean duplicateActive;
    protected boolean deleteActive;
    protected boolean clearActive;
    protected boolean invertActive;
    protected boolean renameActive;
    protected boolean muteActive;
    protected boolean soloActive;
    protected boolean navigationActive;
    protected boolean groupActive;
    protected boolean ungroupActive;
    protected boolean editActive;
    protected boolean fadeInActive;
    protected boolean fadeOutActive;
    protected boolean snapActive;
    protected boolean stretchActive;
    protected boolean crossfadeActive;
    protected boolean normalizeActive;
    protected boolean reverseAudioActive;
    protected boolean legatoActive;
    protected boolean humanizeActive;
    protected boolean randomizeActive;
    protected boolean scaleActive;
    protected boolean flipActive;
    protected boolean quantizeActive;
    protected boolean splitActive;
    protected boolean moveLeftActive;
    protected boolean moveRightActive;
    protected boolean shiftStartActive;
    protected boolean shiftEndActive;
    /**
     * Derived flag: the two fade setters keep it equal to fadeInActive or fadeOutActive, but
     * assigning either of those directly leaves it stale until the next fade setter call or clear.
     */
    protected boolean fadeActive;
    protected boolean resizeActive;
    protected boolean propertiesActive;
    protected boolean zoomActive;
    protected boolean consolidateActive;

    /**
     * The setters only store a flag and trigger nothing; a value lasts until the next
     * updateActionStates clears it.
     */
    protected void setOpenEnabled(final boolean enabled) {
        this.openActive = enabled;
    }

    protected void setCopyEnabled(final boolean enabled) {
        this.copyActive = enabled;
    }

    protected void setCutEnabled(final boolean enabled) {
        this.cutActive = enabled;
    }

    protected void setPasteEnabled(final boolean enabled) {
        this.pasteActive = enabled;
    }

    protected void setDuplicateEnabled(final boolean enabled) {
        this.duplicateActive = enabled;
    }

    protected void setDeleteEnabled(final boolean enabled) {
        this.deleteActive = enabled;
    }

    protected void setClearEnabled(final boolean enabled) {
        this.clearActive = enabled;
    }

    protected void setInvertEnabled(final boolean enabled) {
        this.invertActive = enabled;
    }

    protected void setRenameEnabled(final boolean enabled) {
        this.renameActive = enabled;
    }

    protected void setMuteEnabled(final boolean enabled) {
        this.muteActive = enabled;
    }

    protected void setSoloEnabled(final boolean enabled) {
        this.soloActive = enabled;
    }

    protected void setNavigationEnabled(final boolean enabled) {
        this.navigationActive = enabled;
    }

    protected void setGroupEnabled(final boolean enabled) {
        this.groupActive = enabled;
    }

    protected void setUngroupEnabled(final boolean enabled) {
        this.ungroupActive = enabled;
    }

    protected void setEditModeEnabled(final boolean enabled) {
        this.editActive = enabled;
    }

    protected void setFadeInEnabled(final boolean enabled) {
        this.fadeInActive = enabled;
        // Recomputed from both flags, so turning fade-in off keeps the fade flag on while fade-out
        // stays on: with fadeOut true, setFadeInEnabled(false) leaves fadeActive true.
        this.fadeActive = this.fadeInActive || this.fadeOutActive;
    }

    protected void setFadeOutEnabled(final boolean enabled) {
        this.fadeOutActive = enabled;
        // The same recomputation from the other side: after a clear, setFadeOutEnabled(true) gives
        // fadeActive true, and a later setFadeOutEnabled(false) with fade-in still off gives false
        // again.
        this.fadeActive = this.fadeInActive || this.fadeOutActive;
    }

    protected void setSnapEnabled(final boolean enabled) {
        this.snapActive = enabled;
    }

    protected void setStretchEnabled(final boolean enabled) {
        this.stretchActive = enabled;
    }

    protected void setCrossfadeEnabled(final boolean enabled) {
        this.crossfadeActive = enabled;
    }

    protected void setNormalizeEnabled(final boolean enabled) {
        this.normalizeActive = enabled;
    }

    protected void setReverseAudioEnabled(final boolean enabled) {
        this.reverseAudioActive = enabled;
    }

    protected void setLegatoEnabled(final boolean enabled) {
        this.legatoActive = enabled;
    }

    protected void setHumanizeEnabled(final boolean enabled) {
        this.humanizeActive = enabled;
    }

    protected void setRandomizeEnabled(final boolean enabled) {
        this.randomizeActive = enabled;
    }

    protected void setScaleEnabled(final boolean enabled) {
        this.scaleActive = enabled;
    }

    protected void setFlipEnabled(final boolean enabled) {
        this.flipActive = enabled;
    }

    protected void setQuantizeEnabled(final boolean enabled) {
        this.quantizeActive = enabled;
    }

    /**
     * Split's flag stands on its own; setting it changes neither groupActive nor ungroupActive.
     */
    protected void setSplitEnabled(final boolean enabled) {
        this.splitActive = enabled;
    }
}
