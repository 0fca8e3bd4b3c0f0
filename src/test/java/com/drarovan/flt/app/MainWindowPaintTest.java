package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.graphics.GraphicsContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ChannelTrack;
import unnamed.Project2;
import unnamed.Target;
import unnamed.TextLabel;
import unnamed.TrackType;

class MainWindowPaintTest {
    @Test
    void theMainWindowPaintsItsWidgetsThroughTheRenderer(@TempDir final File home) throws Exception {
        final MainApplication application = ProgramStart.start(home);
        try {
            final TextLabel label = TextLabel.create("Bass");
            ProgramStart.run(application, () -> {
                label.setBounds(0, 0, 400, 20);
                application.getMainWindow().getRootComponent().addChildWidget(label);
            });
            // The window paints at the end of the event that added the widget.
            ProgramStart.run(application, () -> assertFalse(label.needsRedraw()));
        } finally {
            ProgramStart.end(application);
        }
    }

    @Test
    void theArrangersHeadersHandTheirTrackNamesToTheGraphicsContext(@TempDir final File home) throws Exception {
        final MainApplication application = ProgramStart.start(home);
        try {
            ProgramStart.run(application, () -> {
                final Project2 project = Project2.create();
                final ChannelTrack bass = track(project, "Bass");
                track(project, "Keys");
                application.openDocument(new ProjectDocumentAdapter(application, project), true, null, null);
                final List<String> first = painted(application);
                assertTrue(first.containsAll(List.of("Bass", "Keys")), first::toString);

                // A renamed track's header draws the new name at the next paint.
                bass.setName("Lead");
                final List<String> next = painted(application);
                assertTrue(next.containsAll(List.of("Lead", "Keys")) && !next.contains("Bass"), next::toString);
            });
        } finally {
            ProgramStart.end(application);
        }
    }

    /** The texts the main window's widgets hand the graphics context when the window paints them. */
    private static List<String> painted(final MainApplication application) throws Exception {
        final Target root = application.getMainWindow().getRootComponent();
        final List<String> texts = new ArrayList<>();
        final java.lang.reflect.Method paint = Target.class.getDeclaredMethod("paint", GraphicsContext.class);
        paint.setAccessible(true);
        final GraphicsContext context = application.getMainWindow().getSurfaceFactory().createContext();
        paint.invoke(root, new com.drarovan.graphics.TranslatedGraphics(context, 0, 0, true) {
            @Override
            public void drawText(final double x, final double y, final String text, final unnamed.Color2 color, final int align) {
                texts.add(text);
                super.drawText(x, y, text, color, align);
            }
        });
        context.dispose();
        return texts;
    }

    private static ChannelTrack track(final Project2 project, final String name) {
        final ChannelTrack track = ChannelTrack.create();
        track.setTrackType(TrackType.INSTRUMENT);
        track.setName(name);
        project.getRootGroup().attachTrack(track);
        return track;
    }
}
