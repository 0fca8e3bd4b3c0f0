package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.SerialOptions;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.Project2;

/**
 * The command API (--command-api PORT), started as main starts it, behind the licence step: its
 * application runs init() with the licence step as written (the activation dialog, which the licence
 * server stand-in refuses), then its own startup, which opens the port on loopback. The program stays
 * unlicensed: a project a client opens comes to its demo-mode licence check. A quit with the project
 * changed asks the save question in a window, answered with its buttons.
 */
class CommandApiTest
{
    @Test
    void aClientIsRefusedABadFileOpensAProjectSendsAnUnknownCommandAndQuits(@TempDir final File home) throws Exception
    {
        final int port;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        final MainApplication application = ProgramStart.begin(home, "--command-api", Integer.toString(port));
        try {
            assertInstanceOf(DragPayload.class, application);
            // The project file, written by the model's own serialization (the program's save is refused
            // in demo mode).
            final File file = new File(home, "Demo.bwproject");
            ProgramStart.run(application,
                () -> ((ModelObject) Project2.createNamed("Demo")).save(file, SerialOptions.defaults(), null));
            try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port);
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8)) {
                // A file that holds no project is refused with the reader's message, and nothing opens.
                final File notes = new File(home, "Notes.bwproject");
                Files.writeString(notes.toPath(), "no project here");
                out.println("open " + notes.getPath());
                final String refused = in.readLine();
                assertTrue(refused.startsWith("error: ") && !refused.equals("error: null"), refused);
                assertNull(ProgramStart.call(application, application::getCurrentTrackRef));
                // Read off the event thread, then opened on it, in demo mode: the program has no licence.
                out.println("open " + file.getPath());
                assertEquals("ok Demo", in.readLine());
                final Project2 opened = ProgramStart.call(application,
                    () -> ((ProjectDocumentAdapter) application.getCurrentTrackRef()).getProject());
                assertEquals(file.getPath(), opened.getPath());
                assertTrue(opened.getLicenseCheck().isDemoMode());
                // An unknown command does nothing.
                out.println("play");
                assertEquals("ok", in.readLine());
                // The project changed, a quit asks whether it is saved first, in a window naming it; not
                // saved, the program ends.
                ProgramStart.run(application, () -> ProjectDocumentJobTest.step(opened, "Rename Project",
                    () -> opened.setTitle("Night Song")));
                out.println("quit");
                assertEquals("ok", in.readLine());
                ProgramStart.waitFor(application, () -> !ProgramStart.texts("dialog.dont_save").isEmpty());
                assertEquals(List.of("DrarovanStudio", "messages.save_modified_document_dialog: Demo", "dialog.save",
                    "dialog.dont_save", "dialog.cancel"), ProgramStart.call(application, () -> ProgramStart.texts("dialog.save")));
                assertFalse(application.getLicenseManager().isLicensed());
                ProgramStart.press(application, "dialog.dont_save");
                ProgramStart.awaitEnd();
            }
        }
        finally {
            ProgramStart.end(application);
        }
    }
}
