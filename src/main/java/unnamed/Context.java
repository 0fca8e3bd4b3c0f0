package unnamed;

public interface Context {
    double map(double value, double value1);

    double toTime(double value, double value1);

    double getDuration(double value, double value1);
}
