/*
 * Starts the application in a temporary home directory, runs the checks through ProgramStart.run,
 * and ends it in a finally block. Inside, a note lane is built over the content of a new MIDI clip
 * spanning 0 to 4. The lane must hold the application's widget theme store as its own theme and as
 * its provider's default theme, and must take its background from the store's lane colour.
 */
package com.drarovan.flt.widget.core.timeline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.flt.app.MainApplication;
import com.drarovan.flt.app.ProgramStart;
import com.drarovan.flt.widget.theme.WidgetTheme;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ClipContent;
import unnamed.MidiClip;

class NoteLaneThemeTest {
    @Test
    void aNoteLaneTakesTheApplicationsDefaultTheme(@TempDir final File home) throws Exception {
        final MainApplication application = ProgramStart.start(home);
        try {
            ProgramStart.run(application, () -> {
                final MidiClip clip = MidiClip.create(0.0, 4.0);

                final NoteLaneWidget lane = NoteLaneWidget.create((ClipContent) clip.getContent(), false);

                final WidgetTheme theme = application.getWidgetThemeStore();
                // assertSame needs the store object itself here, not an equal one.
                assertSame(theme, lane.getTheme());
                assertSame(theme, lane.getProvider().getDefaultTheme());
                assertEquals(theme.getLaneColor(), lane.getBackground());
            });
        } finally {
            ProgramStart.end(application);
        }
    }
}
