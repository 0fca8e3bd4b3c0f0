package unnamed;

/**
 * What owns sync states (see AbstractSync).
 */
interface SyncOwner {
}
