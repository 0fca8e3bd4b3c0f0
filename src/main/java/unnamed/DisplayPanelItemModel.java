/*
 * Keeps a panel item's size and its x and y bounds as doubles, each tied to a fixed member id that
 * the ValueHolder3 calls route by. Every writer stores the field first and only then reports the
 * id, so whatever the report reaches reads the new value through the getter. The bind and target
 * methods store nothing locally; they hand the source or target to the base class under the same
 * id.
 */
package unnamed;

/**
 * A display panel item, as DisplayPanelItemWidget describes it: the x and y ranges the item
 * shows and its size. Each value is set (its target is told), applied from its binding (its
 * listeners are told), bound to a source, or given a target.
 */
public class DisplayPanelItemModel extends ValueHolder3 {

    /**
     * All start at 0.0, and no writer compares a minimum with its maximum, so an xMin above xMax
     * is accepted as given.
     */
    double size;
    double xMin;
    double xMax;
    double yMin;
    double yMax;

    public DisplayPanelItemModel() {
    }

    public double getSize() {
        return size;
    }

    public void setSize(final double value) {
        size = value;
        // 7604 is the size member's id; bindSize and setSizeTarget pass the same number so that
        // they act on this member.
        memberChanged(7604);
    }

    public void bindSize(final ParameterValue binding) {
        setMemberBinding(7604, binding);
    }

    public void setSizeTarget(final ParameterValue target) {
        setMemberTarget(7604, target);
    }

    public double getXMin() {
        return xMin;
    }

    public void setXMin(final double value) {
        xMin = value;
        // Ids 9320 to 9323 name xMin, xMax, yMin and yMax in that order, and each field's set,
        // apply, bind and target methods share one id.
        memberChanged(9320);
    }

    public void applyXMin(final double value) {
        xMin = value;
        memberApplied(9320);
    }

    public void bindXMin(final ParameterValue binding) {
        setMemberBinding(9320, binding);
    }

    public void setXMinTarget(final ParameterValue target) {
        setMemberTarget(9320, target);
    }

    public double getXMax() {
        return xMax;
    }

    public void setXMax(final double value) {
        xMax = value;
        memberChanged(9321);
    }

    public void applyXMax(final double value) {
        xMax = value;
        memberApplied(9321);
    }

    public void bindXMax(final ParameterValue binding) {
        setMemberBinding(9321, binding);
    }

    public void setXMaxTarget(final ParameterValue target) {
        setMemberTarget(9321, target);
    }

    public double getYMin() {
        return yMin;
    }

    public void setYMin(final double value) {
        yMin = value;
        memberChanged(9322);
    }

    public void applyYMin(final double value) {
        yMin = value;
        memberApplied(9322);
    }

    public void bindYMin(final ParameterValue binding) {
        setMemberBinding(9322, binding);
    }

    public void setYMinTarget(final ParameterValue target) {
        setMemberTarget(9322, target);
    }

    public double getYMax() {
        return yMax;
    }

    public void setYMax(final double value) {
        yMax = value;
        memberChanged(9323);
    }

    public void applyYMax(final double value) {
        yMax = value;
        memberApplied(9323);
    }

    public void bindYMax(final ParameterValue binding) {
        setMemberBinding(9323, binding);
    }

    public void setYMaxTarget(final ParameterValue target) {
        setMemberTarget(9323, target);
    }
}
