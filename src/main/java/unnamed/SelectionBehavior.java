package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

public abstract class SelectionBehavior extends AbstractSelectionBehavior implements NotifyEvent {
    public abstract BehaviorHandle createHandleFor(AbstractChainedDevice abstractChainedDevice);

    public abstract boolean canOpen(Object value);

    public abstract void open(Object value, AbstractChainedDevice abstractChainedDevice);

    public abstract void copy(Object value, AbstractChainedDevice abstractChainedDevice);

    public abstract void cut(Object value, AbstractChainedDevice abstractChainedDevice);

    public abstract void paste(Object value, AbstractChainedDevice abstractChainedDevice);

    public abstract void duplicate(Object value, SelectionTarget selectionTarget);

    public abstract void selectPrevious(Object value, SelectionTarget selectionTarget);

    public abstract void selectNext(Object value, SelectionTarget selectionTarget);

    public abstract void selectAll(Object value, SelectionTarget selectionTarget);

    public abstract boolean supportsExtendedSelection();

    public abstract void extendSelectionPrevious(Object value, SelectionTarget selectionTarget);

    public abstract void extendSelectionNext(Object value, SelectionTarget selectionTarget);

    public abstract void extendSelectionAll(Object value, SelectionTarget selectionTarget);

    public abstract void delete(Object value);

    public abstract void clear(Object value);

    public abstract void invert(Object value);

    public abstract void rename(Object value, AbstractChainedDevice abstractChainedDevice);

    public abstract boolean canConsolidate(Object value);

    public abstract void consolidate(List list, AbstractChainedDevice abstractChainedDevice);

    public abstract void group(List list, AbstractChainedDevice abstractChainedDevice);

    public abstract void ungroup(List list, SelectionTarget selectionTarget);

    public abstract void split(List list, SelectionTarget selectionTarget);

    public abstract boolean canTransfer(List list);

    public abstract boolean canFreeze(List list);

    public abstract void freeze(List list);

    public abstract boolean canUnfreeze(List list);

    public abstract void unfreeze(List list);

    public abstract boolean isEditable();

    public abstract boolean canShowProperties(List list);

    public abstract boolean canEditInline(List list);

    public abstract Object getEditorKind();

    public abstract boolean canApplyEditMode(List list);

    public abstract boolean isActive();

    public abstract boolean canTranspose(List list);

    public abstract void transpose(List list, boolean flag, boolean flag2);

    public abstract void transposeWithOption(List list, boolean flag, boolean flag2, boolean flag3);

    public abstract void transposeAlternate(List list, boolean flag, boolean flag2);

    public abstract boolean acceptsFocusedObject();

    public abstract void applyTo(List list, ModelObject focusedObject);

    public abstract PositionValue firstPosition(SelectionTarget selectionTarget, PositionValue positionValue);

    public abstract ModelObject objectAtStart(AbstractChainedDevice abstractChainedDevice, PositionValue positionValue);

    public abstract PositionValue lastPosition(SelectionTarget selectionTarget, PositionValue positionValue);

    public abstract PositionValue nextPosition(AbstractChainedDevice abstractChainedDevice, PositionValue positionValue, boolean onlyValues);

    public abstract PositionValue previousPosition(SelectionTarget selectionTarget, PositionValue positionValue, boolean onlyValues);

    public abstract PositionValue upperPosition(AbstractChainedDevice abstractChainedDevice, PositionValue positionValue);

    public abstract PositionValue lowerPosition(AbstractChainedDevice abstractChainedDevice, PositionValue positionValue);

    public abstract PositionValue leftPosition(AbstractChainedDevice abstractChainedDevice, PositionValue positionValue);

    public abstract PositionValue rightPosition(AbstractChainedDevice abstractChainedDevice, PositionValue positionValue);

    public abstract ModelObject objectAtEnd(AbstractChainedDevice abstractChainedDevice, PositionValue positionValue, boolean flag);

    public abstract boolean supportsNavigation();

    public abstract void collectDifferences(AbstractChainedDevice abstractChainedDevice, PositionValue positionValue, PositionValue positionValue2, ArrayList arrayList);

    public abstract boolean canMove(AbstractChainedDevice abstractChainedDevice, PositionValue positionValue, PositionValue positionValue2);

    public abstract void move(AbstractChainedDevice abstractChainedDevice, PositionValue positionValue, PositionValue positionValue2);

    public abstract boolean isResizable();

    public abstract boolean hasProperties();

    public abstract boolean isGroupable();

    public abstract boolean isLoopable();

    public abstract double shiftStart(Object value, boolean flag);

    public abstract double shiftEnd(Object value, boolean flag);

    public abstract double shiftUp(Object value, boolean flag);

    public abstract double shiftDown(Object value, boolean flag);

    public abstract double mute(Object value);

    public abstract double unmute(Object value);

    public abstract double solo(Object value);

    public abstract double unsolo(Object value);

    public abstract double fadeIn(Object value, AbstractChainedDevice abstractChainedDevice);

    public abstract double fadeOut(Object value, AbstractChainedDevice abstractChainedDevice);

    public abstract double crossfade(Object value, AbstractChainedDevice abstractChainedDevice);

    public abstract double normalize(Object value, AbstractChainedDevice abstractChainedDevice);

    public abstract double reverseAudio(Object value, AbstractChainedDevice abstractChainedDevice);

    public abstract double legato(Object value, AbstractChainedDevice abstractChainedDevice);

    public abstract double humanize(Object value, AbstractChainedDevice abstractChainedDevice);

    public abstract double randomize(Object value, AbstractChainedDevice abstractChainedDevice);

    public abstract double scale(Object value, AbstractChainedDevice abstractChainedDevice);

    public abstract double flip(Object value, AbstractChainedDevice abstractChainedDevice);

    public abstract boolean canQuantize(List list);

    public abstract void quantize(List list, EditContext editContext);

    public abstract void quantizeStart(List list, EditContext editContext);

    public abstract void quantizeEnd(List list, EditContext editContext);

    public abstract boolean canStretch(Object value, EditContext editContext);

    public abstract void stretch(List list, double value, double value2, TransformAnchor transformAnchor, EditContext editContext);

    public abstract void stretchFromEnd(List list, double value, double value2, TransformAnchor transformAnchor, EditContext editContext);

    public abstract boolean canCopy(List list);

    public abstract boolean canCut(List list);

    public abstract boolean canPaste(List list);

    public abstract boolean canDuplicate(List list, SelectionTarget selectionTarget);

    public abstract boolean canDelete(List list);

    public abstract boolean canClear(List list);

    public abstract boolean canInvert(List list);

    public abstract boolean canRename(List list);

    public abstract boolean canMute(List list);

    public abstract boolean canSolo(List list);

    public abstract boolean canGroup(List list);

    public abstract boolean canUngroup(List list);

    public abstract boolean canFadeIn(List list, AbstractChainedDevice abstractChainedDevice);

    public abstract boolean canFadeOut(List list, AbstractChainedDevice abstractChainedDevice);

    public abstract boolean canSnap(List list, EditContext editContext);

    public abstract boolean canCrossfade(List list, AbstractChainedDevice abstractChainedDevice);

    public abstract boolean canNormalize(List list, AbstractChainedDevice abstractChainedDevice);

    public abstract boolean canReverseAudio(List list, AbstractChainedDevice abstractChainedDevice);

    public abstract boolean canLegato(List list, AbstractChainedDevice abstractChainedDevice);

    public abstract boolean canHumanize(List list, AbstractChainedDevice abstractChainedDevice);

    public abstract boolean canRandomize(List list, AbstractChainedDevice abstractChainedDevice);

    public abstract boolean canScale(List list, AbstractChainedDevice abstractChainedDevice);

    public abstract boolean canFlip(List list, AbstractChainedDevice abstractChainedDevice);

    public abstract boolean canSplit(List list);

    public abstract boolean supportsVelocity();

    public abstract void changeVelocity(Object value, double value2, AbstractChainedDevice abstractChainedDevice);

    public abstract void setVelocity(Object value, double value2, AbstractChainedDevice abstractChainedDevice);

    public abstract boolean supportsCopy();

    public abstract boolean supportsCut();

    public abstract boolean supportsPaste();

    public abstract boolean supportsMoving();

    public abstract boolean supportsDelete();

    public abstract boolean supportsClear();

    public abstract boolean supportsShifting();

    public abstract boolean supportsMute();

    public abstract boolean supportsSolo();

    public abstract boolean supportsFades();

    public abstract boolean supportsRename();

    public abstract boolean supportsGrouping();

    public abstract boolean supportsZoom();

    public abstract boolean supportsOpening();

    public abstract boolean supportsConsolidation();
}
