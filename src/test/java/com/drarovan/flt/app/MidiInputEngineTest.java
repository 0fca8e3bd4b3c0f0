/*
 * Tests that start the program and open a document's ServiceConnection, then play the engine's end
 * of its MIDI link over a loopback socket, writing little-endian port reports and reading back
 * what the connection flushes. The first test checks the shared MidiPreferenceState singleton
 * after each report, so the finally block resets it once the service and program are stopped. The
 * second test points the engine executable property at a file under stubs before starting, so the
 * engine controller launches it. It then polls that engine's log for a controller adjustment, and
 * the property is cleared afterwards.
 */
package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.controlsurface.prefs.MidiPreferenceState;

import com.drarovan.base.io.BinaryReader;
import com.drarovan.base.io.BinaryWriter;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteOrder;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import unnamed.AbsoluteControl;
import unnamed.ControlButton;
import unnamed.EngineConnection;
import unnamed.HardwareSurfaceImpl;
import unnamed.EngineSettings;
import unnamed.Project2;

/**
 * The engine's MIDI connection (the EngineConnection) of an opened document's service:
 * the ports it reports again or removes, and a controller's adjustment that reaches the engine.
 * Behind the licence step, which stays in force.
 */
@Timeout(120)
class MidiInputEngineTest {
    /**
     * Per-test temporary folder, used as both the program's home and its log directory.
     */
    @TempDir
    File home;

    @Test
    void aPortReportedAgainIsListedOnceAndOneRemovedLeavesThePreferencesAndIsUnregisteredAtTheNextFlush()
        throws Exception {
        final MainApplication application = ProgramStart.start(home, "--log-dir", home.getPath());
        final MidiPreferenceState midi = MidiPreferenceState.getInstance();
        // The service is built and started on the application's thread; returning it there gives
        // the socket its port.
        final ServiceConnection service = ProgramStart.call(application, () -> {
            final ServiceConnection started = new ServiceConnection(new ProjectDocumentAdapter(application, Project2.create()), null);
            started.start();
            return started;
        });
        // The test is the engine's end of the MIDI connection; what it reads has a time limit.
        try (Socket engine = new Socket(InetAddress.getLoopbackAddress(), service.getPort())) {
            engine.setSoTimeout(10000);
            final OutputStream out = engine.getOutputStream();
            final BinaryWriter writer = BinaryWriter.create(out, ByteOrder.LITTLE_ENDIAN);
            final BinaryReader reader = BinaryReader.create(engine.getInputStream(), ByteOrder.LITTLE_ENDIAN);
            out.write(3);
            // Opcode 0x41 reports Keys as an input with id 0 and Synth as an output with id 0, so
            // each device list grows to one.
            report(writer, 0x41, "Keys", true, 0, "Synth", false, 0);
            ProgramStart.waitFor(application, () -> midi.getMidiInputDeviceCount() == 1 && midi.getMidiOutputDeviceCount() == 1);
            assertEquals(1, midi.getMidiOutputDevice(0).getKind());
            final int changes = ProgramStart.call(application, () -> (Integer) application.getMidiDeviceChanges().getValue());
            // Keys reported again: the change counter rises by exactly one, yet Keys is still
            // listed only once.
            report(writer, 0x41, "Keys", true, 0);
            ProgramStart.waitFor(application, () -> (Integer) application.getMidiDeviceChanges().getValue() == changes + 1);
            assertEquals(1, midi.getMidiInputDeviceCount());

            final EngineConnection connection = service.getConnection();
            // Binding a listener only queues a message; flushPending writes it as byte 0x02, int 0
            // and the port's name.
            connection.bindListener("Keys", new unnamed.InputListener() {
            });
            connection.flushPending();
            assertEquals(0x02, reader.readInt8());
            assertEquals(0, reader.readInt());
            assertEquals("Keys", reader.readText());

            // Opcode 0x40 removes Keys; the next flush then sends byte 0x04 with int 0.
            report(writer, 0x40, "Keys", true, 0);
            ProgramStart.waitFor(application, () -> midi.getMidiInputDeviceCount() == 0);
            connection.flushPending();
            assertEquals(0x04, reader.readInt8());
            assertEquals(0, reader.readInt());
        } finally {
            // The service stops before the program ends, and the singleton's lists are cleared
            // last so later tests start with no devices.
            service.stop();
            ProgramStart.end(application);
            midi.resetMidiInputDevices();
            midi.resetMidiOutputDevices();
        }
    }

    /**
     * The open document is its project's document, so a controller's absolute control finds the
     * engine's connection of the selected document (EngineConnection.current) and its adjustment
     * reaches the engine, which logs it.
     */
    @Test
    void anAbsoluteControlsAdjustmentReachesTheEngineOfTheOpenDocument() throws Exception {
        // Must be set before the program starts, because the engine is launched during start.
        System.setProperty(EngineSettings.EXECUTABLE_PROPERTY,
            new File("stubs/com/drarovan/engine/standin/drarovan-audio-engine").getAbsolutePath());
        // Kept null until start succeeds, so the finally block ends only a program that started.
        MainApplication application = null;
        try {
            application = ProgramStart.start(home, "--log-dir", home.getPath());
            final MainApplication program = application;
            assertNotNull(program.getEngineController().waitForEngine(30000));
            ProgramStart.waitFor(program, () -> EngineConnection.current() != null);
            // The expected log line joins the button's name, the control's number 7, channel 3 and
            // the value 0.25.
            final AbsoluteControl control = AbsoluteControl.create(7, false);
            control.attach(new ControlButton(new HardwareSurfaceImpl(null), "fader"));
            ProgramStart.run(program, () -> control.sendAdjustment(3, 0.25, true));
            final File log = program.getEngineController().getLogFile();
            ProgramStart.waitFor(program, () -> log.exists()
                && Files.readString(log.toPath()).contains("control fader (7) on channel 3 adjusted to 0.25"));
        } finally {
            if (application != null) {
                ProgramStart.end(application);
            }
            System.clearProperty(EngineSettings.EXECUTABLE_PROPERTY);

        }
    }

    /** Sends the engine's report of MIDI ports (each a name, whether it is an input, its id). */
    private static void report(final BinaryWriter writer, final int opcode, final Object... ports) throws Exception {
        writer.writeByte((byte) opcode);
        // The count is ports.length / 3: for Keys, true, 0, Synth, false, 0 it is 2.
        writer.writeInt(ports.length / 3);
        for (int i = 0; i < ports.length; i += 3) {
            writer.writeString((String) ports[i]);
            writer.writeBoolean((Boolean) ports[i + 1]);
            writer.writeInt((Integer) ports[i + 2]);
        }
        // Flushing pushes the bytes through the socket right away, so the program can act on the
        // report.
        writer.flush();
    }

}
