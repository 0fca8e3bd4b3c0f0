package unnamed;

/**
 * A groove amount control of a clip editor: its range and whether it is bipolar.
 */
public interface GrooveControl {

    void setBipolar(boolean flag);
    void setMaximum(double value);
    void setMinimum(double value);
}
