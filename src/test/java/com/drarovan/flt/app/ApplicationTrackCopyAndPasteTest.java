package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardItem;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;
import com.drarovan.ramona.core.AbstractAction;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.MoveValidator;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ChannelTrack;
import unnamed.DeviceEventSink;
import unnamed.InsertModifier;
import unnamed.PhiIncoming;
import unnamed.PluginSlot;
import unnamed.Project2;
import unnamed.TrackKind;
import unnamed.TrackType;
import unnamed.UndoContext;
import unnamed.UndoHistory;

class ApplicationTrackCopyAndPasteTest {
    @Test
    void aCopiedTrackPastedAfterItIsACopyThatUndoRemoves(@TempDir final File directory) throws Exception {
        final Project2 project = Project2.createNamed("Demo");
        final DeviceEventSink root = project.getRootGroup();
        final UndoHistory history = new UndoHistory((ModelObject) project, new PhiIncoming((ModelObject) project, false),
            new File(directory, "undo"), "1", new UndoContext() {
            });
        final AbstractAction addTrack = new AbstractAction() {
            @Override
            protected void visitItems(final MoveValidator validator) {
            }
        };
        assertTrue(addTrack.begin(project, "Add Instrument Track"));
        final ChannelTrack bass = root.createTrack(TrackType.INSTRUMENT);
        bass.setName("Bass");
        root.attachTrack(bass);
        addTrack.commit();

        // Copy the track to the application's clipboard, then paste what it holds after the track,
        // as the controller's insertion point pastes.
        final String userHome = System.getProperty("user.home");
        System.setProperty("user.home", directory.getPath());
        final File logFile = DrarovanStudioMain.logFile;
        DrarovanStudioMain.logFile = new File(directory, "DrarovanStudio.log");
        // One application per process: the context an earlier test's application set is let go first.
        PlainApplication.letGoOfContext();
        final MainApplication application = new MainApplication(new String[0], new String[0]);
        try {
            application.getClipboard().add(new TrackClipboardItem(List.of(bass)));
            final PluginSlot copied = ApplicationHost.getInstance().getClipboardContent(PluginSlot.class);
            final TrackHeaderInsertionPoint afterBass = new TrackHeaderInsertionPoint(root, TrackKind.MAIN_TRACK, 1);
            assertTrue(afterBass.accepts(copied));
            assertEquals(List.of(bass), project.getTracks(true));
            afterBass.insert(copied, InsertModifier.COPY.modifierFor(true), null);
        } finally {
            application.shutdown();
            application.getTimer().cancel();
            DrarovanStudioMain.logFile = logFile;
            System.setProperty("user.home", userHome);
        }

        final List<?> tracks = project.getTracks(true);
        assertEquals(2, tracks.size());
        assertEquals(bass, tracks.get(0));
        final ChannelTrack pasted = (ChannelTrack) tracks.get(1);
        assertNotSame(bass, pasted);
        assertEquals("Bass", pasted.getName());
        assertEquals(TrackType.INSTRUMENT, pasted.getTrackType());
        history.undo();
        assertEquals(List.of(bass), project.getTracks(true));
        // The history's writer thread deletes its files once closed: wait for it before the folder goes.
        history.close();
        for (final Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Undo change writer")) {
                thread.join();
            }
        }
    }
}
