/*
 * Bindable callback receiving a changed double value with an index.
 */
package unnamed;

public interface ValueChangeHandler extends Bindable
{
    void onValueChanged(double value, int index);
}
