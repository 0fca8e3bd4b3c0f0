/*
 * Declares no methods or constants, so it contributes a type and nothing else.
 */
package unnamed;

public interface ProcessorModel {
}
