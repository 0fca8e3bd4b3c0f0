package unnamed;

public interface ParameterWidget {
    void setScale(float value);
}
