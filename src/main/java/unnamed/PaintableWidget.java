/*
 * Can be asked to repaint and whether it may register.
 */
package unnamed;

public interface PaintableWidget {
    void repaint();

    boolean canRegister();
}
