package unnamed;

public class UnmutedFilter implements Filter {
}
