/*
 * Marker interface extending BaseResource, with no further members.
 */
package unnamed;

public interface ExtendedResource extends BaseResource {


}
