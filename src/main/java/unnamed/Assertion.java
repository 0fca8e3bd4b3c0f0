/*
 * An interface whose implementations report their Severity through getSeverity.
 */
package unnamed;

public interface Assertion {
    Severity getSeverity();
}
