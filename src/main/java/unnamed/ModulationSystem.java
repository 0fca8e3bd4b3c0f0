package unnamed;

/**
 * What hosts the modulations of a value: the track that holds it.
 */
public interface ModulationSystem {
}
