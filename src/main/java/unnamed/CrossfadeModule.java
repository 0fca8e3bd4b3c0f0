package unnamed;

public interface CrossfadeModule {
}
