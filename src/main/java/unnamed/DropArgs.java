package unnamed;

/**
 * What a drop onto a plugin slot carries besides its data.
 */
public interface DropArgs {
}
