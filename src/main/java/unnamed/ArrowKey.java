package unnamed;

/**
 * An arrow key held while pointing; a tool maps each one to the tool it switches to.
 */
public enum ArrowKey
{
	LEFT, RIGHT, UP, DOWN
}
