/*
 * A FontStyle that also reports an integer size through getSize.
 */
package unnamed;

public interface FontSpec extends FontStyle {
    int getSize();
}
