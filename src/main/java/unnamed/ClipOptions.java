/*
 * The options a clip is made with; ClipMode and ClipOptionsFactory.DEFAULT implement it.
 */
package unnamed;

public interface ClipOptions {
}
