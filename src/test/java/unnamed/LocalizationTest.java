/*
 * Checks Localization lookups against texts registered in Strings. removeTexts unregisters the
 * test keys after each test, so no test sees another test's texts.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LocalizationTest {

    @AfterEach
    void removeTexts() {
        Strings.remove("test.localization.days_left");
        Strings.remove("test.localization.erase");
    }

    @Test
    void readsTheRegisteredTextAndFillsPlaceholders() {
        Strings.register("test.localization.erase", "Erase");
        Strings.register("test.localization.days_left", "{0} left");
        assertEquals("Erase", Localization.text("test.localization.erase"));
        // {0} is replaced by the first argument, turning "{0} left" into "3 days left".
        assertEquals("3 days left", Localization.format("test.localization.days_left", "3 days"));
    }

    @Test
    void keyWithoutTextReadsAsItself() {
        // A key with no registered text comes back unchanged.
        assertEquals("test.localization.missing", Localization.get("test.localization.missing"));
    }
}
