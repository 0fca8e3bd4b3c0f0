package unnamed;

public abstract class BaseMappingResource {
    public abstract void onSeal();
}
