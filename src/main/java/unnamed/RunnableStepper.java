/*
 * Undo step built from two callbacks: stepping forwards runs the first Runnable and stepping
 * backwards runs the second, on every call.
 */
package unnamed;

class RunnableStepper implements UndoableStep {
    final Runnable forwardAction;
    final Runnable backwardAction;

    RunnableStepper(Runnable forwardAction, Runnable backwardAction) {
        this.forwardAction = forwardAction;
        this.backwardAction = backwardAction;
    }

    @Override
    public void doStepForwards() {
        this.forwardAction.run();
    }

    @Override
    public void doStepBackwards() {
        this.backwardAction.run();
    }
}
