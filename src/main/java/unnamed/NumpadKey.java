package unnamed;

/**
 * A number-pad digit key held while pointing; a tool maps it to the tool it switches to.
 */
public enum NumpadKey
{
	THREE, FOUR, EIGHT
}
