/*
 * Starts an application in a temporary home directory and builds the location panel from
 * MetadataPanels by reflection for a proxy BrowserItemModel. The test then checks which child
 * widget the panel shows. ProgramStart.end in finally shuts the application down even when the
 * assertion fails.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

import com.drarovan.flt.app.MainApplication;
import com.drarovan.flt.app.ProgramStart;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MetadataPanelsTest {

    /** An item with a location shows its location's path panel in place of the placeholder. */
    @Test
    void theLocationPanelShowsTheItemsLocation(@TempDir final File home) throws Exception {
        final MainApplication application = ProgramStart.begin(home);
        try {
            // The proxy answers location with a handle holding an empty MetadataRecord and
            // locationLoading with false, so the item has a location that is not loading; any
            // other method returns the string "Looking up".
            final BrowserItemModel item = (BrowserItemModel) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {BrowserItemModel.class}, (proxy, method, args) -> switch (method.getName()) {
                    case "location" -> new SettableKeyHandle(new MetadataRecord());
                    case "locationLoading" -> new SettableKeyHandle(false);
                    default -> "Looking up";
                });
            // buildLocationPanel is private, so it is looked up by name and parameter types and
            // made accessible; renaming it or changing its parameters breaks this test.
            final Method build = MetadataPanels.class.getDeclaredMethod("buildLocationPanel", LibraryBrowser.class, BrowserItemModel.class);
            build.setAccessible(true);
            // The panel is built inside ProgramStart.call on the application, with null passed for
            // the LibraryBrowser.
            final List<Target> shown = ProgramStart.call(application, () -> ((Widget) build.invoke(null, null, item)).getChildren());
            // Exactly one child, a LayoutBox, is expected in place of the placeholder.
            assertEquals(List.of(LayoutBox.class), shown.stream().map(Object::getClass).toList());
        } finally {
            ProgramStart.end(application);
        }
    }
}
