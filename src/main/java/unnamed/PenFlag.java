package unnamed;

/**
 * State of a pen: barrel button held, pen turned over, eraser end in use.
 */
public enum PenFlag
{
	BARREL, INVERTED, ERASER
}
