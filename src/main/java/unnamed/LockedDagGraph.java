package unnamed;

import org.jgrapht.graph.DirectedAcyclicGraph;

import com.drarovan.flt.document.core.master.device.ConnectionEdge;

/** DAG that checks write access on its owning graph before each modification */
class LockedDagGraph
        extends DirectedAcyclicGraph<Bounded, ConnectionEdge>
        {

    /** The owning graph */
    final ConnectionGraph lock;


    /**
     * Creates a new directed acyclic graph.
     *
     * @param lock graph whose write access is checked
     * @param ec class on which to base factory for edges
     */
    LockedDagGraph(final ConnectionGraph lock, final Class ec)    {
        super(ec);

        this.lock = lock;
    }


    @Override
    public boolean addVertex(Bounded ls)          {
        // Checked before the change, so a graph that is not writable throws before the DAG is
        // modified.
        lock.checkWritable();

        return super.addVertex(ls);
    }

    @Override
    public ConnectionEdge addEdge(
            Bounded input,
            Bounded output)
                                     {
        // addEdge in DirectedAcyclicGraph throws when the new edge would make a cycle; the write
        // check runs before that.
        lock.checkWritable();

        return
                super.addEdge(input, output);
    }

    @Override
    public ConnectionEdge removeEdge(
            Bounded input,
            Bounded output)
    {
        lock.checkWritable();

        return
                super.removeEdge(input, output);
    }

    @Override
    public boolean removeEdge(final ConnectionEdge link)
    {
        lock.checkWritable();

        return super.removeEdge(link);
    }
}
