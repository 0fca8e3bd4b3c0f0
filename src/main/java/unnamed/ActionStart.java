package unnamed;

/**
 * The start of an editor interaction, handed to its onStart hook. It carries nothing the
 * interactions read; they take the press from onPointerDown.
 */
public class ActionStart {
}
