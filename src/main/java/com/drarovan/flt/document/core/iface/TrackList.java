package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.ListProperty;

import java.util.List;

import unnamed.Action;
import unnamed.BindingSource;
import unnamed.ValueBlock;
import unnamed.Chain;
import unnamed.Cursor2;
import unnamed.CursorFollowAware;
import unnamed.Envelope;
import unnamed.ItemDescriptor;
import unnamed.Lane;
import unnamed.ParameterGroup;
import unnamed.ParameterValue;
import unnamed.ChainTarget;
import unnamed.Rack;
import unnamed.NumericSource;
import unnamed.ObjectType2;
import unnamed.TimePosition;
import unnamed.ValueFormatter;

/**
 * Clip launcher target that manages entries, targets, slots, cursors, a chain and a rack.
 */
public interface TrackList extends ClipLauncherTarget {

    /** The model type of the list: which kind of list holds the tracks. */
    ObjectType2 getType();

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
    ListProperty itemsProperty();

    /**
     * Each count, getter and indexOf group addresses the same backing list.
     */
    int itemCount();

    ClipLauncherTarget getItemAt(int index);

    int indexOfItem(ClipLauncherTarget item);

    List getModulatorList();

    ListProperty modulatorsProperty();

    int modulatorCount();

    /**
     * Gets a modulator's cursor by position; indexOfModulator is the reverse lookup.
     */
    Cursor2 getModulatorCursor(int index);

    int indexOfModulator(Cursor2 modulator);

    /**
     * The main output and the first and last send cursors are separate accessors.
     */
    Cursor2 getMainOutputCursor();

    List getFxSlotList();

    ListProperty fxSlotsProperty();

    /** The list property holding the outputs. */
    ListProperty outputsProperty();

    /** The list as a node of the document hierarchy: where it stands in it. */
    com.drarovan.ramona.core.HierarchyNode asHierarchyNode();

    int fxSlotCount();

    ClipLauncherTarget getFxSlotAt(int index);

    int indexOfFxSlot(ClipLauncherTarget slot);

    /**
     * The rack and chain are separate accessors; getGroup and getLane below both use the chain.
     */
    Rack getRack();

    CursorFollowAware asFollowAware();

    Chain getChain();

    ListProperty getChainList();

    /**
     * Snapshot accessor, with the live parameter alongside.
     */
    boolean isSoloed();

    BooleanValueParameter soloedProperty();

    void addSoloedListener(ParameterValue parameterValue);

    void removeSoloedListener(ParameterValue parameterValue);

    /**
     * Snapshot accessor, with the live parameter alongside.
     */
    boolean isMuted();

    BooleanValueParameter mutedProperty();

    void addMutedListener(ParameterValue parameterValue);

    void removeMutedListener(ParameterValue parameterValue);

    BooleanValueParameter armedProperty();

    List getSegments();

    List getTransitions();

    /**
     * insertEventBlock and updateEventBlock take the same arguments.
     */
    void insertEventBlock(int index, ValueBlock block);

    void updateEventBlock(int index, ValueBlock block);

    /**
     * Moves the items at the given indices to the target index.
     */
    void onMoveRequest(int[] indices, int position);

    Cursor2 getFirstSendCursor();

    Cursor2 getLastSendCursor();

    /**
     * Registers an action for a track group.
     */
    void onTrackGroupChanged(TrackGroup2 group, boolean replace, Action action);

    void onCursorChanged(Cursor2 cursor, Action action);

    /**
     * Enables or disables the listed items together.
     */
    void applyListFlag(List tracks, boolean active);

    /**
     * Insert, append and replace variants take a ValueBlock and an Envelope.
     */
    void insertListBlock(List tracks, int index, boolean select, ValueBlock valueBlock, Envelope envelope);

    void removeListFlag(List tracks, boolean arrangerVisible);

    void removeListBlock(List tracks, int index, boolean select, ValueBlock valueBlock, Envelope envelope);

    void moveListBlock(List tracks, int index, boolean select, ValueBlock valueBlock, Envelope envelope);

    /**
     * Name-based variants take an array of names.
     */
    void insertNamesBlock(String[] paths, int index, ValueBlock valueBlock, Envelope envelope);

    void removeNamesBlock(String[] names, int index, ValueBlock valueBlock, Envelope envelope);

    /**
     * Paste variants differ by stretch, ranged or quantized placement. Parameter names do not
     * reliably reflect their use.
     */
    void placeClipsBlock(List clips, BindingSource source, int loopEnd, int slotIndex, boolean position, boolean copyOnly, ChainTarget startAtLoopEnd, Envelope envelope);

    void moveClipsBlock(List clips, BindingSource source, int insertionPoint, double position, boolean notifyEnabledChanges, TimePosition time, Envelope envelope);

    void dropClipsBlock(List clips, NumericSource source, int trackIndex, double position, boolean copy, boolean isMove, TimePosition time, Envelope envelope);

    void dropClipsIndexBlock(List clips, NumericSource source, int trackIndex, int slotIndex, boolean copy, ChainTarget target, Envelope envelope);

    /**
     * Inserts a single target at the given index.
     */
    void updateItemBlock(ClipLauncherTarget target, int index, boolean select, ValueBlock block);

    void insertNamesRangeBlock(String[] paths, int index, int slotIndex, boolean startAtLoopEnd, ChainTarget unusedTimePosition, Envelope envelope);

    void placeNamesAtBlock(String[] paths, int index, double position, boolean startAtLoopEnd, TimePosition unusedTimePosition, Envelope envelope);

    /**
     * Replaces the item at the index.
     */
    void removeEventBlock(int index, ValueBlock block);

    /**
     * Sets a range from two doubles. Their order is not enforced by this type.
     */
    void setRange(double start, double end);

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
    void setValuesRaw(double[] values);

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
    void slotChanged(int index);

    /**
     * Return the cursor with the given name.
     */
    Cursor2 findCursor(String id);

    /**
     * Find and return the group with the given name.
     */
    TrackGroup2 findTrackGroup(String name);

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
