package unnamed;

public interface ValueMember {
}
