package unnamed;

/**
 * A digit key of the main keyboard pressed while pointing; a tool maps it to the tool it
 * switches to.
 */
public enum DigitKey
{
	THREE
}
