package unnamed;

public interface ModulationSource2 {
    String getName();

    double select();
}
