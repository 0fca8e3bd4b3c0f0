package unnamed;

/**
 * Order in which the Live-set importer runs its deferred tasks once the whole file is read: notes
 * are placed first, then clip fades are set on the filled clips, then automation envelopes are
 * applied to the registered channels.
 */
public enum TaskPriority {
   ADD_NOTES,
   SET_CLIP_FADES,
   APPLY_ENVELOPES
}
