/*
 * Marker type for observable resources; adds nothing to ResourceBase.
 */
package unnamed;

public interface ObservableResource  extends ResourceBase {

}
