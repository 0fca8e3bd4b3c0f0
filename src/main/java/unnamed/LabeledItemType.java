/*
 * The kind that LabelObject.getMetaDefaults casts a label's object type to; it declares no
 * members.
 */
package unnamed;

public interface LabeledItemType {
}
