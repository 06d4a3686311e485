/*
 * Checks how CommandDescriptor handles tokens, selection, equality and cloning, and how
 * ConfigSnapshot handles equality and list copying, using small values built in each test. The
 * item helper makes Selectable values with a fixed value and selection state, so
 * updateFromSelection can be fed a Vector that mixes selected, unselected and non-Selectable
 * entries.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

/**
 * The rules of the library types CommandDescriptor and ConfigSnapshot.
 */
public class CommandDescriptorTest {

    private static Selectable item(final String value, final boolean selected) {
        return new Selectable() {
            public String getValue() {
                return value;
            }

            public boolean isSelected() {
                return selected;
            }
        };
    }

    @Test
    public void tokensAreTheTrimmedLowercasedWords() {
        // Runs of spaces are collapsed and case is lowered, so the padded mixed-case string gives
        // three lowercase words.
        CommandDescriptor c = new CommandDescriptor("ping", null, "  Show IP   Brief ");
        assertEquals(Arrays.asList("show", "ip", "brief"), Arrays.asList(c.getTokens()));
    }

    @Test
    public void onlyAllTakesAnExplicitTokenList() {
        // The token string "all" gives no tokens and is the only one that accepts setTokens; on
        // "x" the call leaves the token x as it was.
        CommandDescriptor all = new CommandDescriptor("n", "d", "all");
        assertEquals(0, all.getTokens().length);
        all.setTokens(Arrays.asList("a", "b"));
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(all.getTokens()));
        // toString joins name, description and each token, each followed by one space, so "a b"
        // ends in a trailing space.
        assertEquals("n d a b ", all.toString());

        CommandDescriptor other = new CommandDescriptor("n", "d", "x");
        other.setTokens(Arrays.asList("a", "b"));
        assertEquals(Arrays.asList("x"), Arrays.asList(other.getTokens()));
    }

    @Test
    public void selectionKeepsTheSelectedItemsOnly() {
        CommandDescriptor c = new CommandDescriptor("n", "d", "old");
        Vector items = new Vector();
        items.add(item("a", true));
        items.add(item("b", false));
        // A plain String in the Vector is skipped, as is the unselected b, leaving a and c in
        // order.
        items.add("not selectable");
        items.add(item("c", true));
        c.updateFromSelection(items);
        assertEquals(Arrays.asList("a", "c"), Arrays.asList(c.getTokens()));
        assertEquals("n d a c ", c.toString());
    }

    @Test
    public void equalityComparesTokensAsASet() {
        CommandDescriptor c = new CommandDescriptor("n", "d", "a b");
        assertEquals(c, new CommandDescriptor("n", "d", "b a"));
        // Equality ignores the description and the order of tokens, but not an extra token or
        // another name.
        assertEquals(c, new CommandDescriptor("n", null, "a b"));
        assertFalse(c.equals(new CommandDescriptor("n", "d", "a b c")));
        assertFalse(c.equals(new CommandDescriptor("m", "d", "a b")));

        CommandDescriptor timed = new CommandDescriptor("n", "d", "a b");
        timed.setTimeout(new Long(5));
        // Once a timeout is set, equality is one-sided: the untimed descriptor equals the timed
        // one, but not the reverse.
        assertEquals(c, timed);
        assertFalse(timed.equals(c));
    }

    @Test
    public void cloneIsEqualButIndependent() {
        CommandDescriptor c = new CommandDescriptor("n", "d", "a b");
        c.setTimeout(new Long(5));
        CommandDescriptor copy = (CommandDescriptor) c.clone();
        assertEquals(c, copy);
        assertEquals(new Long(5), copy.getTimeout());
        // Replacing the copy's tokens leaves the original's a and b, so the clone keeps its own
        // token list; the timeout 5 is carried over.
        copy.updateFromSelection(new Vector(Arrays.asList(item("z", true))));
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(c.getTokens()));
    }

    @Test
    public void snapshotEqualityFollowsNameAndListOrder() {
        ConfigSnapshot s = new ConfigSnapshot("s", Arrays.asList("a", "b"), Arrays.asList("x"));
        assertEquals(s, new ConfigSnapshot("s", Arrays.asList("a", "b"), Arrays.asList("x")));
        // Unlike CommandDescriptor, a snapshot's list order counts: b, a differs from a, b.
        assertFalse(s.equals(new ConfigSnapshot("s", Arrays.asList("b", "a"), Arrays.asList("x"))));
        assertFalse(s.equals(new ConfigSnapshot("t", Arrays.asList("a", "b"), Arrays.asList("x"))));
    }

    @Test
    public void snapshotKeepsTheCallersListsButCopiesOnCopyAndClone() {
        List items = new ArrayList(Arrays.asList("a"));
        ConfigSnapshot s = new ConfigSnapshot("s", items, new ArrayList());
        ConfigSnapshot cloned = (ConfigSnapshot) s.clone();
        // Made with null lists; copyFrom then gives it s's name and a copy of s's items.
        ConfigSnapshot copied = new ConfigSnapshot("t", null, null);
        copied.copyFrom(s);
        // s holds the caller's list itself, so this later add shows in s. The clone and the copy
        // were taken before it and still hold only a.
        items.add("b");
        assertEquals(Arrays.asList("a", "b"), s.getItems());
        assertEquals(Arrays.asList("a"), cloned.getItems());
        assertEquals(Arrays.asList("a"), copied.getItems());
        assertEquals("s", copied.getName());
    }
}
