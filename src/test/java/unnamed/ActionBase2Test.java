/*
 * Exercises two pointer actions. A ConsumerBoundAction hands the press event it gets to its
 * consumer and gives its name as its pointer description. An anonymous ActionBase2 records the
 * drag, release, finish and cancel hooks it sees. The second test expects a begun action to be
 * active, to run onFinish once although endAction is called twice, and to add no cancel step once
 * it has ended.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ActionBase2Test {
    @Test
    void aNamedActionHandsThePressToItsConsumerAndDescribesItselfByName() {
        final List<Object> received = new ArrayList<>();
        final ConsumerBoundAction action = new ConsumerBoundAction("Select Clip", received::add);
        // The press is a dynamic proxy whose methods all return null; the test only needs the same
        // object to arrive in the consumer's list.
        final ActionEvent press = (ActionEvent) Proxy.newProxyInstance(ActionEvent.class.getClassLoader(),
                new Class<?>[] {ActionEvent.class}, (proxy, method, args) -> null);

        action.onPointerDown(press);

        assertEquals(List.of(press), received);
        // With coordinates 3, 4 and no drag point, the expected description is just the name given
        // to the constructor.
        assertEquals("Select Clip", action.getPointerDescription(3, 4, DragPoint.NONE));
    }

    @Test
    void mouseEventsReachTheGeneralHandlersAndAnInteractionEndsOnce() {
        final List<String> steps = new ArrayList<>();
        final ActionBase2 action = new ActionBase2() {
            @Override
            public void onDrag(final DragEvent event) {
                steps.add("drag " + event.getTime());
            }

            @Override
            public void onRelease(final ReleaseEvent event) {
                steps.add("release");
            }

            @Override
            protected void onFinish() {
                steps.add("finish");
            }

            @Override
            public void onCancel() {
                steps.add("cancel");
                super.onCancel();
            }
        };
        final MouseDragEvent drag = new MouseDragEvent();
        // The time 2.5 must reappear as "drag 2.5", showing that the event reaches onDrag
        // unchanged.
        drag.setTime(2.5);

        // Begins with a null first argument, the selection button and position 10, 20.
        action.begin(null, MouseButton.SELECTION, 10, 20, DragPoint.NONE);
        assertTrue(action.isActive());
        action.onDrag(drag);
        action.onRelease(new MouseUpEvent());
        // The repeated endAction and the cancel after it must add nothing: the expected steps hold
        // a single "finish" and no "cancel".
        action.endAction();
        action.endAction();
        action.cancel();

        assertFalse(action.isActive());
        assertEquals(List.of("drag 2.5", "release", "finish"), steps);
    }
}
