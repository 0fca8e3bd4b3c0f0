/*
 * Drives DragController with hand-built pointer events and records each task it would dispatch, so
 * a test can compare the sequence of task class names. A drag is taken only after beginDrag has
 * named a pointer id, and from then on tryBeginDrag and tryDrop claim events from that pointer
 * alone. The first move yields an enter plus an over, a later move only an over, and a release a
 * drop event plus a runnable that calls the listener when dispatched. After the drop the
 * controller lets that pointer's events go again.
 */
package com.drarovan.windowing_system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.ButtonState;
import unnamed.ClipboardPayload;
import unnamed.DisplayTask;
import unnamed.DragOverEvent;
import unnamed.DragPoint;
import unnamed.DropEvent;
import unnamed.PenFlag;
import unnamed.PointerInputEvent;
import unnamed.PointerReleasedEvent;
import unnamed.PointerType;
import unnamed.PointerUpdateEvent;

class DragControllerTest {

    private static final TopLevelWindowHandle WINDOW = new InvisibleWindowHandle(null);

    private final List<DisplayTask> dispatched = new ArrayList<>();

    /**
     * Overriding dispatchEvent keeps tasks in order instead of posting them, so tests can inspect
     * them and later run one by hand.
     */
    private final DragController controller = new DragController() {
        @Override
        protected void dispatchEvent(final DisplayTask action) {
            dispatched.add(action);
        }
    };

    /**
     * EnumSet.of needs a first element plus the rest, so an empty flag list must go through
     * noneOf; flags[0] is passed twice but the set holds it once.
     */
    private static <T extends PointerInputEvent> T pen(final T event, final PenFlag... flags) {
        event.setPenFlags(flags.length == 0 ? EnumSet.noneOf(PenFlag.class) : EnumSet.of(flags[0], flags));
        return event;
    }

    /**
     * A pen move with position and counts fixed; only the pointer id and pen flags vary between
     * calls.
     */
    private static PointerUpdateEvent penMove(final int pointerId, final PenFlag... flags) {
        return pen(new PointerUpdateEvent(WINDOW, 1L, PointerType.PEN, DragPoint.NONE, false, ButtonState.NONE, 10, 10, 10, 10, 1, 1,
                pointerId, null), flags);
    }

    /**
     * Joins simple class names with single spaces, e.g. "DropEvent DropRunnable", so a whole
     * dispatch sequence compares as one string.
     */
    private static String names(final List<DisplayTask> tasks) {
        final StringBuilder names = new StringBuilder();
        for (final DisplayTask task : tasks)
            names.append(names.length() == 0 ? "" : " ").append(task.getClass().getSimpleName());
        return names.toString();
    }

    @Test
    void noDragIsTakenBeforeOneBegins() {
        // Without beginDrag nothing is claimed and nothing is dispatched.
        assertFalse(controller.tryBeginDrag(penMove(3)));
        assertFalse(controller.tryDrop(penMove(3)));
        assertTrue(dispatched.isEmpty());
    }

    @Test
    void penDragEntersOnceThenMovesAndDropsWithTheAction() {
        controller.beginDrag(null, null, 3);
        assertTrue(controller.tryBeginDrag(penMove(3)));
        // The second move does not repeat the enter, so two moves give three tasks.
        assertTrue(controller.tryBeginDrag(penMove(3, PenFlag.BARREL)));
        assertEquals("DragEnterEvent DragOverEvent DragOverEvent", names(dispatched));

        dispatched.clear();
        final PointerReleasedEvent up = pen(new PointerReleasedEvent(WINDOW, 2L, PointerType.PEN, DragPoint.NONE, false,
                ButtonState.NONE, 10, 10, 10, 10, 0, 0, 3, null), PenFlag.BARREL);
        assertTrue(controller.tryDrop(up));
        assertEquals("DropEvent DropRunnable", names(dispatched));
        // With the barrel flag on the release, the drop event reports COPY.
        assertEquals(DropAction.COPY, ((DropEvent) dispatched.get(0)).getDropAction());

        // The drag is over: the next pointer event is the window's again.
        assertFalse(controller.tryBeginDrag(penMove(3)));
    }

    @Test
    void theCopyModifierCopiesAndTheListenerGetsThePayloadOnceTheDropIsRun() {
        final ClipboardPayload payload = (ClipboardPayload) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ClipboardPayload.class}, (proxy, method, args) -> null);
        final List<Object> drops = new ArrayList<>();
        // The listener records the action and whether it got the very payload given to beginDrag,
        // compared by identity.
        controller.beginDrag((action, next, data) -> drops.add(action + " " + (data == payload)), payload, 3);
        final PointerUpdateEvent move = new PointerUpdateEvent(WINDOW, 1L, PointerType.MOUSE, DragPoint.CONTROL, false, ButtonState.NONE,
                10, 10, 10, 10, 1, 1, 3, null);
        assertTrue(controller.tryBeginDrag(move));
        // The CONTROL modifier on a mouse move gives COPY on the over event at index 1, after the
        // enter at index 0.
        assertEquals(DropAction.COPY, ((DragOverEvent) dispatched.get(1)).getDropAction());

        final PointerReleasedEvent up = new PointerReleasedEvent(WINDOW, 2L, PointerType.MOUSE, DragPoint.NONE, false,
                ButtonState.NONE, 10, 10, 10, 10, 0, 0, 3, null);
        assertTrue(controller.tryDrop(up));
        // The drop only queues the runnable; the listener hears nothing until the last dispatched
        // task is run by hand.
        assertTrue(drops.isEmpty());
        dispatched.get(dispatched.size() - 1).dispatch();
        // The listener sees DEFAULT for this release, which carries no modifier, and the same
        // payload object.
        assertEquals(List.of("DEFAULT true"), drops);
    }

    @Test
    void onlyThePointerThatStartedTheDragTakesPart() {
        controller.beginDrag(null, null, 3);
        // Pointer 4 is ignored while pointer 3 owns the drag.
        assertFalse(controller.tryBeginDrag(penMove(4)));
        assertFalse(controller.tryDrop(penMove(4)));
        assertTrue(dispatched.isEmpty());
    }
}
