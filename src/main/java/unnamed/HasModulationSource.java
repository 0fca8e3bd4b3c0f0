/*
 * Marks a modulation holder that can hand out its modulation source.
 */
package unnamed;

public interface HasModulationSource extends ModulationHolder {
    public ModulationSource getModulationSource();
}
