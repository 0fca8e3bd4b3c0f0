package com.drarovan.flt.widget.core.timeline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.flt.app.PlainApplication;
import com.drarovan.flt.widget.theme.WidgetTheme;

import org.junit.jupiter.api.Test;

import unnamed.ClipContent;
import unnamed.MidiClip;

class NoteLaneThemeTest {
    @Test
    void aNoteLaneTakesTheApplicationsDefaultTheme() throws Exception {
        final PlainApplication application = PlainApplication.create();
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
