/*
 * Joins EventStream and Recordable into one type without adding members.
 */
package unnamed;

public interface ResamplerEventSource extends EventStream, Recordable
{
}
