/*
 * Checks three parts of the remote-controls descriptors. A page's name and plug-in page id are
 * read and written by field id, with an observer on the name. The mapping-properties action raises
 * the mapping-changed signal. Remote controls are placed in a page's list. Each descriptor is used
 * through its shared INSTANCE on a page or control made in the test.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.MappingChangedSink;

class RemoteControlsPageTest {

    /**
     * Field, signal, action and list ids by which the descriptors are addressed.
     */
    private static final int PAGE_NAME = 0x1a7f;
    private static final int PLUGIN_PAGE_ID = 0x37bb;
    private static final int MAPPING_CHANGED = 14527;
    private static final int MAPPING_PROPERTIES_CHANGED = 14528;
    private static final int REMOTE_CONTROLS = 0x1a80;

    @Test
    void pageNameAndPluginPageAreSetThroughTheirFieldIds() {
        final RemoteControlsPage kind = RemoteControlsPage.INSTANCE;
        final RemoteControlsPageNode page = (RemoteControlsPageNode) kind.getDefaultInstance();
        final List<Object> heard = new ArrayList<>();
        // An observer on the name field, collecting each value it is told of.
        kind.setObjectField(page, PAGE_NAME, heard::add);

        kind.setStringValue(page, PAGE_NAME, "Filter");
        // The same name again; heard still holds one entry, so an unchanged value is not reported.
        kind.setStringValue(page, PAGE_NAME, "Filter");
        kind.setIntValue(page, PLUGIN_PAGE_ID, 3);

        assertEquals("Filter", kind.getStringProperty(page, PAGE_NAME));
        assertEquals(3, kind.getIntProperty(page, PLUGIN_PAGE_ID));
        assertEquals(List.of("Filter"), heard);
        // A page whose plug-in page id was never set reads -1.
        assertEquals(-1, kind.getIntProperty(RemoteControlsPageNode.createDefault(), PLUGIN_PAGE_ID));
    }

    @Test
    void mappingPropertiesActionRaisesTheMappingSignalWithItsSink() {
        final RemoteControlDescriptor kind = RemoteControlDescriptor.INSTANCE;
        final RemoteControl control = new RemoteControl();
        final Object sink = kind.createSignal(control, MAPPING_CHANGED, new Object[0]);
        // The signal's sink is made and then attached before an observer is added.
        kind.attachSignal(control, MAPPING_CHANGED, sink);
        final List<Object> heard = new ArrayList<>();
        kind.addSignalObserver(control, MAPPING_CHANGED, heard::add);

        // Invoking the action with no arguments fires the mapping-changed signal once, with the
        // control as its source.
        kind.invokeAction(control, MAPPING_PROPERTIES_CHANGED, Collections.emptyList());

        assertEquals(1, heard.size());
        assertSame(control, ((MappingChangedSink) heard.get(0)).getSource());
    }

    @Test
    void remoteControlsOfAPageAreInsertedAndFoundThroughTheirListId() {
        final RemoteControlsPage kind = RemoteControlsPage.INSTANCE;
        final RemoteControlsPageNode page = RemoteControlsPageNode.createDefault();
        final RemoteControl cutoff = new RemoteControl();
        final RemoteControl resonance = new RemoteControl();

        kind.setRemoteControlAt(page, REMOTE_CONTROLS, cutoff, 0);
        // Resonance goes to index 1 after cutoff at 0, so the page counts two controls.
        kind.setRemoteControlAt(page, REMOTE_CONTROLS, resonance, 1);

        assertEquals(2, page.getRemoteControlCount());
        assertEquals(1, kind.getRemoteControlIndex(page, REMOTE_CONTROLS, resonance));
    }
}
