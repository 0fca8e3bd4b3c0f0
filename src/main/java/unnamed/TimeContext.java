package unnamed;

public interface TimeContext {
    long startTime();

    long endTime();

    long length();

    long convert(long value);

    long getMin();

    long getMax();
}
