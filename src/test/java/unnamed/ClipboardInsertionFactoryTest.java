/*
 * Starts the application in a temporary home folder and makes two note clips, at 4 and 8, on the
 * first track of the current project. It then pastes both through the arranger clip behavior with
 * the second clip as the anchor. Dropping the anchor at 2 would shift both by -6 and put the first
 * at -2. The test checks that the clips keep their 4 apart spacing and are clamped so the first
 * starts at 0. end runs in finally, so the application is shut down even when an assertion fails.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import com.drarovan.flt.app.MainApplication;
import com.drarovan.flt.app.ProgramStart;
import com.drarovan.flt.app.ProjectDocument;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClipboardInsertionFactoryTest {
    @Test
    void clipsPastedFarLeftStopAtTimeZero(@TempDir final File home) throws Exception {
        final MainApplication app = ProgramStart.start(home);
        try {
            ProgramStart.run(app, () -> {
                final Project2 project = ((ProjectDocument) app.getCurrentTrackRef()).getProject();
                final ChannelTrack track = (ChannelTrack) project.getTracks(true).get(0);
                final NoteClip2 first = track.createNoteClip(4.0, 2.0);
                final NoteClip2 second = track.createNoteClip(8.0, 2.0);
                final ClipboardInsertionFactory factory = ArrangerClipBehavior.getInstance()
                    .createInsertion(List.of(first, second), second, second.getStart(), null);

                // The second clip dropped at 2 would put the first at -2: the clips move left only as far as time zero.
                final AbstractInsertionCommand paste = (AbstractInsertionCommand) factory.visitArrangerClip(
                    new ArrangerClipInsertionPoint((AbstractTrack) track, 2.0, null, null, false), ModifierState.of(false));
                try {
                    paste.perform();
                } catch (final InsertionException e) {
                    // InsertionException is checked, so it is wrapped to leave the lambda, and the
                    // test fails with it as the cause.
                    throw new IllegalStateException(e);
                }
                // The starts are sorted because the order of getArrangementClips is not under
                // test.
                assertEquals(List.of(0.0, 4.0), track.getArrangementClips().stream()
                    .map(clip -> ((LengthedClip) clip).getStart()).sorted().toList());
            });
        } finally {
            ProgramStart.end(app);
        }
    }
}
