/*
 * One method that turns any given object into a widget target.
 */
package unnamed;

public interface WidgetFactory6 {
    Target createWidget(Object public_item);
}
