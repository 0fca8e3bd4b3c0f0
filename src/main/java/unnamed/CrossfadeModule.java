package unnamed;

public interface CrossfadeModule {
  Object getCrossfadeParam();
}
