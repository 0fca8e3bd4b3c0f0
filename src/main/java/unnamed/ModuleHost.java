package unnamed;

/**
 * The host a note grid widget is made for (the application is one): the note grid lays its notes
 * over it as the source of its note sequence. The routing facet that a device's nodes carry
 * (com.drarovan.flt.document.core.master.device.ModuleHost) is another type of the same name.
 */
public interface ModuleHost extends NoteSequenceSource {
}
