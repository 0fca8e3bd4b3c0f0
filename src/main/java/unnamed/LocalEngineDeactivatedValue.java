package unnamed;

public class LocalEngineDeactivatedValue extends BaseEntity {
}
