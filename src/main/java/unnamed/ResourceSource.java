/*
 * Marker interface extending ResourceHandle without declaring any members of its own.
 */
package unnamed;

public interface ResourceSource extends ResourceHandle {

}
