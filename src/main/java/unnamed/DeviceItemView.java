/*
 * Declares a view type that adds no members to BaseView.
 */
package unnamed;

public interface DeviceItemView extends BaseView {

}
