package unnamed;

public class ClipAutomationRegion {
    protected double value;

    // AA-TODO boolean getClip()

    // AA-TODO boolean getEnd()

    // AA-TODO double getStart()

    // AA-TODO boolean getLane()

    // AA-TODO boolean getLaneStart()

    // AA-TODO boolean getLaneEnd()

    // AA-TODO void shiftTime(double value)
}
