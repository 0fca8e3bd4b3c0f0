package unnamed;

public interface ModelMember {
}
