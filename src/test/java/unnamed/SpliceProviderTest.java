/*
 * Checks that the splice provider refuses every request with UNKNOWN_ERROR and a null value when
 * its native SDK is absent.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import org.junit.jupiter.api.Test;

class SpliceProviderTest {

    @Test
    void withoutTheNativeSdkEverySpliceRequestIsRefused() {
        // Anywhere but Linux, or with the "splice" system property set, the test is skipped rather
        // than failed.
        assumeTrue(PlatformUtil.isLinux() && System.getProperty("splice") == null);

        final SpliceResult result = SpliceProvider.getInstance().getSplice();

        assertEquals(SpliceStatus.UNKNOWN_ERROR, result.status());
        assertNull(result.value());
    }
}
