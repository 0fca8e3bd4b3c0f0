/*
 * Declares nothing, so implementing it costs a class no code at all.
 */
package unnamed;

public interface RenderState {
}
