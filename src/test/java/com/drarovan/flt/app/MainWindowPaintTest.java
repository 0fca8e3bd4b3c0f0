package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.TextLabel;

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
}
