/*
 * Resource handle that also exposes a text label through getLabel.
 */
package unnamed;

public interface Labelled extends ResourceHandle2 {
    String getLabel();
}
