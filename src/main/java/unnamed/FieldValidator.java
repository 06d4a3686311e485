package unnamed;

public interface FieldValidator {
}
