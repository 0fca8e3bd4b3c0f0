package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.windowing_system.EventConsumer;
import com.drarovan.windowing_system.KeyMapping;
import com.drarovan.windowing_system.TitledWindowHandle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ButtonState;
import unnamed.DragPoint;
import unnamed.KeyCode;
import unnamed.KeyCodes;
import unnamed.KeyPressedEvent;
import unnamed.KeyReleasedEvent;
import unnamed.MainWindow;
import unnamed.Project2;
import unnamed.RealParam;
import unnamed.WindowCloseRequestEvent;

/**
 * Keys pressed in the main window over the open document (behind the licence step, as ProgramStart
 * starts the program; in demo mode the new document opens at the start) reach the
 * document's key handler, which runs the commands its shortcuts bind.
 */
class DocumentShortcutsTest {
    @Test
    void theUndoAndRedoShortcutsUndoAndRedoTheEditsOfTheOpenDocumentsProject(@TempDir final File home)
        throws Exception {
        final List<Object> keys = new ArrayList<>();
        final Project2[] project = new Project2[1];
        final KeyCode z = KeyCodes.parse("z");
        final DragPoint undo = KeyMapping.DEFAULT.getUndoKey();
        final DragPoint redo = KeyMapping.DEFAULT.getRedoKey();
        final MainApplication app = ProgramStart.start(home);
        try {
            ProgramStart.run(app, () -> {
            final MainWindow window = app.getMainWindow();
            final TitledWindowHandle handle = window.getHandle();
            final EventConsumer events = handle.getDisplay().getDragSupport();
            window.addKeyHandler(keys::add);
            project[0] = ((ProjectDocument) app.getCurrentTrackRef()).getProject();
            final RealParam tempo = (RealParam) project[0].getTransportModel().getTempo();
            tempo.setValue(98.5);
            tempo.setValue(110.0);
            // Two undos, a redo, then a key no shortcut binds, each pressed and released.
            for (final DragPoint modifiers : List.of(undo, undo, redo, DragPoint.NONE)) {
                events.handle(new KeyPressedEvent(handle, 0, modifiers, true, ButtonState.NONE, 0, z, z, false));
                events.handle(new KeyReleasedEvent(handle, 0, modifiers, true, ButtonState.NONE, 0, z, z));
            }
            events.handle(new WindowCloseRequestEvent(handle));
            });
        } finally {
            ProgramStart.end(app);
        }
        for (final Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Undo change writer")) {
                thread.join();
            }
        }

        assertEquals(98.5, project[0].getTransportModel().getTempo().getValue());
        // The document used the shortcuts' presses and releases; the unbound key went on to the
        // window's own key handlers.
        assertEquals(2, keys.size());
    }
}
