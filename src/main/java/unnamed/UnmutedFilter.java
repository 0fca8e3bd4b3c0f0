package unnamed;

public class UnmutedFilter implements Filter {
    /**
     * Lets pass the items that are not muted.
     */
    @Override
    public boolean accepts(Object o) {
        return !((MuteableItem) o).isMuted();
    }
}
