/*
 * Marker interface that extends the base listener type without adding any members.
 */
package unnamed;

public interface TestEventListener extends BaseListener
{
}
