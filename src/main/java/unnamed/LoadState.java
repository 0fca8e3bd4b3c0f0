package unnamed;

/**
 * UNLOADED may still show an error icon; LOADING shows the placeholder.
 */
public enum LoadState
{
   UNLOADED,
   LOADING,
   LOADED
}
