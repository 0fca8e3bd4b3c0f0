package unnamed;

public interface EnabledStateOwner {
}
