/*
 * Gives access to a clip in the form of a model object.
 */
package unnamed;

public interface ClipInfo {
  com.drarovan.ramona.core.ModelObject getClip();
}
