/*
 * Marker type joining ItemLayer and HitRequest without declaring members.
 */
package unnamed;

public interface BoundedValue extends ItemLayer, HitRequest
{
}
