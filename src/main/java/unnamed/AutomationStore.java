package unnamed;

/** Where a painter finds a parameter's lane; the painter draws with it as its render state. */
public interface AutomationStore extends RenderState {
    ParameterResult findParameterLane(String text, boolean flag);

    RegionListRef getItemRef(String text);
}
