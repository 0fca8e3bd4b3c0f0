/*
 * Checks LibraryResource's listener calls: a music locations listener hears insertions and
 * clearing until removed, and a root path listener hears only one event from repeated path writes.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class LibraryResourceTest {

    @Test
    void listListenersHearInsertionsAndClearingUntilRemoved() {
        final LibraryResource library = new LibraryResource();
        final List<String> heard = new ArrayList<>();
        final ActionRef listener = new ActionRef() {
            @Override
            public void addedAsListenerTo(final IndexedCollection collection) {
            }

            @Override
            public void aboutToRemoveAsListenerFrom(final IndexedCollection collection) {
            }

            @Override
            public void insertedItems(final IndexedCollection collection, final int index, final int count) {
                heard.add("inserted " + collection.get(index) + " at " + index);
            }

            @Override
            public void aboutToRemoveItems(final IndexedCollection collection, final int index, final int count) {
                heard.add("removing " + count + " of " + collection.size());
            }

            @Override
            public void aboutToChangeItems(final IndexedCollection collection, final int index, final int count) {
            }

            @Override
            public void changedItems(final IndexedCollection collection, final int index, final int count) {
            }
        };
        // Only insertedItems and aboutToRemoveItems record anything; the other callbacks are
        // empty.
        library.setMusicLocationsAction(listener);

        library.addMusicLocation("b", 0);
        // Adding "a" with false is counted (two music locations) but not heard, and the content
        // location "c" is neither heard nor counted among music locations.
        library.addMusicLocation("a", 0, false);
        library.addContentLocation("c", 0);
        assertEquals(2, library.getMusicLocationCount());
        // Clearing is announced before the items go, with all of them: 2 of 2.
        library.clearMusicLocations();
        library.removeMusicLocationsAction(listener);
        // Added after the listener was removed, "d" is counted but not heard, so the count is 1.
        library.addMusicLocation("d", 0);

        assertEquals(List.of("inserted b at 0", "removing 2 of 2"), heard);
        assertEquals(1, library.getMusicLocationCount());
    }

    @Test
    void pathListenersHearOnlyRealChanges() {
        final LibraryResource library = new LibraryResource();
        final List<Object> heard = new ArrayList<>();
        final ParameterValue listener = heard::add;
        library.setLibraryRootPathFlag(listener);

        // Of these three path writes only one event results, carrying the library itself as
        // source.
        library.writeLibraryRootPath("/library");
        library.setLibraryRootPath("/library");
        library.writeLibraryRootPathFlag(listener);
        library.setLibraryRootPath("/other");

        assertEquals(List.of(library), heard);
        // The last write is stored whether or not it was heard.
        assertEquals("/other", library.getLibraryRootPath());
    }
}
