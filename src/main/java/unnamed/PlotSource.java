package unnamed;

/**
 * A source a parameter group or list is built from: its source and reference, its main, auxiliary
 * and own bindings, its value holder and its child nodes.
 */
public interface PlotSource extends DataSource {
    Object getSource();

    KeyHandle getRef();

    Object getMainBinding();

    Object getAuxBinding();

    Object getBinding();

    Object getValueHolder();

    Object getChildNodes();
}
