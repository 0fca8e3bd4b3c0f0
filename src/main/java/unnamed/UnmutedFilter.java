package unnamed;

public class UnmutedFilter {
}
