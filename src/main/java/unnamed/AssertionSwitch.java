/*
 * Records whether assertions are disabled for AssertedComponent, read once when this class loads.
 */
package unnamed;

class AssertionSwitch
{
    static final boolean assertionsOff = !AssertedComponent.class.desiredAssertionStatus();
}
