/*
 * Checks Version.parse on release and prerelease names, the two orderings Version offers, the
 * names it refuses with VersionFormatException, and VersionComparator's comparison of version
 * strings.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class VersionTest {

    @Test
    void readsReleaseAndBetaNames() throws VersionFormatException {
        final Version release = Version.parse("5.0.7");
        assertEquals(5, release.getMajor());
        // In 5.0.7 the major is 5 and getPointUpdate gives the middle number, 0.
        assertEquals(0, release.getPointUpdate());
        assertEquals(ReleaseKind.RELEASE, release.getKind());
        assertEquals("5.0.7", release.toString());
        final Version beta = Version.parse("4.2 Beta 2");
        assertEquals(ReleaseKind.BETA, beta.getKind());
        assertEquals("4.2 Beta 2", beta.toString());
        // A -beta suffix is read as a beta, as is the word Beta after the numbers.
        assertEquals(ReleaseKind.BETA, Version.parse("5.1.2-beta").getKind());
    }

    @Test
    void prereleasesComeBeforeTheReleaseOnlyInFullOrder() throws VersionFormatException {
        final Version beta = Version.parse("5.1 Beta 3");
        final Version alpha = Version.parse("5.1 Alpha 9");
        final Version release = Version.parse("5.1");
        // compareFull puts Alpha before Beta before the release of the same 5.1.
        assertTrue(alpha.compareFull(beta) < 0);
        assertTrue(beta.compareFull(release) < 0);
        // compareBase ignores the kind, so 5.1 Beta 3 and 5.1 compare equal, while 5.0.7 is still
        // below 5.1.
        assertEquals(0, beta.compareBase(release));
        assertTrue(Version.parse("5.0.7").compareBase(release) < 0);
        // Within the same kind, the prerelease number orders them: Beta 2 comes before Beta 3.
        assertTrue(Version.parse("5.1 Beta 2").compareFull(beta) < 0);
    }

    @Test
    void refusesOtherNames() {
        assertThrows(VersionFormatException.class, () -> Version.parse("unnamed"));
        // A single number is not enough, an unknown word like Gamma is refused, and so is an empty
        // part between dots.
        assertThrows(VersionFormatException.class, () -> Version.parse("5"));
        assertThrows(VersionFormatException.class, () -> Version.parse("5.0 Gamma"));
        assertThrows(VersionFormatException.class, () -> Version.parse("5..1"));
    }

    @Test
    void comparatorFallsBackToTextOrderForUnreadableNames() {
        // Parts are compared as numbers, so 10 is above 9 although the text 5.0.10 sorts before
        // 5.0.9.
        assertTrue(VersionComparator.compareVersions("5.0.10", "5.0.9") > 0);
        // none is not a version, so the two strings are compared as text, where n sorts after 5.
        assertTrue(VersionComparator.compareVersions("none", "5.0.9") > 0);
    }
}
