package unnamed;

import com.drarovan.ramona.core.UndoState;

import java.util.List;

/**
 * An undo step made of instructions (one for each track an edit changes, as
 * ArrangerClipTimeSelection.createUndoStep makes them) and the undo state it was made in.
 */
public class LabeledInstruction {
    private final List instructions;

    private final UndoState undoState;

    protected LabeledInstruction(final List instructions, final UndoState undoState) {
        this.instructions = instructions;
        this.undoState = undoState;
    }

    public static LabeledInstruction create(final List instructions, final UndoState undoState) {
        return new LabeledInstruction(instructions, undoState);
    }
}
