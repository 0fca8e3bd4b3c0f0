/*
 * Stand-in for the licence server's answer to a licence request. The server is not rebuilt; its
 * stand-in (LicenseServiceClient) refuses every request, so no answer is ever made.
 */
package unnamed;

public final class LicenseFetchResult {
    private LicenseFetchResult() {
    }
}
