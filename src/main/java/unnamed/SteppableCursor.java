package unnamed;

import com.drarovan.extension.controller.api.Cursor;

/**
 * A cursor of a controller script that a hardware control steps: each step moves it one item
 * forwards or backwards, on the document thread.
 */
public interface SteppableCursor extends Cursor {
    void doStepForwards();

    void doStepBackwards();
}
