package unnamed;

/**
 * The device behind a pointer event.
 */
public enum PointerType
{
	MOUSE, TOUCH, PEN
}
