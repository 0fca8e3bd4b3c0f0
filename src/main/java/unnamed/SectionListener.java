package unnamed;

/**
 * Told when a section of a hardware surface gets a new number of columns and rows; it hears the
 * new size before the section's cells change.
 */
public interface SectionListener {
   void sectionResized(HardwareSection section, int columns, int rows);
}
