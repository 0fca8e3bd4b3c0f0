/*
 * Read-only view of an endpoint: host name, resolved address, port and timeout, exposed only
 * through getters.
 */
package unnamed;

import java.net.InetAddress;

public class NetworkEndpoint {

	public String getHost() {
		return host;
	}
	
	public InetAddress getAddress() {
		return address;
	}
	
	public int getPort() {
		return port;
	}
	
	public int getTimeout() {
		return timeout;
	}
	
	private String host;
	private InetAddress address;
	private int port;
	private int timeout;
}
