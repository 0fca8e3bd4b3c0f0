package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelStore;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The undo and redo steps of one model store. The snapshots taken during a transaction make up
 * the open step; finish() closes it onto the undo stack, drops the redo steps and has the
 * history's writer record it in the history directory.
 */
public class UndoStack {
    /** One undo step: the snapshots of the objects it changed, in the order first changed. */
    final class Step implements ChangeSet {
        final List<ObjectSnapshot> snapshots = new ArrayList<>();
        final Set<String> added = new HashSet<>();
        final Set<String> removed = new HashSet<>();

        @Override
        public Set<String> getRemoved() {
            return this.removed;
        }

        @Override
        public Set<String> getAdded() {
            return this.added;
        }

        /** The undo paths of the objects the step changed. */
        @Override
        public Set<String> getChanged() {
            Set<String> paths = new HashSet<>();
            for (ObjectSnapshot snapshot : this.snapshots) {
                paths.add(UndoStack.this.history.pathOfEntry(snapshot));
            }
            return paths;
        }
    }

    private final ModelStore store;
    private final UndoHistory history;
    private final List<Step> undoSteps = new ArrayList<>();
    private final List<Step> redoSteps = new ArrayList<>();
    private Step openStep;
    /** The step being undone or redone, while the history performs it. */
    private Step performedStep;

    public UndoStack(ModelStore store, UndoHistory history) {
        this.store = store;
        this.history = history;
    }

    public ModelStore getStore() {
        return this.store;
    }

    /** The step the open transaction makes; opened on first request. */
    public ChangeSet getChangeSet() {
        if (this.openStep == null) {
            this.openStep = new Step();
        }
        return this.openStep;
    }

    public ChangeSet getRedoChangeSet() {
        return this.performedStep;
    }

    /** Adds a snapshot to the open step. */
    public void push(ObjectSnapshot entry) {
        ((Step) getChangeSet()).snapshots.add(entry);
    }

    /** The snapshot of the object in the open step, or null when the step has not changed it. */
    public ObjectSnapshot findSnapshot(ModelObject object) {
        if (this.openStep != null) {
            for (ObjectSnapshot snapshot : this.openStep.snapshots) {
                if (snapshot.getObject() == object) {
                    return snapshot;
                }
            }
        }
        return null;
    }

    /** The snapshots of the open step. */
    public ObjectSnapshot[] snapshot() {
        return this.openStep == null ? new ObjectSnapshot[0] : this.openStep.snapshots.toArray(new ObjectSnapshot[0]);
    }

    /** Makes the given snapshots the content of the open step. */
    public void restore(ObjectSnapshot[] values) {
        Step step = (Step) getChangeSet();
        step.snapshots.clear();
        Collections.addAll(step.snapshots, values);
    }

    /** Closes the open step; a step that changed nothing is dropped. */
    public void finish() {
        Step step = this.openStep;
        this.openStep = null;
        if (step == null || step.snapshots.isEmpty()) {
            return;
        }
        this.undoSteps.add(step);
        this.redoSteps.clear();
        ++this.history.revision;
        if (!this.history.isOpen()) {
            record(step);
        }
    }

    /** Whether the step is the last one closed onto the undo stack. */
    public boolean isLastStep(final ChangeSet step) {
        return !this.undoSteps.isEmpty() && this.undoSteps.get(this.undoSteps.size() - 1) == step;
    }

    /**
     * Takes the last closed step back as the open step, so the snapshots pushed from now on join
     * it; the next finish() closes it onto the stack again.
     */
    public void reopen(final ChangeSet step) {
        assert Checks3.check(isLastStep(step));
        assert Checks3.check(this.openStep == null || this.openStep.snapshots.isEmpty());
        this.openStep = this.undoSteps.remove(this.undoSteps.size() - 1);
    }

    /** Drops the open step and every undo and redo step. */
    public void reset() {
        this.openStep = null;
        this.undoSteps.clear();
        this.redoSteps.clear();
    }

    public boolean canUndo() {
        return !this.undoSteps.isEmpty();
    }

    public boolean canRedo() {
        return !this.redoSteps.isEmpty();
    }

    /** Undoes the last step, its snapshots in reverse order, and makes it the next to redo. */
    public void doUndo() {
        Step step = this.undoSteps.remove(this.undoSteps.size() - 1);
        this.performedStep = step;
        for (int i = step.snapshots.size() - 1; i >= 0; --i) {
            step.snapshots.get(i).undo();
        }
        this.performedStep = null;
        this.redoSteps.add(step);
    }

    public void doRedo() {
        Step step = this.redoSteps.remove(this.redoSteps.size() - 1);
        this.performedStep = step;
        for (ObjectSnapshot snapshot : step.snapshots) {
            snapshot.redo();
        }
        this.performedStep = null;
        this.undoSteps.add(step);
    }

    /**
     * Writes the step's changes, one line per changed member ("object id" "member id"), to the next changes file, on the writer thread.
     */
    private void record(Step step) {
        StringBuilder text = new StringBuilder();
        for (ObjectSnapshot snapshot : step.snapshots) {
            for (Integer memberId : snapshot.getMemberIds()) {
                text.append(snapshot.getObject().getId()).append(' ').append(memberId).append('\n');
            }
        }
        int id = this.history.nextId();
        this.history.getStateManager().add(id);
        byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
        this.history.postToWriter(() -> {
            try {
                java.nio.file.Files.write(UndoHistory.changesFile(this.history.getDirectory(), id).toPath(), bytes);
            } catch (java.io.IOException e) {
                Checks3.reporter.report(e);
            }
        });
    }
}
