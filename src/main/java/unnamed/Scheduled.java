/*
 * A marker interface adding nothing to Schedulable2.
 */
package unnamed;

public interface Scheduled extends Schedulable2
{
}
