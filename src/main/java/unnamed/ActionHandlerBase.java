/*
 * An action base whose subclasses handle an action event and give a tooltip for two values and a
 * drag point.
 */
package unnamed;

public abstract class ActionHandlerBase extends ActionBase2 {
    public abstract void onAction(ActionEvent actionEvent);

    public abstract String getTooltip(double v1, double v2, DragPoint dragPoint);
}
