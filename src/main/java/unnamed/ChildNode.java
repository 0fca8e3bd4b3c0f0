package unnamed;

public interface ChildNode {
  Object getGroup();

  int getKey();

  void reset();

  void detach();

  int getRefCount();

  void attachTo(ContainerNode containerNode);
}
