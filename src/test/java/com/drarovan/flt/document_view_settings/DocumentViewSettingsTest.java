/*
 * Exercises the schema objects that read and write view-settings records by numeric field id. The
 * document-level schema keeps a list of browser panel states, each panel holds an int, a boolean
 * and a list of folder records, and a profile state holds a string. A list is filled with
 * setElement at an index and read back with getElement and indexOf, while getIntField on the list
 * field gives its element count. setElementFlag takes an element out of the list, and its boolean
 * decides whether that element is also marked deleted.
 */
package com.drarovan.flt.document_view_settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DocumentViewSettingsTest {

    /**
     * Field ids understood by the schema objects below; each is always passed together with the
     * record it belongs to.
     */
    private static final int BROWSER_PANEL_STATES = 10283;
    private static final int SCREEN_INDEX = 10284;
    private static final int FILE_BROWSER_SELECTED = 10434;
    private static final int FOLDER_PATH = 10435;
    private static final int FOLDER_NAME = 10433;
    private static final int SELECTED_MODE_NAME = 8594;

    @Test
    void browserPanelStatesAreKeptAndReachedByFieldId() {
        final FloatDocumentViewSettingsSchema schema = FloatDocumentViewSettingsSchema.INSTANCE;
        final FloatDocumentViewSettings settings = schema.newRecord();
        final BrowserPanelStateData panel = BrowserPanelState.INSTANCE.newData();

        BrowserPanelState.INSTANCE.writeIntField(panel, SCREEN_INDEX, 2);
        BrowserPanelState.INSTANCE.setBooleanValue(panel, FILE_BROWSER_SELECTED, true);
        final FileBrowserFolderRecord folder = FileBrowserFolder.INSTANCE.newRecord();
        FileBrowserFolder.INSTANCE.setStringField(folder, FOLDER_NAME, "Samples");
        // Raw list holding one folder record, which getListSize and getListElement below expect
        // back as the whole path.
        final List path = new ArrayList();
        path.add(folder);
        BrowserPanelState.INSTANCE.setListValue(panel, FOLDER_PATH, path);
        // Index 0 places the panel first in the settings list.
        schema.setElement(settings, BROWSER_PANEL_STATES, panel, 0);

        // With one panel stored, the int read of the list field gives its length, 1.
        assertEquals(1, schema.getIntField(settings, BROWSER_PANEL_STATES));
        final BrowserPanelStateData kept = (BrowserPanelStateData) schema.getElement(settings, BROWSER_PANEL_STATES, 0);
        // assertSame shows the schema keeps the panel object itself rather than a copy of it.
        assertSame(panel, kept);
        assertEquals(0, schema.indexOf(settings, BROWSER_PANEL_STATES, panel));
        assertEquals(2, BrowserPanelState.INSTANCE.readIntField(kept, SCREEN_INDEX));
        assertTrue(BrowserPanelState.INSTANCE.getBooleanValue(kept, FILE_BROWSER_SELECTED));
        assertEquals(1, BrowserPanelState.INSTANCE.getListSize(kept, FOLDER_PATH));
        final FileBrowserFolderRecord first = (FileBrowserFolderRecord) BrowserPanelState.INSTANCE.getListElement(kept, FOLDER_PATH, 0);
        assertEquals("Samples", FileBrowserFolder.INSTANCE.getString(first, FOLDER_NAME));
    }

    @Test
    void selectedModeNamePutThroughTheStringAccessorIsKept() {
        final ProfileSettingsState state = new ProfileSettingsState();
        ProfileSettings.INSTANCE.putString(state, SELECTED_MODE_NAME, "Mixing");

        assertEquals("Mixing", state.getSelectedModeName());
        assertEquals("Mixing", ProfileSettings.INSTANCE.getString(state, SELECTED_MODE_NAME));
    }

    @Test
    void createdStateHoldsItsScreenIndexAndAnEmptySession() {
        // create takes the screen index directly, so no separate write of SCREEN_INDEX is needed.
        final BrowserPanelStateData panel = BrowserPanelStateData.create(3);

        assertEquals(3, BrowserPanelState.INSTANCE.readIntField(panel, SCREEN_INDEX));
        assertEquals(0, panel.getBrowsingSessionStateData().length);
        assertTrue(panel.isValid());
    }

    @Test
    void removingAStateDisposesItOnlyWhenAskedTo() {
        final FloatDocumentViewSettingsSchema schema = FloatDocumentViewSettingsSchema.INSTANCE;
        final FloatDocumentViewSettings settings = schema.newRecord();
        final BrowserPanelStateData kept = BrowserPanelState.INSTANCE.newData();
        final BrowserPanelStateData dropped = BrowserPanelState.INSTANCE.newData();
        schema.setElement(settings, BROWSER_PANEL_STATES, kept, 0);
        schema.setElement(settings, BROWSER_PANEL_STATES, dropped, 1);

        // The last argument is true here, so besides leaving the list the dropped panel is
        // disposed and reports isDeleted.
        schema.setElementFlag(settings, BROWSER_PANEL_STATES, dropped, 1, true);
        // Index 1 is removed before index 0, so kept still sits at the index named for it; with
        // false it leaves the list but is not deleted, and both removals bring the count to 0.
        schema.setElementFlag(settings, BROWSER_PANEL_STATES, kept, 0, false);

        assertEquals(0, schema.getIntField(settings, BROWSER_PANEL_STATES));
        assertTrue(dropped.isDeleted());
        assertFalse(kept.isDeleted());
    }
}
