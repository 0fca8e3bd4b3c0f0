package unnamed;

public interface Persistable {
  boolean getId();

  void finish();
}
