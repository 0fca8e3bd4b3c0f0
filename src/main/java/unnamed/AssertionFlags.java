/*
 * Caches, at class initialization, whether assertions are disabled for AssertionOwner.
 */
package unnamed;

class AssertionFlags {
   static final boolean assertionsOff = !AssertionOwner.class.desiredAssertionStatus();
}
