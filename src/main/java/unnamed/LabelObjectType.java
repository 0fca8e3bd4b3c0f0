/*
 * The type of a label object; LabelObject's type accessors cast it to narrower kinds.
 */
package unnamed;

public interface LabelObjectType {
}
