/*
 * Holds one group's fields exactly as given, with no setters, and translates its security level
 * into a short keyword.
 */
package unnamed;

/**
 * An SNMPv3 group as SnmpService reads and writes it: its name, security level, read,
 * write and notify views and ACL.
 */
public class SnmpGroup {

    private String groupName;
    private String readView;
    private String securityLevel;
    private String writeView;
    private String notifyView;
    private String acl;
    /**
     * Stored and returned as given; nothing in this class reads it except its getter.
     */
    private String privPassword;

    public SnmpGroup(String groupName,
            String readView,
            String securityLevel,
            String writeView,
            String notifyView,
            String acl,
            String privPassword) {

        this.groupName = groupName;
        this.readView = readView;
        this.securityLevel = securityLevel;
        this.writeView = writeView;
        this.notifyView = notifyView;
        this.acl = acl;
        this.privPassword = privPassword;
    }

    public String getGroupName() {

        return groupName;
    }

    public String getReadView() {

        return readView;
    }

    public String getSecurityLevel() {

        return securityLevel;
    }

    public String getNotifyView() {

        return notifyView;
    }

    public String getAcl() {

        return acl;
    }

    public String getPrivPassword() {

        return privPassword;
    }

    public String getWriteView() {

        return writeView;
    }

    /**
     * Maps Authenticate to auth, None to noauth and Privacy to priv; any other level, such as an
     * already short auth, comes back unchanged, and a null level throws NullPointerException at
     * the first equals.
     */
    public String getSecurityLevelKeyword() {

        String keyword = getSecurityLevel();

        if (keyword.equals("Authenticate")) {
            keyword = "auth";
        } else if (keyword.equals("None")) {
            keyword = "noauth";
        } else if (keyword.equals("Privacy")) {
            keyword = "priv";
        }

        return keyword;
    }
}
