package com.drarovan.flt.widget.core.timeline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.flt.app.AppSettings;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.widget.theme.WidgetTheme;

import org.junit.jupiter.api.Test;

import unnamed.ClipContent;
import unnamed.MidiClip;
import unnamed.TrackRef;

class NoteLaneThemeTest {
    @Test
    void aNoteLaneTakesTheApplicationsDefaultTheme() throws Exception {
        // One application per process: the context an earlier test's application set is let go first.
        final java.lang.reflect.Field context = unnamed.CurrentContext.class.getDeclaredField("current");
        context.setAccessible(true);
        context.set(null, null);
        final var application = new Application(new String[0]) {
            @Override
            public TrackRef getCurrentTrackRef() {
                return null;
            }

            @Override
            public TrackRef getGUIWrapper(final com.drarovan.flt.document.core.iface.TimelineEditor editor) {
                return null;
            }

            @Override
            public void showSettings() {
            }

            @Override
            public AppSettings getSettings() {
                return null;
            }

            void end() {
                shutdown();
            }
        };
        try {
            final MidiClip clip = MidiClip.create(0.0, 4.0);

            final NoteLaneWidget lane = NoteLaneWidget.create((ClipContent) clip.getContent(), false);

            final WidgetTheme theme = application.getWidgetThemeStore();
            assertSame(theme, lane.getTheme());
            assertSame(theme, lane.getProvider().getDefaultTheme());
            assertEquals(theme.getLaneColor(), lane.getBackground());
        } finally {
            application.end();
        }
    }
}
