/*
 * Declares an operation run through execute, without arguments or result.
 */
package unnamed;

public interface TransferOperation {
    void execute();
}
