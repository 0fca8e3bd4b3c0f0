package unnamed;

/**
 * A handle on a slot binding: made for each getBinding call, released once by its holder.
 */
public class SlotBindingHandle implements BindingHandle {

    private final SlotBinding binding;
    private boolean released;

    public SlotBindingHandle(final SlotBinding binding) {
        this.binding = binding;
        binding.acquire();
    }

    @Override
    public void release() {
        if (!released) {
            released = true;
            binding.release();
        }
    }
}
