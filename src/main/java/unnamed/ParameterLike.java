package unnamed;

public interface ParameterLike {

    double getTime();

}
