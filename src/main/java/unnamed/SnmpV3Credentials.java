package unnamed;

/**
 * Holds SNMPv3 user settings: security level, authentication and privacy algorithms, and their
 * passwords.
 */
public class SnmpV3Credentials {

    private String userName;
    private String authAlgorithm;
    private String securityLevel;
    private String engineId;
    private String privAlgorithm;
    private String authPassword;
    private String privPassword;

    public SnmpV3Credentials(String userName,
            String authAlgorithm,
            String securityLevel,
            String engineId,
            String privAlgorithm,
            String authPassword,
            String privPassword) {

        this.userName = userName;
        this.authAlgorithm = authAlgorithm;
        this.securityLevel = securityLevel;
        this.engineId = engineId;
        this.privAlgorithm = privAlgorithm;
        this.authPassword = authPassword;
        this.privPassword = privPassword;
    }

    public String getUserName() {

        return userName;
    }

    public String getAuthAlgorithm() {

        return authAlgorithm;
    }

    public String getSecurityLevel() {

        return securityLevel;
    }

    public String getPrivAlgorithm() {

        return privAlgorithm;
    }

    public String getAuthPassword() {

        return authPassword;
    }

    public String getPrivPassword() {

        return privPassword;
    }

    public String getEngineId() {

        return engineId;
    }

    /**
     * Maps "Authenticate", "None" and "Privacy" to "auth", "noauth" and "priv"; any other value
     * comes back unchanged. A null level throws NullPointerException.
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
