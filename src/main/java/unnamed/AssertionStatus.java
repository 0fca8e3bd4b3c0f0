/*
 * Records once, at class load, whether assertions are disabled for AssertingComponent.
 */
package unnamed;

class AssertionStatus {

    static final boolean assertionsOff = !AssertingComponent.class.desiredAssertionStatus();

}
