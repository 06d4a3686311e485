package unnamed;

/**
 * An SNMPv3 user as SnmpService reads and writes it, all as strings: name, ACL,
 * authentication algorithm, group, keys and timeout.
 */
public class SnmpUser {

    private String userName;
    private String acl;
    private String authAlgorithm;
    private String groupName;
    private String authKey;
    private String privKey;
    private String timeout;

    /**
     * Stores every value as given, with no parsing or null checks, so a bad value shows
     * up only when a caller parses it.
     */
    public SnmpUser(String userName,
                          String acl,
                          String authAlgorithm,
                          String groupName,
                          String authKey,
                          String privKey,
                          String timeout) {

        this.userName = userName;
        this.acl = acl;
        this.authAlgorithm = authAlgorithm;
        this.groupName = groupName;
        this.authKey = authKey;
        this.privKey = privKey;
        this.timeout = timeout;
    }

    public String getUserName() {

        return userName;
    }

    public String getAcl() {

        return acl;
    }

    public String getAuthAlgorithm() {

        return authAlgorithm;
    }

    public String getGroupName() {

        return groupName;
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
