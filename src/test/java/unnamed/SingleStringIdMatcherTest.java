/*
 * Checks a matcher built for one string id. It resolves that id to a name through a MatcherContext
 * for display, and matches the id either alone or within the leading part of an id array.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SingleStringIdMatcherTest {
    @Test
    void matchesItsIdWithinTheGivenLengthAndShowsItsName() {
        final MatcherContext names = new MatcherContext() {
            @Override
            public String nameAt(final int id) {
                // Only id 7 has a name here; every other id shows as "?".
                return id == 7 ? "gain" : "?";
            }

            public int indexOf(final String name) {
                return "gain".equals(name) ? 7 : -1;
            }
        };
        final SingleStringIdMatcher matcher = new SingleStringIdMatcher(names, 7);

        assertTrue(matcher.matches(7));
        // With length 2 only the first two entries count: 7 sits at index 1 in the first array and
        // is found, but at index 2 in the second and is missed.
        assertTrue(matcher.matches(new int[] {3, 7, 9}, 2));
        assertFalse(matcher.matches(new int[] {3, 9, 7}, 2));
        // toString shows the name the context gives for the id, not the number 7.
        assertEquals("SingleStringIdMatcher[string=gain]", matcher.toString());
    }
}
