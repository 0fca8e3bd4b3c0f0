package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public interface TrackReference extends ValueBlock {
    String getSelectedItemsDescription();

    void setSelectedItemsDescription(String text);

    void addSelectedItemsDescriptionListener(ModulationSource modulationSource);

    void removeSelectedItemsDescriptionListener(ModulationSource modulationSource);

    boolean getCanDelete();

    boolean getCanCopy();

    boolean getCanCut();

    boolean getCanPaste();

    boolean getCanDuplicate();

    boolean getCanQuantize();

    boolean getCanReverse();

    boolean getCanScaleTime();

    boolean getCanReversePattern();

    boolean getCanSliceToDrumTrack();

    boolean getCanBounce();

    boolean getCanConsolidate();

    boolean getCanDoAlternateCut();

    boolean getCanDoAlternateCopy();

    boolean getCanDoAlternatePaste();

    boolean getCanDoAlternateDuplicate();

    boolean getCanDoAlternateDelete();

    boolean getCanActivate();

    boolean getCanDeactivate();

    boolean getCanToggleActive();

    boolean getCanResetFades();

    boolean getCanAutoFade();

    boolean getCanSave();

    boolean getCanDoubleContent();

    boolean getCanTransposeOctaveUp();

    boolean getCanTransposeOctaveDown();

    boolean getCanTransposeSemitoneUp();

    boolean getCanTransposeSemitoneDown();

    boolean getCanSliceInPlace();

    boolean getCanStretch();

    boolean getCanIncreaseGain();

    boolean getCanReduceGain();

    boolean getCanSlideContentStepLeft();

    boolean getCanSlideContentStepRight();

    boolean getCanMultiplex();

    boolean getCanSliceAtRepeats();

    boolean getCanExpand();

    void setCanDelete(boolean flag);

    void setCanCopy(boolean flag);

    void setCanCut(boolean flag);

    void setCanPaste(boolean flag);

    void setCanDuplicate(boolean flag);

    void setCanQuantize(boolean flag);

    void setCanReverse(boolean flag);

    void setCanScaleTime(boolean flag);

    void setCanReversePattern(boolean flag);

    void setCanSliceToDrumTrack(boolean flag);

    void setCanBounce(boolean flag);

    void setCanConsolidate(boolean flag);

    void setCanDoAlternateCut(boolean flag);

    void setCanDoAlternateCopy(boolean flag);

    void setCanDoAlternatePaste(boolean flag);

    void setCanDoAlternateDuplicate(boolean flag);

    void setCanDoAlternateDelete(boolean flag);

    void setCanActivate(boolean flag);

    void setCanDeactivate(boolean flag);

    void setCanToggleActive(boolean flag);

    void setCanResetFades(boolean flag);

    void setCanAutoFade(boolean flag);

    void setCanSave(boolean flag);

    void setCanDoubleContent(boolean flag);

    void setCanTransposeOctaveUp(boolean flag);

    void setCanTransposeOctaveDown(boolean flag);

    void setCanTransposeSemitoneUp(boolean flag);

    void setCanTransposeSemitoneDown(boolean flag);

    void setCanSliceInPlace(boolean flag);

    void setCanStretch(boolean flag);

    void setCanIncreaseGain(boolean flag);

    void setCanReduceGain(boolean flag);

    void setCanSlideContentStepLeft(boolean flag);

    void setCanSlideContentStepRight(boolean flag);

    void setCanMultiplex(boolean flag);

    void setCanSliceAtRepeats(boolean flag);

    void setCanExpand(boolean flag);

    void addCanDeleteListener(ModulationSource modulationSource);

    void addCanCopyListener(ModulationSource modulationSource);

    void addCanCutListener(ModulationSource modulationSource);

    void addCanPasteListener(ModulationSource modulationSource);

    void addCanDuplicateListener(ModulationSource modulationSource);

    void addCanQuantizeListener(ModulationSource modulationSource);

    void addCanReverseListener(ModulationSource modulationSource);

    void addCanScaleTimeListener(ModulationSource modulationSource);

    void addCanReversePatternListener(ModulationSource modulationSource);

    void addCanSliceToDrumTrackListener(ModulationSource modulationSource);

    void addCanBounceListener(ModulationSource modulationSource);

    void addCanConsolidateListener(ModulationSource modulationSource);

    void addCanDoAlternateCutListener(ModulationSource modulationSource);

    void addCanDoAlternateCopyListener(ModulationSource modulationSource);

    void addCanDoAlternatePasteListener(ModulationSource modulationSource);

    void addCanDoAlternateDuplicateListener(ModulationSource modulationSource);

    void addCanDoAlternateDeleteListener(ModulationSource modulationSource);

    void addCanActivateListener(ModulationSource modulationSource);

    void addCanDeactivateListener(ModulationSource modulationSource);

    void addCanToggleActiveListener(ModulationSource modulationSource);

    void addCanResetFadesListener(ModulationSource modulationSource);

    void addCanAutoFadeListener(ModulationSource modulationSource);

    void addCanSaveListener(ModulationSource modulationSource);

    void addCanDoubleContentListener(ModulationSource modulationSource);

    void addCanTransposeOctaveUpListener(ModulationSource modulationSource);

    void addCanTransposeOctaveDownListener(ModulationSource modulationSource);

    void addCanTransposeSemitoneUpListener(ModulationSource modulationSource);

    void addCanTransposeSemitoneDownListener(ModulationSource modulationSource);

    void addCanSliceInPlaceListener(ModulationSource modulationSource);

    void addCanStretchListener(ModulationSource modulationSource);

    void addCanIncreaseGainListener(ModulationSource modulationSource);

    void addCanReduceGainListener(ModulationSource modulationSource);

    void addCanSlideContentStepLeftListener(ModulationSource modulationSource);

    void addCanSlideContentStepRightListener(ModulationSource modulationSource);

    void addCanMultiplexListener(ModulationSource modulationSource);

    void addCanSliceAtRepeatsListener(ModulationSource modulationSource);

    void addCanExpandListener(ModulationSource modulationSource);

    void removeCanDeleteListener(ModulationSource modulationSource);

    void removeCanCopyListener(ModulationSource modulationSource);

    void removeCanCutListener(ModulationSource modulationSource);

    void removeCanPasteListener(ModulationSource modulationSource);

    void removeCanDuplicateListener(ModulationSource modulationSource);

    void removeCanQuantizeListener(ModulationSource modulationSource);

    void removeCanReverseListener(ModulationSource modulationSource);

    void removeCanScaleTimeListener(ModulationSource modulationSource);

    void removeCanReversePatternListener(ModulationSource modulationSource);

    void removeCanSliceToDrumTrackListener(ModulationSource modulationSource);

    void removeCanBounceListener(ModulationSource modulationSource);

    void removeCanConsolidateListener(ModulationSource modulationSource);

    void removeCanDoAlternateCutListener(ModulationSource modulationSource);

    void removeCanDoAlternateCopyListener(ModulationSource modulationSource);

    void removeCanDoAlternatePasteListener(ModulationSource modulationSource);

    void removeCanDoAlternateDuplicateListener(ModulationSource modulationSource);

    void removeCanDoAlternateDeleteListener(ModulationSource modulationSource);

    void removeCanActivateListener(ModulationSource modulationSource);

    void removeCanDeactivateListener(ModulationSource modulationSource);

    void removeCanToggleActiveListener(ModulationSource modulationSource);

    void removeCanResetFadesListener(ModulationSource modulationSource);

    void removeCanAutoFadeListener(ModulationSource modulationSource);

    void removeCanSaveListener(ModulationSource modulationSource);

    void removeCanDoubleContentListener(ModulationSource modulationSource);

    void removeCanTransposeOctaveUpListener(ModulationSource modulationSource);

    void removeCanTransposeOctaveDownListener(ModulationSource modulationSource);

    void removeCanTransposeSemitoneUpListener(ModulationSource modulationSource);

    void removeCanTransposeSemitoneDownListener(ModulationSource modulationSource);

    void removeCanSliceInPlaceListener(ModulationSource modulationSource);

    void removeCanStretchListener(ModulationSource modulationSource);

    void removeCanIncreaseGainListener(ModulationSource modulationSource);

    void removeCanReduceGainListener(ModulationSource modulationSource);

    void removeCanSlideContentStepLeftListener(ModulationSource modulationSource);

    void removeCanSlideContentStepRightListener(ModulationSource modulationSource);

    void removeCanMultiplexListener(ModulationSource modulationSource);

    void removeCanSliceAtRepeatsListener(ModulationSource modulationSource);

    void removeCanExpandListener(ModulationSource modulationSource);

    DataObject getCursor();

    DataObject getCursorPosition();

    DataObject getSelectionProperties();

    DataObject getClipCursor();

    DataObject getTrackCursor();

    void replaceCursor(Res res);

    void setCursor(DataObject dataObject);

    void setSelectionProperties(ResourceHandle resourceHandle);

    void setTrackCursor(Cursor2 cursor2);

    void addCursorListener(ModulationSource modulationSource);

    void addCursorPositionListener(ModulationSource modulationSource);

    void addSelectionPropertiesListener(ModulationSource modulationSource);

    void addClipCursorListener(ModulationSource modulationSource);

    void addTrackCursorListener(ModulationSource modulationSource);

    void removeCursorListener(ModulationSource modulationSource);

    void removeCursorPositionListener(ModulationSource modulationSource);

    void removeSelectionPropertiesListener(ModulationSource modulationSource);

    void removeClipCursorListener(ModulationSource modulationSource);

    void removeTrackCursorListener(ModulationSource modulationSource);

    List getSelectedItems();

    int getSelectedItemCount();

    DataObject getSelectedItem(int index);

    int indexOfSelectedItem(Res res);

    void insertSelectedItem(DataObject dataObject, int index);

    void moveSelectedItem(DataObject dataObject, int index);

    void clearSelectedItems();

    void addSelectedItemsListener(ActionRef actionRef);

    void removeSelectedItemsListener(ActionRef actionRef);

    void addItemToSelection(DataObject dataObject);

    void removeItemFromSelection(DataObject dataObject);

    void clearSelection();

    void moveCursorTo(DataObject dataObject);

    void delete();

    void duplicate();

    void cut();

    void copy();

    void paste();

    void quantize();

    Object isItemSelected(DataObject dataObject);

    void scaleTime(Double doubleValue, Boolean booleanValue);

    void toggleItemAtCursor();

    void selectSingleItemAtCursor();

    void selectAll();

    void sliceToDrumTrack();

    void bounce();

    void consolidate();

    void alternateDelete();

    void alternateDuplicate();

    void alternateCut();

    void alternateCopy();

    void alternatePaste();

    void makeLegato();

    void makeEventsOneStepLong();

    void bounceInPlace();

    void activate();

    void deactivate();

    void toggleActive();

    void freeze();

    void unfreeze();

    void resetFades(Boolean booleanValue, Boolean booleanValue2);

    void autoFade(Boolean booleanValue, Boolean booleanValue2, Boolean booleanValue3);

    void toggleFadeShape(Boolean booleanValue, Boolean booleanValue2);

    void save();

    void doubleContent();

    void transposeOctaveUp();

    void toggleOnOff();

    void turnOn();

    void turnOff();

    void sliceInPlace();

    void launch();

    void setColor(Color2 color2);

    void increaseGain1db();

    void increaseGain6db();

    void reduceGain1db();

    void slideContentStepLeft();

    void slideContentStepRight();

    void multiplex();

    void sliceAtRepeats();

    void expand();

    void toggleOpen();

    void setSelectionKindChanged(ProxyWrapper proxyWrapper);

    void addSelectionKindChangedListener(ModulationSource modulationSource);

    void removeSelectionKindChangedListener(ModulationSource modulationSource);

    void reduceGain6db();
}
