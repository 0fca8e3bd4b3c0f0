/*
 * Stand-in for the licence server's answer to a licence-key look-up. The server is not rebuilt;
 * its stand-in (LicenseServiceClient) finds no key.
 */
package unnamed;

public enum LicenseLookupResult {
    NOT_FOUND
}
