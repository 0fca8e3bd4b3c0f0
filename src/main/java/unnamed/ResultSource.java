/*
 * Adds nothing to ResultBase; implementers are therefore also Res types.
 */
package unnamed;

public interface ResultSource extends ResultBase {
}
