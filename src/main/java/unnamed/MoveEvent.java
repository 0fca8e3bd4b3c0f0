/*
 * Gives a moved item's vertical position and its AWT outline shape.
 */
package unnamed;

public interface MoveEvent {
    double getY();

    java.awt.Shape getShape();
}
