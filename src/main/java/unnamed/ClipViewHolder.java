package unnamed;

public interface ClipViewHolder {
}
