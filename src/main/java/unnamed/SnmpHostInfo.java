package unnamed;

/**
 * Holds the connection settings for one host, all as strings: address, port, community, keys and
 * timeout.
 */
public class SnmpHostInfo {

    private String hostName;
    private String ipAddress;
    private String port;
    private String community;
    private String authKey;
    private String privKey;
    private String timeout;

    /**
     * Stores every value as given, with no parsing or null checks, so a bad port or timeout shows
     * up only when a caller parses it.
     */
    public SnmpHostInfo(String hostName,
                          String ipAddress,
                          String port,
                          String community,
                          String authKey,
                          String privKey,
                          String timeout) {

        this.hostName = hostName;
        this.ipAddress = ipAddress;
        this.port = port;
        this.community = community;
        this.authKey = authKey;
        this.privKey = privKey;
        this.timeout = timeout;
    }

    public String getHostName() {

        return hostName;
    }

    public String getIpAddress() {

        return ipAddress;
    }

    public String getPort() {

        return port;
    }

    public String getCommunity() {

        return community;
    }

    public String getAuthKey() {

        return authKey;
    }

    public String getPrivKey() {

        return privKey;
    }

    public String getTimeout() {

        return timeout;
    }
}
