package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One record of a read: fields separated by '|'.
 */
public class TextRecord {

    private String text;
    private List fields = new ArrayList();

    public TextRecord(String text) {
        this.text = text;
        int start = 0;
        for (int end; (end = text.indexOf('|', start)) != -1; start = end + 1)
            fields.add(text.substring(start, end).trim());
        fields.add(text.substring(start).trim());
    }

    /** The field with the number, "" when the record has fewer fields. */
    public String getField(int n) {
        return n < fields.size() ? (String) fields.get(n) : "";
    }

    public String getText() {
        return text;
    }

    public String toString() {
        return text;
    }
}
