package unnamed;

/**
 * The unit of a wheel amount: whole wheel steps or pixels.
 */
public enum WheelUnit
{
	STEPS, PIXELS
}
