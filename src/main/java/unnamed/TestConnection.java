/*
 * Client side of a socket link to a test-running application: it performs a handshake, mirrors the
 * application's test tree and sends commands as one-byte opcodes followed by their arguments. The
 * constructor reads the peer's description, plugin list, client cache and first test tree before
 * any request can be queued. Requests all run on the one request-sender thread, which writes while
 * holding the output stream's lock and then flushes; tree changes reach the event thread through
 * the dispatcher. Only one test runs at a time: startTest records it along with an optional
 * timeout, and each completion path clears both, but only for that same test.
 */
package unnamed;

import com.drarovan.base.io.BinaryReader;
import com.drarovan.base.io.BinaryWriter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class TestConnection
{
    /**
     * One timer shared by all connections; its single background thread runs every scheduled
     * timeout task.
     */
    private static final Timer timer= new Timer();

    /**
     * Turns off Nagle's algorithm so that small command packets go out at once. The remote flag
     * passed on is true exactly when hostname is null. If setup throws, the socket is closed
     * before the exception is rethrown, so a failed handshake leaves no socket open.
     */
    public static TestConnection connect( EventThreadDispatcher dispatcher, String hostname, int port, String name, String version, String sessionKey ) throws IOException {
        Socket socket= new Socket(hostname, port);
        try {
            socket.setTcpNoDelay(true);
            return create(dispatcher, socket, hostname == null, name, version, sessionKey);
        } catch (IOException | RuntimeException ex) {
            try {
                socket.close();
            } catch (IOException closeEx) {
            }
            throw ex;
        }
    }
    
    public static TestConnection create( EventThreadDispatcher dispatcher, Socket socket, boolean remote, String name, String version, String sessionKey ) throws IOException {
        return new TestConnection( dispatcher, socket, remote, name, version, sessionKey);
    }
    
    public static TestConnection connect( EventThreadDispatcher dispatcher, int port, String name, String version, String sessionKey ) throws IOException {
        // A null host makes java.net.Socket connect to the loopback address.
        return connect(dispatcher, null, port, name, version, sessionKey);
    }

    
    protected TestConnection( EventThreadDispatcher dispatcher, Socket socket, boolean remote, String name, String version, String sessionKey ) throws IOException {
        this.version= version;
        SocketConfigurator.configure(socket, "test-runner", "all");
        eventDispatcher= dispatcher;
        this.remote= remote;
        this.socket= socket;
        this.name= name;
        inputStream= BinaryReader.create(new BufferedInputStream(socket.getInputStream()));
        outputStream= BinaryWriter.create(new BufferedOutputStream(socket.getOutputStream()));
        // The handshake sends protocol number 17 and the session key first and flushes them,
        // because the peer replies only after reading them. The same 17 is passed to
        // TestResult.read for every result node.
        outputStream.writeInt32( 17 );
        outputStream.writeText( sessionKey );
        outputStream.flush();
        // The reads below must follow the peer's reply order exactly: platform, arch, host,
        // session key, thread limit, plugin count and entries, an optional pair of plugin paths,
        // client cache data and then the test tree.
        platform= inputStream.readText();
        arch= inputStream.readText();
        host= inputStream.readText();
        this.sessionKey= inputStream.readText();
        maxThreads= inputStream.readInt32();
        int count= inputStream.readInt32();
        for (int i= 0; i < count; i++) {
            PluginInfo info= PluginInfo.read(inputStream);
            pluginInfos.add(info);
        }
        // Both paths are read whenever the flag is set, which keeps the stream in step, but the
        // hooks are set up only for remote connections.
        if (inputStream.readBool()) {
            File pluginPath= new File(inputStream.readText());
            File pluginDir= new File(inputStream.readText());
            if (remote) {
                assert AssertUtil.check( pluginPath != null && pluginPath.isFile() );
                assert AssertUtil.check( pluginDir != null && pluginDir.isFile() );
                TestHooks.setup(pluginPath, pluginDir);
            }
        }
        clientCache= new ClientCache(inputStream);
        // The root group is read with an empty name, display name, path and icon data, and its
        // path set starts from the empty string.
        rootNode= readTree("", "", "", "");
        collectPaths( rootNode, "" );
        // The sender starts only after the handshake has consumed its whole reply, so request
        // writes and the handshake never use the streams at the same time.
        requestSender.start();
    }

    
    public String getName() {
        return name;
    }
    
    
    public String getPlatform() {
        return platform;
    }


    public String getArch() {
        return arch;
    }


    public String getHost() {
        return host;
    }


    public String getSessionKey() {
        return sessionKey;
    }


    public int getMaxThreads() {
        return maxThreads;
    }


    @Override
    public String toString() {
        return name;
    }

    public void cancelAll() {
        sendRequest(new CancelAllRequest(this));
    }

    
    /**
     * Asks the application to list its tests again (command 14) and takes the tree it sends back
     * as this connection's tree.
     */
    public void refresh() {
        sendRequest( new RequestAction() {
            public void send() throws IOException {
                outputStream.writeInt8( (byte)14 );
            }

            @Override
            public void onSuccess() {
                // Runs on the sender thread right after command 14 is flushed, so the reply tree
                // is read there; only the swap of the tree is posted to the event thread.
                super.onSuccess();
                try {
                    ParameterGroup4 tree= readTree("", "", "", "");
                    runOnEventThread(() -> setRootNode(tree));
                } catch (IOException ex) {
                    AssertUtil.LOG.error("Error reading the test tree", ex);
                }
            }
        } );
    }


    /**
     * Rebuilds the known-path set from scratch so that paths of removed tests stop matching.
     * treeChanged is called on the exit listener directly, so a listener must be set before a
     * refresh completes.
     */
    private void setRootNode( ParameterGroup4 rootNode ) {
        this.rootNode= rootNode;
        knownPaths.clear();
        collectPaths(this.rootNode, "");
        exitListener.treeChanged(this);
    }
    
    
    /**
     * Records the path of every node, built from node names joined with '/'. For example, a root
     * holding group "a" that holds test "b" yields "", "a" and "a/b". Only ParameterGroup4 nodes
     * are descended into.
     */
    private void collectPaths( TestTreeNode node, String path ) {
        knownPaths.add(path);
        if (node instanceof ParameterGroup4) {
            ParameterGroup4 group= (ParameterGroup4)node;
            for (TestTreeNode child : (List<TestTreeNode>) group.getChildren()) {
                collectPaths(child, path.isEmpty() ? child.getName() : path + "/" + child.getName());
            }
        }
    }
    
    
    public boolean isRemote() {
        return remote;
    }

    
    public EventThreadDispatcher getEventDispatcher() {
        return eventDispatcher;
    }
    
    
    public void setShouldTreatAssertionAsError( AssertionSeverityFilter shouldTreat ) {
        assert AssertUtil.check( shouldTreat != null );
        this.shouldTreatAssertionAsError= shouldTreat;
    }
    
    
    public ClientCache getClientCache() {
        return clientCache;
    }

    
    public List getPluginInfos() {
        return pluginInfos;
    }
    

    public ParameterGroup4 getRootNode() {
        return rootNode;
    }


    /**
     * True only if the tree most recently read holds the node's own path.
     */
    public boolean isKnownPath( TestNode node ) {
        return isKnownPath( node.getPath());
    }


    public boolean isKnownPath( String path ) {
        return knownPaths.contains(path);
    }
    
    
    /**
     * Reads one group recursively. First comes a count of result nodes, each read through
     * readNode. Then comes a count of named child entries, each with a flag that picks a nested
     * group (true, read recursively) or a leaf node (false). A negative entry count is rejected
     * with IOException, while a negative result count just reads none.
     */
    final ParameterGroup4 readTree( String name, String displayName, String path, String iconData ) throws IOException {
        final ParameterGroup4 result= new ParameterGroup4(path, displayName, iconData, name);
        int leafCount= inputStream.readInt32();
        for (int i= 0; i < leafCount; i++) {
            result.add( readNode() );
        }
        int mapCount= inputStream.readInt32();
        if (mapCount < 0) {
            throw new IOException("Got invalid node child count " + mapCount);
        }
        for (int i= 0; i < mapCount; i++) {
            String nodeName= inputStream.readText();
            boolean leaf= inputStream.readBool();
            String childDisplayName= inputStream.readText();
            String childPath= inputStream.readText();
            String childIconData= inputStream.readText();
            if (leaf) {
                ParameterGroup4 node= readTree(nodeName, childDisplayName, childPath, childIconData);
                result.add(node);
            } else {
                LeafNode node= readLeafNode(nodeName, childDisplayName, childPath, childIconData);
                result.add(node);
            }
        }

        return result;
    }


    /**
     * Reads the leaf's fields in stream order: a double value, the hidden flag, a 32-bit width and
     * the content-request flag.
     */
    private LeafNode readLeafNode( String nodeName, String displayName, String path, String iconData ) throws IOException {
       double value= inputStream.readFloat64();
       boolean hidden= inputStream.readBool();
       int width= inputStream.readInt32();
       boolean contentRequest= inputStream.readBool();
       return new LeafNode(nodeName, displayName, path, iconData, value, hidden, width, contentRequest);
    }


    public boolean isClosed() {
        return closed;
    }



    /**
     * Must be called on the event thread; the flag is written later on the sender thread as
     * command 5, followed by the name and the value.
     */
    public void sendStringFlag( final String flagName, final boolean value ) {
        assert AssertUtil.check( isOnEventThread() );
        sendRequest( new RequestAction(){
            public void send() throws IOException {
                writeStringFlag( flagName, value );
            }} );
    }

    
    private void writeStringFlag( String flagName, boolean value ) throws IOException {
        assert AssertUtil.check( isOnSenderThread() );
        outputStream.write(5);
        outputStream.writeText(flagName);
        outputStream.writeBool(value);
    }


    /**
     * Must be called on the event thread while no test is running. A timer task is scheduled only
     * when the test has a positive timeout and no debugger is attached; for example, 2.5 seconds
     * becomes a 2500 ms delay. Every later completion call is checked against currentTest.
     */
    public void startTest( final TestCase testCase, final Completion completion ) {
        assert AssertUtil.check( isOnEventThread() );
        assert AssertUtil.check( testCase != null );
        assert AssertUtil.check( timeoutTask == null );
        assert AssertUtil.check( currentTest == null );
        final String command= testCase.getPath();
        final double timeoutSecs= testCase.getTimeoutSecs();
        if (timeoutSecs > 0.0 && !DebugSupport.isDebugging()) {
            timeoutTask= new TimeoutTask(this, testCase, completion, timeoutSecs);
            timer.schedule(timeoutTask, (int)(timeoutSecs * 1000));
        }
        currentTest= testCase;
        sendRequest(new StartRequest(this, command, testCase, completion));
    }


    /**
     * Acts only when testCase is the running test. A call for any other test, such as a late reply
     * after a timeout has already cleared it, is ignored and its completion is never notified.
     */
    void completeTest( TestCase testCase, Completion completion ) {
        assert AssertUtil.check( isOnEventThread() );
        assert AssertUtil.check( currentTest != null ? currentTest == testCase : true);
        if (currentTest == testCase) {
            clearCurrentTest(testCase);
            if (completion != null) {
                completion.completed();
            }
        }
    }


    /**
     * Uses the same guard as completeTest; it stores the result on the test before clearing it and
     * reports the result's message as a crash.
     */
    void failTest( TestCase testCase, TestResult result, Completion completion ) {
        assert AssertUtil.check( isOnEventThread() );
        assert AssertUtil.check( result != null );
        assert AssertUtil.check( currentTest != null ? currentTest == testCase : true);
        if (currentTest == testCase) {
            testCase.setResult(result);
            clearCurrentTest( testCase );
            if (completion != null) {
                completion.failed("Test crashed: " + result.getMessage());
            }
        }
    }

    
    /**
     * Keeps any result the test already has and adds a generic error wrapping the failure only
     * when there is none, so the assertion after clearing holds.
     */
    void failTestWithError( TestFailure failure, Completion completion ) {
        assert AssertUtil.check( isOnEventThread() );
        TestCase testCase= failure.getTestCase();
        assert AssertUtil.check( currentTest != null ? currentTest == testCase : true);
        if (currentTest == testCase) {
            if (!testCase.hasResult()) {
                testCase.setResult( new TestError("unknown", failure) );
            }
            clearCurrentTest(testCase);
            assert AssertUtil.check( testCase.hasResult() );
            if (completion != null) {
                completion.failed(failure);
            }
        }
    }
    
    
    /**
     * Settles the test first: it stores a timeout result, tells the exit listener and clears the
     * test. Only then does it close the socket, ignoring any error from the close.
     */
    void timeoutTest( TestCase testCase, Completion completion, double timeout ) {
        assert AssertUtil.check( isOnEventThread() );
        assert AssertUtil.check( testCase != null );
        assert AssertUtil.check( currentTest != null ? currentTest == testCase : true);
        if (testCase == currentTest) {
            assert AssertUtil.check( ! testCase.isTimedOut() );
            TimeoutInfo timeoutInfo= TimeoutInfo.forTimeout(timeout);
            assert AssertUtil.check( timeoutInfo.isTimeout() );
            testCase.setResult(timeoutInfo);
            assert AssertUtil.check( testCase.isTimedOut() );
            exitListener.testTimedOut(this);
            clearCurrentTest(testCase);
            if (completion != null) {
                completion.failed("Test appears to have hung as it did not complete within " + timeout + " secs.");
            }
            try {
                socket.close();
            } catch (IOException ex) {
            }
        }
    }
    

    /**
     * Cancels and drops the timeout task so it cannot fire for a finished test, which leaves the
     * connection ready for the next startTest.
     */
    private void clearCurrentTest( TestCase testCase ) {
        assert AssertUtil.check( isOnEventThread() );
        assert AssertUtil.check( testCase == currentTest );
        currentTest= null;
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask= null;
        }
    }

    
    /**
     * Writes command 13 directly from the calling thread rather than through the sender. Locking
     * on the output stream, as sendRequest does, keeps this byte from landing inside another
     * request. An IOException here is only printed.
     */
    public void flushOutput() {
        synchronized (outputStream) {
            try {
                outputStream.write( 13 );
                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    

    /**
     * Report results are marked as errors or not by the current filter before any installed test
     * hooks see them.
     */
    final TestResult readNode() throws IOException {
        TestResult result= TestResult.read(inputStream, clientCache, 17 );
        if (result instanceof ReportResult) {
            ReportResult testResult= (ReportResult)result;
            testResult.setTreatAsError( shouldTreatAssertionAsError.shouldTreatAssertionAsError(testResult) );
        }
        TestHooks hooks= TestHooks.getInstance();
        if (hooks != null) {
            hooks.onResult(result);
        }
        return result;
    }

    
    protected void runOnEventThread( Runnable action ) {
        eventDispatcher.asyncExec(action);
    }
    
    
    protected boolean isOnEventThread() {
        return eventDispatcher.isEventDispatchThread();
    }
    


    /**
     * Queues the action on the sender thread. The write and flush happen while the output stream
     * lock is held, and onSuccess runs after the lock is released. On an IOException the sender is
     * shut down and the socket closed; the closed flag ensures the exit listener hears
     * connectionClosed only once, even if writeCommand also closes.
     */
    private void sendRequest( RequestAction action ) {
        requestSender.asyncExec( () -> {
                try {
                    synchronized (outputStream) {
                        action.send();
                        outputStream.flush();
                    }
                    action.onSuccess();
                } catch (IOException ioe) {
                    AssertUtil.LOG.error("Error sending request to test server", ioe);
                    action.onFailure(ioe);
                    requestSender.shutdown();
                    try {
                        socket.close();
                    } catch (IOException ex) {
                    }
                    if (!closed) {
                        closed= true;
                        if (exitListener != null) {
                            exitListener.connectionClosed(this);
                        }
                    }
                }
            } );
    }


    private boolean isOnSenderThread() {
        return requestSender.isEventDispatchThread();
    }


    /**
     * Asks the peer to exit with command 2 but keeps the socket and sender running; requestKill
     * sends command 3 the same way.
     */
    public void requestExit() {
        sendRequest( new RequestAction() {
            public void send() throws IOException {
                writeCommand((byte)2, false);
            }
        } );
    }


    public void requestKill() {
        sendRequest( new RequestAction() {
            public void send() throws IOException {
                writeCommand((byte)3, false);
            }
        } );
    }


    /**
     * Command 1 is the only one written with close set. After it the socket is closed,
     * connectionClosed is sent once and the sender is shut down, and awaitClosed then waits for
     * that.
     */
    public void requestExitAndClose() {
        sendRequest( new RequestAction() {
            public void send() throws IOException {
                writeCommand((byte)1, true);
            }
        } );
    }


    /** Waits until the requests posted before the connection closed have been sent. */
    public void awaitClosed() {
        requestSender.join();
    }


    /**
     * Write errors are logged here instead of thrown, so sendRequest's failure path never runs for
     * these commands and closing depends only on the close argument.
     */
    private void writeCommand( byte command, boolean close ) {
        assert AssertUtil.check( isOnSenderThread() );
        try {
            outputStream.writeInt8(command);
            outputStream.flush();
        } catch (IOException ex) {
            AssertUtil.LOG.error("Error asking server to exit", ex);
        }
        if( close ) {
            try {
                socket.close();
            } catch (IOException ex) {
            }
            if (!closed) {
                closed= true;
                if (exitListener != null) {
                    exitListener.connectionClosed(this);
                }
            }
            requestSender.shutdown();
        }
    }


    /**
     * Can be set only once, and only to a non-null listener.
     */
    void setExitListener( ExitListener exitListener )
    {
        assert AssertUtil.check( exitListener != null );
        assert AssertUtil.check( this.exitListener == null );
        this.exitListener= exitListener;
    }


    /**
     * Sent as command 6 and a boolean. Options (7), settings (8), mode (9), tracing (10) and
     * pending (12) follow the same pattern of opcode then value, and an option sends its name
     * before the value.
     */
    public void setVerbose( final boolean verbose ) {
        sendRequest( new RequestAction() {
            public void send() throws IOException {
                writeVerbose(verbose);
            }
        } );
    }


    private void writeVerbose( boolean verbose ) throws IOException {
        outputStream.write(6);
        outputStream.writeBool(verbose);
    }


    public void setOption( String name, boolean value ) {
        sendRequest( new RequestAction() {
            public void send() throws IOException {
                writeOption(name, value);
            }
        } );
    }


    private void writeOption( String name, boolean value ) throws IOException {
        assert AssertUtil.check( isOnSenderThread() );
        outputStream.write(7);
        outputStream.writeText(name);
        outputStream.writeBool(value);
    }


    public void setMode( boolean isApp ) {
        sendRequest( new RequestAction() {
            public void send() throws IOException {
                writeMode(isApp);
            }
        } );
    }


    private void writeMode( boolean isApp ) throws IOException {
        outputStream.write(9);
        outputStream.writeBool(isApp);
    }


    public void setTracing( boolean active ) {
        sendRequest( new RequestAction() {
            public void send() throws IOException {
                writeTracing(active);
            }
        } );
    }


    private void writeTracing( boolean active ) throws IOException {
        outputStream.write(10);
        outputStream.writeBool(active);
    }


    public void setSetting( boolean value ) {
        sendRequest( new RequestAction() {
            public void send() throws IOException {
                writeSetting(value);
            }
        } );
    }


    private void writeSetting( boolean value ) throws IOException {
        outputStream.writeInt8((byte)8);
        outputStream.writeBool(value);
    }


    public void reportTest( TestNode testNode, String browser, String excludeBrowsers ) {
        sendRequest( new ReportRequest(this, testNode, browser, excludeBrowsers));
    }
    
    
    /**
     * Command 11 is followed by the node's path, the browser and the browsers to exclude, in that
     * order.
     */
    final void writeReport( TestNode node, String browser, String excludeBrowsers ) throws IOException {
        outputStream.writeInt8( (byte)11 );
        String command= node.getPath();
        outputStream.writeText(command);
        outputStream.writeText(browser);
        outputStream.writeText(excludeBrowsers);
    }


    public void setPending( final boolean pending ) {
        sendRequest( new RequestAction() {
            public void send() throws IOException {
                writePending(pending);
            }
        } );
    }
    
    
    private void writePending( boolean pending ) throws IOException {
        outputStream.writeInt8( (byte)12 );
        outputStream.writeBool(pending);
    }


    private final String name;
    private final String version;
    private final String platform;
    private final String arch;
    private final String host;
    private final String sessionKey;
    private final int maxThreads;
    /**
     * Written only while holding its own lock, either on the sender thread or in flushOutput.
     */
    final BinaryWriter outputStream;
    /**
     * Read by the constructor's handshake and later by the tree read that follows a refresh.
     */
    final BinaryReader inputStream;
    private final Socket socket;
    private final EventThreadDispatcher eventDispatcher;
    private final RequestSender requestSender= new RequestSender("Test client request sender");
    /**
     * Set by the first close path on the sender thread, so that connectionClosed is sent only
     * once.
     */
    private boolean closed;
    private ExitListener exitListener;
    private AssertionSeverityFilter shouldTreatAssertionAsError= AssertionSeverityFilter.DEFAULT;
    private final boolean remote;
    private ParameterGroup4 rootNode;
    /**
     * Holds the paths from the last tree read; setRootNode rebuilds it.
     */
    private final Set knownPaths= new HashSet();
    private final ClientCache clientCache;
    private final List pluginInfos= new ArrayList(3);
    /**
     * The pending timeout for the running test; null when no test is running or the test has no
     * timeout.
     */
    TimerTask timeoutTask;
    /**
     * The one test in progress, which every completion path checks against.
     */
    private TestCase currentTest;
}
