package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.LicenseState;
import unnamed.TextLabel;

class MainWindowPaintTest {
    @Test
    void theMainWindowPaintsItsWidgetsThroughTheRenderer(@TempDir final File home) throws Exception {
        final TextLabel[] label = new TextLabel[1];
        MainWindowStartTest.start(home, new ArrayList<>(), new LicenseState(), app -> {
            label[0] = TextLabel.create("Bass");
            label[0].setBounds(0, 0, 400, 20);
            app.getMainWindow().getRootComponent().addChildWidget(label[0]);
        });
        // The window paints at the end of the event that added the widget.
        assertFalse(label[0].needsRedraw());
    }
}
