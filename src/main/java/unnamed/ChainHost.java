package unnamed;

public interface ChainHost {
    Object getDeviceChain();

    EditContext createEditContext();
}
