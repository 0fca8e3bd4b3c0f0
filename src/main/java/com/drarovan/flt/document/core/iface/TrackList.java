package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.ListProperty;

import java.util.List;

import unnamed.Action;
import unnamed.ValueBlock;
import unnamed.Chain;
import unnamed.Cursor2;
import unnamed.CursorFollowAware;
import unnamed.Envelope;
import unnamed.ItemDescriptor;
import unnamed.Lane;
import unnamed.ParameterGroup;
import unnamed.ParameterValue;
import unnamed.Quantize;
import unnamed.Rack;
import unnamed.RangedEvent;
import unnamed.Stretch;
import unnamed.TimePosition;
import unnamed.ValueFormatter;

/**
 * Clip launcher target that manages entries, targets, slots, cursors, a chain and a rack.
 */
public interface TrackList extends ClipLauncherTarget {

    /**
     * Return a descriptor.
     *
     * @return An item descriptor.
     */
    @Override
    ItemDescriptor getDescriptor();

    /**
     * Return the list of entries.
     *
     * @return An entry list.
     */
    List getEntries();

    /**
     * Return the list property holding the entries.
     *
     * @return A list property.
     */
    ListProperty getEntryList();

    /**
     * Each count, getter and indexOf group addresses the same backing list.
     */
    int getEntryCount();

    ClipLauncherTarget getEntry(int p0);

    int indexOfEntry(ClipLauncherTarget p0);

    List getTargets();

    ListProperty getTargetList();

    int getTargetCount();

    /**
     * Gets a cursor by position; indexOfCursor is the reverse lookup.
     */
    Cursor2 getCursor(int p0);

    int indexOfCursor(Cursor2 p0);

    /**
     * First, start and end cursors are separate accessors.
     */
    Cursor2 getFirstCursor();

    List getSlots();

    ListProperty getSlotList();

    int getSlotCount();

    ClipLauncherTarget getSlot(int p0);

    int indexOfSlot(ClipLauncherTarget p0);

    /**
     * The rack and chain are separate accessors; getGroup and getLane below both use the chain.
     */
    Rack getRack();

    CursorFollowAware getFollow();

    Chain getChain();

    ListProperty getChainList();

    /**
     * Snapshot accessor, with the live parameter alongside.
     */
    boolean isExpanded();

    BooleanValueParameter getExpandedParameter();

    void addParameterValue(ParameterValue note);

    void setParameterValue(ParameterValue index);

    /**
     * Snapshot accessor, with the live parameter alongside.
     */
    boolean isMuted();

    BooleanValueParameter getMuteParameter();

    void setSoloValue(ParameterValue parameter);

    void setArmValue(ParameterValue parameter);

    BooleanValueParameter getArmParameter();

    List getSegments();

    List getTransitions();

    /**
     * insertItem and addItem take the same arguments.
     */
    void insertItem(int p0, ValueBlock p1);

    void addItem(int p0, ValueBlock p1);

    /**
     * Moves the items at the given indices to the target index.
     */
    void moveIndices(int[] p0, int p1);

    Cursor2 getStartCursor();

    Cursor2 getEndCursor();

    /**
     * Registers an action for a track group.
     */
    void setTrackAction(TrackGroup2 p0, boolean p1, Action action);

    void setCursorAction(Cursor2 p0, Action action);

    /**
     * Enables or disables the listed items together.
     */
    void setItemsEnabled(List p0, boolean p1);

    /**
     * Insert, append and replace variants take a ValueBlock and an Envelope.
     */
    void insertItems(List p0, int p1, boolean p2, ValueBlock valueBlock, Envelope envelope);

    void appendItems(List p0, boolean p1);

    void appendItemsAt(List p0, int index, boolean p2, ValueBlock valueBlock, Envelope envelope);

    void replaceItems(List p0, int index, boolean p2, ValueBlock valueBlock, Envelope envelope);

    /**
     * Name-based variants take an array of names.
     */
    void insertNames(String[] p0, int index, ValueBlock valueBlock, Envelope envelope);

    void appendNames(String[] p0, int index, ValueBlock valueBlock, Envelope envelope);

    /**
     * Paste variants differ by stretch, ranged or quantized placement. Parameter names do not
     * reliably reflect their use.
     */
    void pasteItems(List p0, Stretch p1, int loopEnd, int p3, boolean position, boolean copyOnly, Quantize startAtLoopEnd, Envelope envelope);

    void pasteItemsStretched(List p0, Stretch p1, int insertionPoint, double p3, boolean notifyEnabledChanges, TimePosition position, Envelope envelope);

    void pasteItemsRanged(List p0, RangedEvent p1, int p2, double p3, boolean p4, boolean isMove, TimePosition p6, Envelope envelope);

    void pasteItemsRangedAt(List p0, RangedEvent p1, int p2, int p3, boolean p4, Quantize p5, Envelope envelope);

    /**
     * Inserts a single target at the given index.
     */
    void insertTarget(ClipLauncherTarget target, int p1, boolean p2, ValueBlock p3);

    void insertNamedItems(String[] p0, int p1, int p2, boolean startAtLoopEnd, Quantize unusedTimePosition, Envelope envelope);

    void insertNamedItemsAt(String[] p0, int p1, double position, boolean startAtLoopEnd, TimePosition unusedTimePosition, Envelope envelope);

    /**
     * Replaces the item at the index.
     */
    void replaceItem(int p0, ValueBlock p1);

    /**
     * Sets a range from two doubles. Their order is not enforced by this type.
     */
    void setRange(double p0, double p1);

    /**
     * Set an assignment of offset values.
     *
     * @param values Offset values to be assigned.
     */
    void setValues(double[] values, ValueFormatter sink);

    /**
     * Set an assignment of offset values.
     *
     * @param values Offset values to be assigned.
     */
    void setValues(double[] values);

    /**
     * Clip operations addressed by parameter value.
     */
    void selectClip2(ParameterValue ordinal);

    void unselectClip2(ParameterValue ordinal);

    void renameClip(ParameterValue name);

    void deleteClip2(ParameterValue ordinal);

    /**
     * Applies the given index.
     */
    void applyIndex(int index);

    /**
     * Return the cursor with the given name.
     */
    Cursor2 getCursorByName(String id);

    /**
     * Find and return the group with the given name.
     */
    TrackGroup2 getGroupByName(String name);

    /**
     * Group and lane both return getChain, so changing the chain changes both.
     */
    @Override
    default ParameterGroup getGroup() {
        return getChain();
    }

    /**
     * Returns the same chain object as getGroup.
     */
    @Override
    default Lane getLane() {
        return getChain();
    }
}
