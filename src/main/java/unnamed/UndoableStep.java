package unnamed;

/**
 * One step of undo history: stepping backwards undoes it, stepping forwards redoes it.
 */
interface UndoableStep {
    void doStepForwards();

    void doStepBackwards();
}
