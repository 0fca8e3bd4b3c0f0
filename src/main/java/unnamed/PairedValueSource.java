/*
 * Element model exposing two DoubleParamAccess sources, a primary and a secondary.
 */
package unnamed;

public interface PairedValueSource extends ElementModel {

    DoubleParamAccess getPrimarySource();

    DoubleParamAccess getSecondarySource();
}
