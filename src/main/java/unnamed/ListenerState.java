/*
 * Four named constants with no fields or behaviour of their own.
 */
package unnamed;

public enum ListenerState
{
  NOT_NOTIFIED,

  EXISTS,

  MISSING,

  BEING_MODIFIED
}
