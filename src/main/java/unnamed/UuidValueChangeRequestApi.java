package unnamed;

/**
 * A change request that carries a UUID value for one attribute of an object, as the protocol
 * hands it on.
 */
public interface UuidValueChangeRequestApi extends AbstractUuidValueApi {
}
