/*
 * A node placed by group and key that counts references and attaches to containers.
 */
package unnamed;

public interface ChildNode {
  int getGroup();

  int getKey();

  void reset();

  void detach();

  int getRefCount();

  void attachTo(ContainerNode containerNode);
}
