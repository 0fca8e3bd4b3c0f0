package unnamed;

/**
 * The grid data a ModulatorGrid shows: the model object that ModulatorGridWidget hands it under its
 * reference property (id 9075) and reads back from it. Neither calls members on it.
 */
public interface ModulatorGridData {
}
