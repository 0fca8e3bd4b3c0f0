/*
 * Runs a Display from the dummy windowing system, which has no real screen behind it. Events and
 * tasks posted to a Display wait in a queue and reach listeners only when processEvents runs.
 * Tests that block another thread (drag source, invokeAndWait) keep calling processEvents in a
 * loop while joining that thread. The rest covers screen geometry, closed windows, file dialogs,
 * the single-entry queued source, text input commits and clipboard release.
 */
package com.drarovan.dummy_windowing_system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.geom.LongRect;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.DropAction;
import com.drarovan.windowing_system.EventConsumer;
import com.drarovan.windowing_system.FileDialog;
import com.drarovan.windowing_system.QueuedEventSource;
import com.drarovan.windowing_system.TextInputConnection;
import com.drarovan.windowing_system.TextInputTarget;
import com.drarovan.windowing_system.TextRange;
import com.drarovan.windowing_system.TopLevelWindowHandle;
import com.drarovan.windowing_system.TitledWindowHandle;
import com.drarovan.windowing_system.WindowLayout;
import com.drarovan.windowing_system.WindowingSystem;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import unnamed.ButtonState;
import unnamed.Clipboard;
import unnamed.ClipboardText;
import unnamed.DisplayTask;
import unnamed.DragOverEvent;
import unnamed.DragPoint;
import unnamed.MouseButton;
import unnamed.KeyCodes;
import unnamed.KeyPressedEvent;
import unnamed.MousePressedEvent;
import unnamed.PenFlag;
import unnamed.PointerPressedEvent;
import unnamed.PointerType;
import unnamed.QueuedEvent;
import unnamed.WindowEvent;
import unnamed.WindowResizedEvent;

class DummyWindowingSystemTest {

    /**
     * The property names the dummy class before any test runs; runsWithoutAScreen asserts that
     * WindowingSystem.getCurrent then gives the dummy instance.
     */
    @BeforeAll
    static void useTheDummyWindowingSystem() {
        System.setProperty("windowingSystems", DummyWindowingSystem.class.getName());
    }

    /**
     * The fourth argument is the event consumer slot that
     * queuedSourcePostsOneEventUntilItHasLeftTheQueue fills; here it is null, and errors are
     * printed.
     */
    private static Display newDisplay() {
        return WindowingSystem.getCurrent().createDisplay("test", "Test", "main", null, Throwable::printStackTrace);
    }

    @Test
    void runsWithoutAScreen() {
        assertSame(DummyWindowingSystem.getInstance(), WindowingSystem.getCurrent());
        final Display display = newDisplay();
        assertTrue(display.isReady());
        // The dummy display reports one 1920 by 1080 screen, so x 5000 lies past its width.
        assertEquals(1, display.snapshotScreens().size());
        assertEquals(1920, display.getTotalWidth());
        assertEquals(1080, display.getTotalHeight());
        assertNotNull(display.findScreenAt(100, 100));
        // No screen contains x 5000, yet nearestScreen still falls back to the only screen there
        // is.
        assertNull(display.findScreenAt(5000, 100));
        final WindowLayout only = (WindowLayout) display.snapshotScreens().get(0);
        assertEquals(only.getOriginX(), display.nearestScreen(5000, 100).getOriginX());
    }

    @Test
    void windowGetsItsEventsOnTheEventThread() {
        final Display display = newDisplay();
        display.processEvents();
        final TitledWindowHandle window = display.createTitledWindow(null, 10, 20, 300, 200, false, false, true);
        final List<WindowEvent> received = new ArrayList<>();
        window.setEventListener(received::add);

        // Posting only queues the event; the assertion below shows that nothing reaches the
        // listener yet.
        display.post(new WindowResizedEvent(window, 400, 300));
        display.post(new MousePressedEvent(window, 1L, DragPoint.NONE, false, ButtonState.NONE, MouseButton.SELECTION,
                5.5, 6.5, 15.5, 26.5, 0, 0, 2));
        final PointerPressedEvent pen = new PointerPressedEvent(window, 2L, PointerType.PEN, DragPoint.NONE, false,
                ButtonState.NONE, 7.5, 8.5, 17.5, 28.5, 0, 0, 1, null);
        // A pressure of 512 / 1024.0 is 0.5, the value checked after delivery.
        pen.setPressure(512 / 1024.0);
        pen.setPenFlags(EnumSet.of(PenFlag.ERASER));
        display.post(pen);
        display.post(new KeyPressedEvent(window, 3L, DragPoint.NONE, false, ButtonState.NONE, 1,
                KeyCodes.ESCAPE, KeyCodes.ESCAPE, false));
        assertTrue(received.isEmpty(), "nothing is delivered before the event thread runs");

        // A single pump delivers all four events in the order they were posted, which is why
        // indices 0 to 3 are read by type.
        display.processEvents();
        assertEquals(4, received.size());
        assertEquals(400, ((WindowResizedEvent) received.get(0)).getWidth());
        final MousePressedEvent press = (MousePressedEvent) received.get(1);
        assertEquals(MouseButton.SELECTION, press.getButton());
        assertEquals(2, press.getClickCount());
        assertEquals(5.5, press.getX());
        final PointerPressedEvent penDown = (PointerPressedEvent) received.get(2);
        assertEquals(0.5, penDown.getPressure());
        assertTrue(penDown.getPenFlags().contains(PenFlag.ERASER));
        final KeyPressedEvent key = (KeyPressedEvent) received.get(3);
        assertSame(KeyCodes.ESCAPE, key.getKey());
        // The Escape key carries character 27.
        assertEquals((char) 27, key.getCharacter());
        // Every delivered event is marked processed.
        assertTrue(received.stream().allMatch(DisplayTask::isProcessed));
    }

    @Test
    void aDragSourceWaitsForTheDropActionTheWindowChose() throws Exception {
        final Display display = newDisplay();
        display.processEvents();
        final TitledWindowHandle window = display.createTitledWindow(null, 0, 0, 100, 100, false, false, true);
        // The listener answers every drag-over with COPY.
        window.setEventListener(event -> ((DragOverEvent) event).setDropAction(DropAction.COPY));
        final DragOverEvent over = new DragOverEvent(window, 1L, DragPoint.NONE, true, ButtonState.NONE, 5, 5, 5, 5, 0, 0, null);
        final DropAction[] chosen = new DropAction[1];
        // The source thread blocks in awaitCompletion until the event has been processed. The test
        // thread must therefore keep pumping events, or both threads wait forever.
        final Thread source = new Thread(() -> {
            display.post(over);
            over.awaitCompletion();
            chosen[0] = over.getDropAction();
        });
        source.start();
        // Pumps, then waits up to 5 ms for the source to finish, until the source thread ends.
        while (source.isAlive()) {
            display.processEvents();
            source.join(5);
        }
        assertEquals(DropAction.COPY, chosen[0]);
    }

    @Test
    void closedWindowGetsNoMoreEvents() {
        final Display display = newDisplay();
        final TitledWindowHandle window = display.createTitledWindow(null, 0, 0, 100, 100, false, false, true);
        final List<WindowEvent> received = new ArrayList<>();
        window.setEventListener(received::add);
        // The window is closed before the event is posted, so processing drops the resize.
        window.close();
        display.post(new WindowResizedEvent(window, 50, 50));
        display.processEvents();
        assertTrue(received.isEmpty());
    }

    @Test
    void fileDialogIsCancelledOnceItOpens() {
        final Display display = newDisplay();
        display.processEvents();
        final FileDialog dialog = display.getPendingRequest();
        final AtomicBoolean closed = new AtomicBoolean();
        dialog.addListener(d -> closed.set(true));
        // show alone does not close the dialog; the next pump closes it, cancelled and no longer
        // shown.
        dialog.show();
        assertFalse(closed.get());
        display.processEvents();
        assertTrue(closed.get());
        assertTrue(dialog.isCancelled());
        assertFalse(dialog.isShown());
    }

    @Test
    void invokeAndWaitRunsOnTheThreadThatPumpsEvents() throws Exception {
        final Display display = newDisplay();
        display.processEvents();
        final Thread pumping = Thread.currentThread();
        final Thread[] ranOn = new Thread[1];
        // invokeAndWait is called from another thread; its task is expected to run on the test
        // thread, which pumps the events.
        final Thread caller = new Thread(() -> display.invokeAndWait(() -> ranOn[0] = Thread.currentThread()));
        caller.start();
        while (caller.isAlive()) {
            display.processEvents();
            caller.join(5);
        }
        assertSame(pumping, ranOn[0]);
    }

    @Test
    void invokeAndWaitReturnsWhenTheTaskThrows() throws Exception {
        final Display display = newDisplay();
        display.processEvents();
        final Thread caller = new Thread(() -> display.invokeAndWait(() -> {
            throw new IllegalStateException("the task failed");
        }));
        // As a daemon, a caller that never returns cannot keep the JVM alive. The 5 s deadline
        // bounds the loop, and the final assertion shows that invokeAndWait returned although its
        // task threw.
        caller.setDaemon(true);
        caller.start();
        final long deadline = System.currentTimeMillis() + 5000;
        while (caller.isAlive() && System.currentTimeMillis() < deadline) {
            try {
                display.processEvents();
            } catch (final IllegalStateException e) {
                // The task's own failure may reach the thread that pumps the events.
            }
            caller.join(5);
        }
        assertFalse(caller.isAlive());
    }

    @Test
    void queuedSourcePostsOneEventUntilItHasLeftTheQueue() {
        final List<DisplayTask> posted = new ArrayList<>();
        // The consumer only records the tasks it is given and never runs them, so the test decides
        // when each one is dispatched.
        final Display display = WindowingSystem.getCurrent().createDisplay("test", "Test", "main", new EventConsumer() {
            @Override
            public void handle(final DisplayTask action) {
                posted.add(action);
            }

            @Override
            public boolean consumes() {
                return true;
            }
        }, Throwable::printStackTrace);
        // The subclass only adds request so that the test can call enqueue.
        final var source = new QueuedEventSource(display) {
            void request() {
                enqueue();
            }
        };
        source.request();
        // While the first event is still undispatched, a second request posts nothing: the count
        // stays 1.
        source.request();
        assertEquals(1, posted.size());
        // Once the first event has been dispatched, the next request posts a fresh QueuedEvent.
        posted.get(0).dispatch();
        source.request();
        assertEquals(2, posted.size());
        assertTrue(posted.get(1) instanceof QueuedEvent);
    }

    @Test
    void endingTextInputCommitsTheTextFirst() {
        final Display display = newDisplay();
        display.processEvents();
        final List<String> calls = new ArrayList<>();
        final TextInputTarget target = new TextInputTarget() {
            public TopLevelWindowHandle getTopLevelWindow() { return null; }
            public boolean isEditable() { return true; }
            public TextRange getSelection() { return null; }
            public void setText(String text) { }
            public void replaceText(String text, int selectionStart, int selectionEnd, int newCursorPosition) { }
            public void beginBatchEdit() { }
            public int endBatchEdit() { return 0; }
            public LongRect getCaretRect(int cursorChar) { return null; }
            // Records whether the display still reports an open text input when commit runs; the
            // expected "true" shows that the commit comes before the connection is cleared.
            public void commitText() { calls.add("commit while open: " + (display.getTextInput() != null)); }
        };
        final TextInputConnection connection = display.beginTextInput(target);
        assertSame(target, connection.getTextInputTarget());
        assertSame(connection, display.getTextInput());
        display.endTextInput(connection);
        assertEquals(List.of("commit while open: true"), calls);
        assertNull(display.getTextInput());
    }

    @Test
    void copiedContentsStayWithoutAScreenAndTheReplacedOnesAreReleased() {
        // The cast gives access to getEventSource and getLastCopied, which exist on DummyDisplay.
        final DummyDisplay display = (DummyDisplay) newDisplay();
        display.processEvents();
        final Clipboard first = new Clipboard(display);
        first.setContent("text/plain", "first");
        first.setValid(true);
        display.getEventSource().setContents(first);
        final Clipboard second = new Clipboard(display);
        second.setContent("text/plain", "second");
        second.setValid(true);
        // Setting the second contents makes them the last copied at once. The replaced first
        // contents are released only on the next pump, after which their data reads null.
        display.getEventSource().setContents(second);
        assertSame(second, display.getLastCopied());
        assertFalse(first.isConsumed(), "the old contents are released only once the change is processed");

        display.processEvents();
        assertTrue(first.isConsumed());
        assertNull(first.getData("text/plain"));
        assertEquals("second", ((ClipboardText) second.getData("text/plain")).getText());
    }
}
