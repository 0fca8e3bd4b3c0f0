package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.graphics.GraphicsContext;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
            // The label draws its text in its bounds, centred across the room its margins leave, its
            // baseline the font's ascent below the top margin (the renderer's stand-in: 0.6 of the font's
            // size a character, ascent 0.8 of it, size 10).
            ProgramStart.run(application, () -> {
                label.setAlignment(0.5f);
                label.setMargin(2);
                assertEquals(List.of(2 + (400 - 4 - 24) / 2.0, 2 + 8.0), painted(application).get("Bass"));
            });
            // A hidden widget is left out of the paint and stays to be drawn; shown again, the window
            // paints it at the end of that event.
            ProgramStart.run(application, () -> label.setVisible(false));
            ProgramStart.run(application, () -> label.setVisible(true));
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
                final java.util.Set<String> first = painted(application).keySet();
                assertTrue(first.containsAll(List.of("Bass", "Keys")), first::toString);

                // A renamed track's header draws the new name at the next paint.
                bass.setName("Lead");
                final java.util.Set<String> next = painted(application).keySet();
                assertTrue(next.containsAll(List.of("Lead", "Keys")) && !next.contains("Bass"), next::toString);
            });
        } finally {
            ProgramStart.end(application);
        }
    }

    /**
     * The texts the main window's widgets hand the graphics context when the window paints them, each
     * with the point it is drawn at in its widget.
     */
    private static Map<String, List<Double>> painted(final MainApplication application) throws Exception {
        final Target root = application.getMainWindow().getRootComponent();
        final Map<String, List<Double>> texts = new LinkedHashMap<>();
        final java.lang.reflect.Method paint = Target.class.getDeclaredMethod("paint", GraphicsContext.class);
        paint.setAccessible(true);
        final GraphicsContext context = application.getMainWindow().getSurfaceFactory().createBitmap(root.getWidth(),
            root.getHeight(), com.drarovan.graphics.PixelFormat.ARGB32).getContext();
        paint.invoke(root, new com.drarovan.graphics.TranslatedGraphics(context, 0, 0, true) {
            @Override
            public void drawText(final double x, final double y, final String text, final unnamed.Color2 color, final int align) {
                texts.put(text, List.of(x, y));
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
