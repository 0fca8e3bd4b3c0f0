package unnamed;

public interface ModulatableParameter {
}
