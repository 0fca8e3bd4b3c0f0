package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.GraphicsFactory;
import com.drarovan.graphics.RecordingContext;
import com.drarovan.windowing_system.EventConsumer;
import com.drarovan.windowing_system.TitledWindowHandle;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ButtonState;
import unnamed.ChangeEvent;
import unnamed.DragPoint;
import unnamed.HoverInfo;
import unnamed.KeyCodes;
import unnamed.KeyPressedEvent;
import unnamed.MainWindow;
import unnamed.MousePressedEvent;
import unnamed.Target;
import unnamed.WindowCloseRequestEvent;
import unnamed.WindowResizedEvent;

/**
 * The main window behind the licence step (as ProgramStart starts the program) on the dummy windowing
 * system: the events of its window of the windowing system, posted to the application as the
 * windowing system posts them, reach the window; its widgets are attached to it and drawn.
 */
class MainWindowEventsTest {
    /** A widget that notes what the window does with it. */
    static final class Probe extends Target {
        final List<String> calls = new ArrayList<>();
        GraphicsContext context;

        @Override
        protected void onChangeEvent(final ChangeEvent event) {
            calls.add("change");
            super.onChangeEvent(event);
        }

        @Override
        protected void onAttach(final ChangeEvent event) {
            calls.add("attach");
            super.onAttach(event);
        }

        @Override
        protected void paint(final GraphicsContext context) {
            calls.add("paint");
            this.context = context;
            super.paint(context);
        }

        @Override
        protected void mousePressed(final int pressedButtons) {
            calls.add("pressed " + pressedButtons);
        }
    }

    @Test
    void theWindowsEventsReachTheMainWindowAndItsAttachedWidgetsAreDrawn(@TempDir final File home) throws Exception {
        final Probe probe = new Probe();
        final List<Object> keys = new ArrayList<>();
        final RecordingContext drawn = new RecordingContext();
        final MainApplication application = ProgramStart.start(home);
        try {
            final int windows = ProgramStart.windows().size();
            ProgramStart.run(application, () -> {
                final MainWindow window = application.getMainWindow();
                final TitledWindowHandle handle = window.getHandle();
                final EventConsumer events = handle.getDisplay().getDragSupport();
                window.setGraphicsFactory((GraphicsFactory) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class[] {GraphicsFactory.class}, (proxy, method, args) -> new com.drarovan.graphics.cairo.CairoBitmap(1, 1) {
                        @Override
                        public GraphicsContext getContext() {
                            return drawn;
                        }
                    }));
                // The widgets are below a root attached to the window.
                assertSame(window, window.getRootComponent().getWindow());
                window.getRootComponent().addChildWidget(probe);
                assertEquals(List.of("change", "attach"), probe.calls);
                probe.setBounds(10, 10, 100, 50);
                window.addKeyHandler(keys::add);
                // As the windowing system posts its events; the application runs until the close.
                events.handle(new WindowResizedEvent(handle, 800, 600));
                events.handle(new KeyPressedEvent(handle, 0, DragPoint.NONE, true, ButtonState.NONE, 0,
                    KeyCodes.ESCAPE, KeyCodes.ESCAPE, false));
                events.handle(new MousePressedEvent(handle, 0, DragPoint.NONE, true, ButtonState.fromMask(1), null,
                    20, 30, 20, 30, 0, 0, 1));
                events.handle(new WindowCloseRequestEvent(handle));
            });
            // With no changed document the close ends the program without a question: no window opens.
            ProgramStart.awaitEnd();
            assertEquals(windows, ProgramStart.windows().size());
        } finally {
            ProgramStart.end(application);
        }

        final MainWindow window = application.getMainWindow();
        assertEquals(800, window.getRootComponent().getWidth());
        assertEquals(600, window.getRootComponent().getHeight());
        // No hover and no document open: the key goes on to the window's own key handlers.
        assertEquals(1, keys.size());
        // Attached, then (after what the window draws of the start) resized, drawn and pressed, and drawn
        // again once the quit has taken the closed document's editor out of the window.
        final int calls = probe.calls.size();
        assertEquals(List.of("change", "attach"), probe.calls.subList(0, 2));
        assertEquals(List.of("change", "paint", "pressed 1", "paint"), probe.calls.subList(calls - 4, calls));
        assertSame(drawn, probe.context);
        assertFalse(probe.needsRedraw());
        assertTrue(application.isQuitRequested());
    }

    @Test
    void escapeOverAHoverOnlyClearsItAndAWidgetTakenOutOfTheWindowIsNoLongerHovered(@TempDir final File home)
        throws Exception {
        final List<Object> keys = new ArrayList<>();
        final MainApplication application = ProgramStart.start(home);
        try {
            ProgramStart.run(application, () -> {
            final MainWindow window = application.getMainWindow();
            final AppController controller = AppController.getInstance();
            window.addKeyHandler(keys::add);
            controller.hoverTarget().setValue(new HoverInfo(null, null, null));
            window.dispatchKeyInput(new KeyPressedEvent(window.getHandle(), 0, DragPoint.NONE, true, ButtonState.NONE,
                0, KeyCodes.ESCAPE, KeyCodes.ESCAPE, false));
            assertNull(controller.getHoverInfo());

            final Probe panel = new Probe();
            final Probe inner = new Probe();
            panel.addChildWidget(inner);
            window.getRootComponent().addChildWidget(panel);
            assertEquals(List.of("change", "attach"), inner.calls);
            controller.hoverTarget().setValue(inner);
            window.getRootComponent().removeChildWidget(panel);
            assertNull(controller.getHoverComponent());
            });
        } finally {
            ProgramStart.end(application);
        }
        assertEquals(List.of(), keys);
    }
}
