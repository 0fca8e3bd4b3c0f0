package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import java.util.Collection;
import java.util.List;
import com.drarovan.ramona.core.Res;

public interface ValueBlock {
    void scale(double value, boolean flag);

    /** Scales the time of the selection by the amount; scaleEach scales each item in its own place. */
    void scaleTime(double amount, boolean scaleEach);

    TimelineEditor getDocument();

    void transposeOctaveDown();

    void increaseGain6db();

    boolean canEditSelection();

    boolean canLockOrUnmute();

    boolean canTranspose();

    KeyHandle getKeyHandle();

    Res getResource();

    IndexedCollection getResources();

    String getTitle();

    void sliceToMultiSamplerTrack();

    void setResource(Res res);

    void transposeSemitoneUp();

    void transposeSemitoneDown();

    NotifyEvent getPrimaryEvent();

    NotifyEvent getSecondaryEvent();

    SelectionState getSelectionState(Res res);

    void setSelection(Collection collection);

    boolean isSelected(Res res);

    void selectResource(Res res);

    void reduceGain6db();

    void deselectResource(Res res);

    void toggleResource(Res res);

    boolean canSlideContent();

    boolean canPerformDefault();

    void performDefault();

    boolean isLocked();

    void clearOverrides();

    boolean hasContent();

    void onActivate();

    void reverse();

    void reversePattern();

    boolean canSplit();

    void onDeactivate();

    boolean canQuantize();

    void onSelectionChanged();

    boolean canStretch();

    void onAttach();

    boolean canDuplicate();

    void onStart();

    void onStop();

    void onRefresh();

    boolean canFreeze();

    boolean canFitView();

    boolean canCrop();

    boolean canConsolidate();

    void onCreateView();

    void onResize();

    void onShow();

    void onHide();

    void onRelease();

    Handle getStartHandle();

    Handle getTrimHandle();

    Handle getBodyHandle();

    Handle getPrimaryHandle();

    Handle getSecondaryHandle();

    Handle getFadeHandle();

    Handle getBoundsHandle();

    Handle getSnapHandle();

    void onEnable();

    void onDisable();

    void onDispose();

    void fitView();

    void splitAtCursor();

    void quantizeSelection();

    void duplicateSelection();

    boolean canStretchSelection();

    void stretchSelection();

    boolean canReverseSelection();

    void reverseSelection();

    boolean canTrimEnd();

    void trimEnd();

    boolean canTrimStart();

    void trimStart();

    boolean canMute();

    void muteSelection();

    void unmuteSelection();

    void lockSelection();

    void transposeUp();

    void transposeDown();

    boolean canSlipContent();

    void slipContent();

    boolean canFadeSelection();

    void fadeSelection();

    Object getService(Class<?> type);

    void consolidateClips();

    void bounceSelection();

    void freezeTrack();

    void groupClips();

    void ungroupClips();

    void selectAllClips();

    void cancelDrag();

    boolean supportsSplit();

    boolean supportsFitView();

    boolean supportsClipMenu();

    boolean supportsReverse();

    boolean supportsReversePattern();

    boolean supportsScaleEach();

    boolean supportsScaleTime();

    boolean supportsQuantize();

    boolean supportsStretch();

    boolean supportsSelectionEdits();

    boolean supportsLockAndTranspose();

    boolean supportsSlipAndFade();

    boolean supportsClipActions();

    boolean supportsSelectAll();

    boolean supportsCancelDrag();

    boolean supportsRenameAndColor();

    ViewNode getResourceView(Res res);

    ViewNode getRootView();

    ViewNode getView(ViewSource viewSource);

    /** The block's state as undo reads it (a model object's own, as {@code ModelObject.getState}). */
    <T extends com.drarovan.ramona.core.UndoTarget> T getState();

    void refresh();

    String getName();

    TimelineEditor getEditor();

    Object getAdapter(Class<?> type);

    // The handles that tell whether each of the block's menu actions is available: the menu
    // items of the timeline element follow them.
    KeyHandle getDisplayHandle();

    KeyHandle getSplitHandle();

    KeyHandle getFitViewHandle();

    KeyHandle getClipMenuHandle();

    /** The context the element's selection kind builds its menu items in. */
    MenuContext getMenuSource();

    KeyHandle getReverseHandle();

    KeyHandle getReversePatternHandle();

    KeyHandle getScaleHandle();

    KeyHandle getQuantizeHandle();

    KeyHandle getStretchHandle();

    KeyHandle getEditSelectionHandle();

    KeyHandle getTrimStartHandle();

    KeyHandle getMuteHandle();

    KeyHandle getLockHandle();

    KeyHandle getTransposeHandle();

    KeyHandle getSlipHandle();

    KeyHandle getFadeSelectionHandle();

    KeyHandle getClipActionHandle();

    KeyHandle getGroupHandle();

    KeyHandle getUngroupHandle();

    KeyHandle getRenameHandle();

    void renameClip();

    void changeColor();

    void setValue(ItemValue value);

    /** The value set with setValue, the holder of the element's value. */
    ItemValue getValueHolder();

    /** The nodes below the element this block holds the state of. */
    List getChildNodes();

    /** The tool item of the given tool or view kind, in the given tool state. */
    ToolItem createToolItem(ToolSlot kind, ToolState state);
}
