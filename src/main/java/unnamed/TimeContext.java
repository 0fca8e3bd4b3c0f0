package unnamed;

public interface TimeContext {
    long startTime();

    long endTime();

    long length();

    Object convert(long value);

    long getMin();

    Object getMax();
}
