package com.drarovan.flt.widget.core.timeline;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.DeviceContainer;
import unnamed.EditorState;
import unnamed.KeyPressedEvent;
import unnamed.ToolSelection;

/**
 * The undo entry of a tool switch made with a key: undoing it selects again the tool that was
 * selected before the switch, redoing it the tool that the switch selected.
 */
public class ToolSwitchUndo {
    /** The tool switches submitted to each container, latest last. */
    private static final Map<DeviceContainer, List<ToolSwitchUndo>> SUBMITTED = new WeakHashMap<>();

    /** Adds the switch to the container's undo entries. */
    public static synchronized void record(final DeviceContainer container, final ToolSwitchUndo undo) {
        SUBMITTED.computeIfAbsent(container, c -> new ArrayList<>()).add(undo);
    }

    /** The tool switches submitted to the container, latest last. */
    public static synchronized List<ToolSwitchUndo> getSubmitted(final DeviceContainer container) {
        return new ArrayList<>(SUBMITTED.getOrDefault(container, Collections.emptyList()));
    }

    private final WeakReference<DeviceContainer> container;
    private final EditorState state;
    private final KeyPressedEvent keyEvent;
    private final int previousIndex;
    private int switchedIndex;

    public ToolSwitchUndo(final DeviceContainer container, final EditorState state, final KeyPressedEvent keyEvent,
            final int previousIndex) {
        this.container = new WeakReference<>(container);
        this.state = state;
        this.keyEvent = keyEvent;
        this.previousIndex = previousIndex;
        this.switchedIndex = previousIndex;
    }

    /** Selects the tool selected before the switch; the tool the switch selected is kept for redo. */
    public void undo() {
        final ToolSelection tools = state.getToolSelection();
        switchedIndex = tools.getIndex();
        tools.setIndex(previousIndex);
    }

    /** Selects again the tool that the switch selected. */
    public void redo() {
        state.getToolSelection().setIndex(switchedIndex);
    }

    public DeviceContainer getContainer() {
        return container.get();
    }

    /** The key press that made the switch. */
    public KeyPressedEvent getKeyEvent() {
        return keyEvent;
    }

    public int getPreviousIndex() {
        return previousIndex;
    }
}
