/*
 * Checks that pages inserted into a remote-controls page group through its page list id can be
 * counted, fetched by index and looked up by identity.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class RemoteControlsPageGroupTest {

    private static final int PAGES = 7007;

    @Test
    void pagesOfTheGroupAreInsertedAndFoundByTheirPageListId() {
        final RemoteControlsPageGroup group = RemoteControlsPageGroup.INSTANCE;
        final RemoteControlsPageGroupState state = new RemoteControlsPageGroupState();
        final RemoteControlsPageNode filter = RemoteControlsPageNode.createDefault();
        final RemoteControlsPageNode envelope = RemoteControlsPageNode.createDefault();

        group.insertPage(state, PAGES, filter, 0);
        // Also inserted at 0, so envelope comes first and filter moves to index 1.
        group.insertPage(state, PAGES, envelope, 0);

        assertEquals(2, group.getPageCount(state, PAGES));
        assertSame(envelope, group.getPageAt(state, PAGES, 0));
        // The lookup is by the page object, so filter is found at its shifted index.
        assertEquals(1, group.indexOfPage(state, PAGES, filter));
    }
}
