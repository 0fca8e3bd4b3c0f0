/*
 * Defines the model's selection state as an abstract model object. It holds boolean capability
 * flags, a description text, several cursors and the list of selected items, plus the commands
 * that act on the selection. The field getters here read the protected fields directly, while
 * every setter, listener registration and command is abstract and left to a subclass. A subclass
 * therefore keeps the fields current itself, since the getters see only what its setters store.
 * Flag, cursor and description listeners take a ModulationSource, while selected-item listeners
 * take an ActionRef.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * The selection as the model holds it: what it contains, its cursors, and which edits it allows.
 */
public abstract class TrackReference extends com.drarovan.ramona.core.ModelObject implements ValueBlock {
    // The state of the selection; its descriptor, SelectionDefinition, reads and assigns these by id.
    protected boolean canActivate;
    /**
     * Each can-flag starts false, as Java boolean fields do, so every capability reads as off
     * until a subclass stores true.
     */
    protected boolean canAutoFade;
    protected boolean canBounce;
    protected boolean canConsolidate;
    protected boolean canCopy;
    protected boolean canCut;
    protected boolean canDeactivate;
    protected boolean canDelete;
    protected boolean canDoAlternateCopy;
    protected boolean canDoAlternateCut;
    protected boolean canDoAlternateDelete;
    protected boolean canDoAlternateDuplicate;
    protected boolean canDoAlternatePaste;
    protected boolean canDoubleContent;
    protected boolean canDuplicate;
    protected boolean canExpand;
    protected boolean canIncreaseGain;
    protected boolean canMultiplex;
    protected boolean canPaste;
    protected boolean canQuantize;
    protected boolean canReduceGain;
    protected boolean canResetFades;
    protected boolean canReverse;
    protected boolean canReversePattern;
    protected boolean canSave;
    protected boolean canScaleTime;
    protected boolean canSliceAtRepeats;
    protected boolean canSliceInPlace;
    protected boolean canSliceToDrumTrack;
    protected boolean canSlideContentStepLeft;
    protected boolean canSlideContentStepRight;
    protected boolean canStretch;
    protected boolean canToggleActive;
    protected boolean canTransposeOctaveDown;
    protected boolean canTransposeOctaveUp;
    protected boolean canTransposeSemitoneDown;
    protected boolean canTransposeSemitoneUp;
    /**
     * Text describing the selected items; it is null until set, and getSelectedItemsDescription
     * returns it as is.
     */
    protected String selectedItemsDescription;
    /**
     * cursor, cursorPosition and clipCursor are stored as DataObject, so their getters return them
     * without any cast.
     */
    protected DataObject cursor;
    protected DataObject cursorPosition;
    /**
     * Held as a ResourceHandle but handed out by getSelectionProperties cast to DataObject, so a
     * non-null value stored here also has to be a DataObject, or that getter throws
     * ClassCastException.
     */
    protected ResourceHandle selectionProperties;
    protected DataObject clipCursor;
    /**
     * Held as a Cursor2 but returned by getTrackCursor cast to DataObject, so the same rule as for
     * selectionProperties applies to a non-null value.
     */
    protected Cursor2 trackCursor;
    /**
     * Raw list of selected items; it may be null, which getSelectedItemCount reads as zero, and
     * getSelectedItem casts each element it returns to DataObject.
     */
    protected List selectedItems;

    // Named by the selection kind; ValueBlock asks for the name as DocumentNode does.
    public abstract String getName();

    /**
     * Returns the stored text; the setter is abstract, so this value changes only when a subclass
     * implementation writes the field.
     */
    public String getSelectedItemsDescription() {
        return this.selectedItemsDescription;
    }

    /**
     * The getter above reads the field, so an implementation that does not assign
     * selectedItemsDescription leaves that getter returning the old text.
     */
    public abstract void setSelectedItemsDescription(String text);

    /**
     * Description listeners are ModulationSource objects, the same listener type the can-flags and
     * cursors use; this class keeps no listener list of its own.
     */
    public abstract void addSelectedItemsDescriptionListener(ModulationSource modulationSource);

    public abstract void removeSelectedItemsDescriptionListener(ModulationSource modulationSource);

    /**
     * The can-getters from here on each return their field unchanged, with no computation or
     * fallback.
     */
    public boolean getCanDelete() {
        return this.canDelete;
    }

    public boolean getCanCopy() {
        return this.canCopy;
    }

    public boolean getCanCut() {
        return this.canCut;
    }

    public boolean getCanPaste() {
        return this.canPaste;
    }

    public boolean getCanDuplicate() {
        return this.canDuplicate;
    }

    public boolean getCanQuantize() {
        return this.canQuantize;
    }

    public boolean getCanReverse() {
        return this.canReverse;
    }

    public boolean getCanScaleTime() {
        return this.canScaleTime;
    }

    public boolean getCanReversePattern() {
        return this.canReversePattern;
    }

    public boolean getCanSliceToDrumTrack() {
        return this.canSliceToDrumTrack;
    }

    public boolean getCanBounce() {
        return this.canBounce;
    }

    public boolean getCanConsolidate() {
        return this.canConsolidate;
    }

    public boolean getCanDoAlternateCut() {
        return this.canDoAlternateCut;
    }

    public boolean getCanDoAlternateCopy() {
        return this.canDoAlternateCopy;
    }

    public boolean getCanDoAlternatePaste() {
        return this.canDoAlternatePaste;
    }

    public boolean getCanDoAlternateDuplicate() {
        return this.canDoAlternateDuplicate;
    }

    public boolean getCanDoAlternateDelete() {
        return this.canDoAlternateDelete;
    }

    public boolean getCanActivate() {
        return this.canActivate;
    }

    public boolean getCanDeactivate() {
        return this.canDeactivate;
    }

    public boolean getCanToggleActive() {
        return this.canToggleActive;
    }

    public boolean getCanResetFades() {
        return this.canResetFades;
    }

    public boolean getCanAutoFade() {
        return this.canAutoFade;
    }

    public boolean getCanSave() {
        return this.canSave;
    }

    public boolean getCanDoubleContent() {
        return this.canDoubleContent;
    }

    public boolean getCanTransposeOctaveUp() {
        return this.canTransposeOctaveUp;
    }

    public boolean getCanTransposeOctaveDown() {
        return this.canTransposeOctaveDown;
    }

    public boolean getCanTransposeSemitoneUp() {
        return this.canTransposeSemitoneUp;
    }

    public boolean getCanTransposeSemitoneDown() {
        return this.canTransposeSemitoneDown;
    }

    public boolean getCanSliceInPlace() {
        return this.canSliceInPlace;
    }

    public boolean getCanStretch() {
        return this.canStretch;
    }

    public boolean getCanIncreaseGain() {
        return this.canIncreaseGain;
    }

    public boolean getCanReduceGain() {
        return this.canReduceGain;
    }

    public boolean getCanSlideContentStepLeft() {
        return this.canSlideContentStepLeft;
    }

    public boolean getCanSlideContentStepRight() {
        return this.canSlideContentStepRight;
    }

    public boolean getCanMultiplex() {
        return this.canMultiplex;
    }

    public boolean getCanSliceAtRepeats() {
        return this.canSliceAtRepeats;
    }

    public boolean getCanExpand() {
        return this.canExpand;
    }

    /**
     * The can-setters are all abstract. A new capability needs a field, a getter, an abstract
     * setter and an add and a remove listener method, as the existing flags have.
     */
    public abstract void setCanDelete(boolean flag);

    public abstract void setCanCopy(boolean flag);

    public abstract void setCanCut(boolean flag);

    public abstract void setCanPaste(boolean flag);

    public abstract void setCanDuplicate(boolean flag);

    public abstract void setCanQuantize(boolean flag);

    public abstract void setCanReverse(boolean flag);

    public abstract void setCanScaleTime(boolean flag);

    public abstract void setCanReversePattern(boolean flag);

    public abstract void setCanSliceToDrumTrack(boolean flag);

    public abstract void setCanBounce(boolean flag);

    public abstract void setCanConsolidate(boolean flag);

    public abstract void setCanDoAlternateCut(boolean flag);

    public abstract void setCanDoAlternateCopy(boolean flag);

    public abstract void setCanDoAlternatePaste(boolean flag);

    public abstract void setCanDoAlternateDuplicate(boolean flag);

    public abstract void setCanDoAlternateDelete(boolean flag);

    public abstract void setCanActivate(boolean flag);

    public abstract void setCanDeactivate(boolean flag);

    public abstract void setCanToggleActive(boolean flag);

    public abstract void setCanResetFades(boolean flag);

    public abstract void setCanAutoFade(boolean flag);

    public abstract void setCanSave(boolean flag);

    public abstract void setCanDoubleContent(boolean flag);

    public abstract void setCanTransposeOctaveUp(boolean flag);

    public abstract void setCanTransposeOctaveDown(boolean flag);

    public abstract void setCanTransposeSemitoneUp(boolean flag);

    public abstract void setCanTransposeSemitoneDown(boolean flag);

    public abstract void setCanSliceInPlace(boolean flag);

    public abstract void setCanStretch(boolean flag);

    public abstract void setCanIncreaseGain(boolean flag);

    public abstract void setCanReduceGain(boolean flag);

    public abstract void setCanSlideContentStepLeft(boolean flag);

    public abstract void setCanSlideContentStepRight(boolean flag);

    public abstract void setCanMultiplex(boolean flag);

    public abstract void setCanSliceAtRepeats(boolean flag);

    public abstract void setCanExpand(boolean flag);

    /**
     * Registers a listener for one flag; registration is abstract, so storing and notifying
     * listeners is entirely up to the subclass.
     */
    public abstract void addCanDeleteListener(ModulationSource modulationSource);

    public abstract void addCanCopyListener(ModulationSource modulationSource);

    public abstract void addCanCutListener(ModulationSource modulationSource);

    public abstract void addCanPasteListener(ModulationSource modulationSource);

    public abstract void addCanDuplicateListener(ModulationSource modulationSource);

    public abstract void addCanQuantizeListener(ModulationSource modulationSource);

    public abstract void addCanReverseListener(ModulationSource modulationSource);

    public abstract void addCanScaleTimeListener(ModulationSource modulationSource);

    public abstract void addCanReversePatternListener(ModulationSource modulationSource);

    public abstract void addCanSliceToDrumTrackListener(ModulationSource modulationSource);

    public abstract void addCanBounceListener(ModulationSource modulationSource);

    public abstract void addCanConsolidateListener(ModulationSource modulationSource);

    public abstract void addCanDoAlternateCutListener(ModulationSource modulationSource);

    public abstract void addCanDoAlternateCopyListener(ModulationSource modulationSource);

    public abstract void addCanDoAlternatePasteListener(ModulationSource modulationSource);

    public abstract void addCanDoAlternateDuplicateListener(ModulationSource modulationSource);

    public abstract void addCanDoAlternateDeleteListener(ModulationSource modulationSource);

    public abstract void addCanActivateListener(ModulationSource modulationSource);

    public abstract void addCanDeactivateListener(ModulationSource modulationSource);

    public abstract void addCanToggleActiveListener(ModulationSource modulationSource);

    public abstract void addCanResetFadesListener(ModulationSource modulationSource);

    public abstract void addCanAutoFadeListener(ModulationSource modulationSource);

    public abstract void addCanSaveListener(ModulationSource modulationSource);

    public abstract void addCanDoubleContentListener(ModulationSource modulationSource);

    public abstract void addCanTransposeOctaveUpListener(ModulationSource modulationSource);

    public abstract void addCanTransposeOctaveDownListener(ModulationSource modulationSource);

    public abstract void addCanTransposeSemitoneUpListener(ModulationSource modulationSource);

    public abstract void addCanTransposeSemitoneDownListener(ModulationSource modulationSource);

    public abstract void addCanSliceInPlaceListener(ModulationSource modulationSource);

    public abstract void addCanStretchListener(ModulationSource modulationSource);

    public abstract void addCanIncreaseGainListener(ModulationSource modulationSource);

    public abstract void addCanReduceGainListener(ModulationSource modulationSource);

    public abstract void addCanSlideContentStepLeftListener(ModulationSource modulationSource);

    public abstract void addCanSlideContentStepRightListener(ModulationSource modulationSource);

    public abstract void addCanMultiplexListener(ModulationSource modulationSource);

    public abstract void addCanSliceAtRepeatsListener(ModulationSource modulationSource);

    public abstract void addCanExpandListener(ModulationSource modulationSource);

    /**
     * Removal mirrors registration flag by flag, with the same ModulationSource listener type.
     */
    public abstract void removeCanDeleteListener(ModulationSource modulationSource);

    public abstract void removeCanCopyListener(ModulationSource modulationSource);

    public abstract void removeCanCutListener(ModulationSource modulationSource);

    public abstract void removeCanPasteListener(ModulationSource modulationSource);

    public abstract void removeCanDuplicateListener(ModulationSource modulationSource);

    public abstract void removeCanQuantizeListener(ModulationSource modulationSource);

    public abstract void removeCanReverseListener(ModulationSource modulationSource);

    public abstract void removeCanScaleTimeListener(ModulationSource modulationSource);

    public abstract void removeCanReversePatternListener(ModulationSource modulationSource);

    public abstract void removeCanSliceToDrumTrackListener(ModulationSource modulationSource);

    public abstract void removeCanBounceListener(ModulationSource modulationSource);

    public abstract void removeCanConsolidateListener(ModulationSource modulationSource);

    public abstract void removeCanDoAlternateCutListener(ModulationSource modulationSource);

    public abstract void removeCanDoAlternateCopyListener(ModulationSource modulationSource);

    public abstract void removeCanDoAlternatePasteListener(ModulationSource modulationSource);

    public abstract void removeCanDoAlternateDuplicateListener(ModulationSource modulationSource);

    public abstract void removeCanDoAlternateDeleteListener(ModulationSource modulationSource);

    public abstract void removeCanActivateListener(ModulationSource modulationSource);

    public abstract void removeCanDeactivateListener(ModulationSource modulationSource);

    public abstract void removeCanToggleActiveListener(ModulationSource modulationSource);

    public abstract void removeCanResetFadesListener(ModulationSource modulationSource);

    public abstract void removeCanAutoFadeListener(ModulationSource modulationSource);

    public abstract void removeCanSaveListener(ModulationSource modulationSource);

    public abstract void removeCanDoubleContentListener(ModulationSource modulationSource);

    public abstract void removeCanTransposeOctaveUpListener(ModulationSource modulationSource);

    public abstract void removeCanTransposeOctaveDownListener(ModulationSource modulationSource);

    public abstract void removeCanTransposeSemitoneUpListener(ModulationSource modulationSource);

    public abstract void removeCanTransposeSemitoneDownListener(ModulationSource modulationSource);

    public abstract void removeCanSliceInPlaceListener(ModulationSource modulationSource);

    public abstract void removeCanStretchListener(ModulationSource modulationSource);

    public abstract void removeCanIncreaseGainListener(ModulationSource modulationSource);

    public abstract void removeCanReduceGainListener(ModulationSource modulationSource);

    public abstract void removeCanSlideContentStepLeftListener(ModulationSource modulationSource);

    public abstract void removeCanSlideContentStepRightListener(ModulationSource modulationSource);

    public abstract void removeCanMultiplexListener(ModulationSource modulationSource);

    public abstract void removeCanSliceAtRepeatsListener(ModulationSource modulationSource);

    public abstract void removeCanExpandListener(ModulationSource modulationSource);

    /**
     * The cursor getters return the fields as they are, so each reads null until a subclass setter
     * or replace method stores a value.
     */
    public DataObject getCursor() {
        return this.cursor;
    }

    public DataObject getCursorPosition() {
        return this.cursorPosition;
    }

    /**
     * The cast runs on every call; a null field returns null, since casting null always succeeds
     * in Java.
     */
    public DataObject getSelectionProperties() {
        return (DataObject) this.selectionProperties;
    }

    public DataObject getClipCursor() {
        return this.clipCursor;
    }

    /**
     * Same cast as for selection properties, from the Cursor2 field to DataObject; null passes
     * through unchanged.
     */
    public DataObject getTrackCursor() {
        return (DataObject) this.trackCursor;
    }

    /**
     * replaceCursor takes a Res, while setCursor takes a DataObject, so the two accept different
     * argument types.
     */
    public abstract void replaceCursor(Res res);

    public abstract void setCursor(DataObject dataObject);

    public abstract void setSelectionProperties(ResourceHandle resourceHandle);

    public abstract void setTrackCursor(Cursor2 cursor2);

    /**
     * The typed setters take CursorPosition and ClipCursor, whereas the matching fields and
     * getters are typed DataObject.
     */
    public abstract void setCursorPosition(CursorPosition cursorPosition);

    public abstract void setClipCursor(ClipCursor clipCursor);

    public abstract void replaceCursorPosition(CursorPosition cursorPosition);

    public abstract void replaceClipCursor(ClipCursorTarget clipCursorTarget);

    public abstract void replaceTrackCursor(TrackCursorTarget trackCursorTarget);

    /**
     * Cursor listeners, like the flag listeners, are ModulationSource objects handled only by
     * subclasses.
     */
    public abstract void addCursorListener(ModulationSource modulationSource);

    public abstract void addCursorPositionListener(ModulationSource modulationSource);

    public abstract void addSelectionPropertiesListener(ModulationSource modulationSource);

    public abstract void addClipCursorListener(ModulationSource modulationSource);

    public abstract void addTrackCursorListener(ModulationSource modulationSource);

    public abstract void removeCursorListener(ModulationSource modulationSource);

    public abstract void removeCursorPositionListener(ModulationSource modulationSource);

    public abstract void removeSelectionPropertiesListener(ModulationSource modulationSource);

    public abstract void removeClipCursorListener(ModulationSource modulationSource);

    public abstract void removeTrackCursorListener(ModulationSource modulationSource);

    /**
     * Returns the field itself, not a copy, so a caller sees later changes to the list and gets
     * null when no list is held.
     */
    public List getSelectedItems() {
        return this.selectedItems;
    }

    /**
     * Null-safe count: a null list gives 0 and a list of three items gives 3; prefer this over
     * getSelectedItems().size(), which throws NullPointerException on a null list.
     */
    public int getSelectedItemCount() {
        return this.selectedItems == null ? 0 : this.selectedItems.size();
    }

    /**
     * Unlike the count, this does not guard a null list. Valid indexes run from 0 to
     * getSelectedItemCount() - 1, and List.get throws IndexOutOfBoundsException outside them.
     */
    public DataObject getSelectedItem(int index) {
        return (DataObject) this.selectedItems.get(index);
    }

    /**
     * Looks items up by Res, while insertSelectedItem and moveSelectedItem take a DataObject and
     * an index.
     */
    public abstract int indexOfSelectedItem(Res res);

    public abstract void insertSelectedItem(DataObject dataObject, int index);

    public abstract void moveSelectedItem(DataObject dataObject, int index);

    public abstract void clearSelectedItems();

    /**
     * Selected-items listeners are ActionRef objects, unlike the ModulationSource listeners of
     * flags and cursors.
     */
    public abstract void addSelectedItemsListener(ActionRef actionRef);

    public abstract void removeSelectedItemsListener(ActionRef actionRef);

    /**
     * addItemToSelection and removeItemFromSelection take a DataObject with no index, unlike the
     * insert and move methods above.
     */
    public abstract void addItemToSelection(DataObject dataObject);

    public abstract void removeItemFromSelection(DataObject dataObject);

    public abstract void clearSelection();

    public abstract void moveCursorTo(DataObject dataObject);

    public abstract void moveCursorToPosition(CursorPosition cursorPosition);

    /**
     * The commands from here on are abstract, so this class runs none of them itself; each
     * subclass supplies the behavior.
     */
    public abstract void delete();

    public abstract void duplicate();

    public abstract void cut();

    public abstract void copy();

    public abstract void paste();

    public abstract void quantize();

    /**
     * Returns Object rather than boolean, so callers must check the returned type themselves.
     */
    public abstract Object isItemSelected(DataObject dataObject);

    /**
     * Takes boxed Double and Boolean arguments, so a caller can pass null; what null means is left
     * to the subclass.
     */
    public abstract void scaleTime(Double doubleValue, Boolean booleanValue);

    /**
     * stretch and previewStretch share one signature of two Doubles and a TimeReference.
     */
    public abstract void stretch(Double doubleValue, Double doubleValue2, TimeReference timeReference);

    public abstract void previewStretch(Double doubleValue, Double doubleValue2, TimeReference timeReference);

    public abstract void toggleItemAtCursor();

    public abstract void selectSingleItemAtCursor();

    public abstract void selectAll();

    public abstract void sliceToDrumTrack();

    public abstract void bounce();

    public abstract void consolidate();

    public abstract void alternateDelete();

    public abstract void alternateDuplicate();

    public abstract void alternateCut();

    public abstract void alternateCopy();

    public abstract void alternatePaste();

    public abstract void makeLegato();

    public abstract void makeEventsOneStepLong();

    public abstract void bounceInPlace();

    public abstract void activate();

    public abstract void deactivate();

    public abstract void toggleActive();

    public abstract void freeze();

    public abstract void unfreeze();

    /**
     * resetFades, autoFade and toggleFadeShape take boxed Booleans (two, three and two of them),
     * so each argument may also be null.
     */
    public abstract void resetFades(Boolean booleanValue, Boolean booleanValue2);

    public abstract void autoFade(Boolean booleanValue, Boolean booleanValue2, Boolean booleanValue3);

    public abstract void toggleFadeShape(Boolean booleanValue, Boolean booleanValue2);

    public abstract void save();

    public abstract void doubleContent();

    public abstract void transposeOctaveUp();

    public abstract void toggleOnOff();

    public abstract void turnOn();

    public abstract void turnOff();

    public abstract void sliceInPlace();

    public abstract void launch();

    public abstract void setColor(Color2 color2);

    /**
     * Gain steps come in 1 dB and 6 dB sizes each way; reduceGain6db is declared on its own, after
     * the selection-kind methods.
     */
    public abstract void increaseGain1db();

    public abstract void increaseGain6db();

    public abstract void reduceGain1db();

    public abstract void slideContentStepLeft();

    public abstract void slideContentStepRight();

    public abstract void multiplex();

    public abstract void sliceAtRepeats();

    public abstract void expand();

    public abstract void toggleOpen();

    /**
     * The selection-kind change is set from a ProxyWrapper and heard through ModulationSource
     * listeners.
     */
    public abstract void setSelectionKindChanged(ProxyWrapper proxyWrapper);

    public abstract void addSelectionKindChangedListener(ModulationSource modulationSource);

    public abstract void removeSelectionKindChangedListener(ModulationSource modulationSource);

    public abstract void reduceGain6db();

    /**
     * The attach hook in the public form the {@link ValueBlock} callers (the timeline elements) call.
     */
    @Override
    public void onAttach() {
        // Passes straight to the ModelObject attach; dropping this call would skip whatever
        // ModelObject does on attach.
        super.onAttach();
    }
}
