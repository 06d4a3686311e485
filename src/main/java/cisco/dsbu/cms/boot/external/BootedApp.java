package cisco.dsbu.cms.boot.external;

public interface BootedApp {
}
