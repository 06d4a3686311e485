package unnamed;

/**
 * Reads what the program needs to know of the switch's models.
 */
public class ModelLookup {

    private ConsoleSession session;

    public ModelLookup(String host, int port, String file) {
        session = new ConsoleSession(host, port, file);
    }

    /** True unless the switch is of the legacy 1900 or 2820 series. */
    public boolean isModern() {
        String model = lookupModel("es0");
        return model.indexOf("1900") == -1 && model.indexOf("2820") == -1;
    }

    /**
     * The model of the member with the unit "esN"; "Unknown" when it cannot be read.
     */
    public String lookupModel(String unit) {
        try {
            String[] rows = session.exec("show version model", Integer.parseInt(unit.substring(2)));
            return rows.length > 0 ? rows[0].trim() : "Unknown";
        } catch (CommandException e) {
            return "Unknown";
        }
    }
}
