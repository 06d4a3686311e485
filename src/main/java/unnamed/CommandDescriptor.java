/*
 * Holds a named command with an optional description, a list of lowercased tokens split on
 * whitespace and an optional timeout. The constructor parses the token string, and
 * updateFromSelection or setTokens later rebuild the list and the string together. The string
 * "all" stands for an empty list and is the only state in which setTokens has any effect.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

public class CommandDescriptor implements Cloneable {

    private String name;
    private String description;
    private String tokenString;
    private ArrayList tokens;
    /**
     * Null means no timeout was set; equals treats a null timeout here as matching any timeout on
     * the other side.
     */
    private Long timeout;

    public CommandDescriptor(String name, String description) {

        this(name, description, "");
    }

    public CommandDescriptor(String name, String description, String tokenString) {

        this.name = name;
        this.description = description;
        this.tokenString = tokenString.trim().toLowerCase();
        this.tokens = new ArrayList();
        this.timeout = null;

        // " ALL " is treated as "all", as it is stored; "all" keeps an empty token list.
        if (this.tokenString.equals("all")) {
           
                return;
            
        }

            // StringTokenizer splits on runs of whitespace, so "a  b" gives two tokens with no
            // empty one between them.
            StringTokenizer stok = new StringTokenizer(this.tokenString);
            while (stok.hasMoreTokens()) {
                tokens.add(stok.nextToken());
            }
            return;
        
        
    }

    public void updateFromSelection(Vector items) {

        Iterator i = items.iterator();
        Object object = null;

        // The string and the list are rebuilt from scratch, so an empty vector leaves no tokens
        // and an empty string; each selected token is followed by a space, giving "a b " for a and
        // b.
        tokenString = "";
        tokens.clear();

        // A ClassCastException is swallowed, keeping whatever tokens were gathered before it.
        try {
            while (i.hasNext()) {
                object = i.next();
                if (object instanceof Selectable) {
                    Selectable selection = (Selectable) object;
                    String token = selection.getValue();
                    if (selection.isSelected()) {
                        tokens.add(token);
                        tokenString += token + " ";
                    }
                }
            }
        } catch (ClassCastException e) {
        }
    }

    public void setTimeout(Long timeout) {

        this.timeout = timeout;
    }

    public void setTokens(List tokens) {

        // Only a descriptor still holding "all" accepts a list; once it is replaced, tokenString
        // is no longer "all", so every later call returns here.
        if (tokens == null || !tokenString.equals("all")) {
            return;
        }

            Iterator i = tokens.iterator();
            this.tokens.clear();
            tokenString = "";

            while (i.hasNext()) {

                String token = (String) i.next();

                this.tokens.add(token);
                tokenString += token + " ";
            }
        
    }

    public String[] getTokens() {

        return (String[]) tokens.toArray(new String[0]);
    }

    public String getName() {

        return name;
    }

    public String getDescription() {

        return description;
    }

    public Long getTimeout() {

        return timeout;
    }

    public String toString() {

        StringBuffer representation = new StringBuffer(name);

        if (description != null) {
            representation.append(' ').append(description);
        }

        if (tokenString != null) {
            representation.append(' ').append(tokenString);
        }

        return representation.toString();
    }

    public boolean equals(Object object) {

        if (object == null || !object.getClass().equals(this.getClass())) {
            return false;
        }

        CommandDescriptor command = (CommandDescriptor) object;

        boolean equal = name.equals(command.name);

        // A null description on either side counts as a match.
        equal &= description == null || command.description == null || description.equals(command.description);

        if (equal) {
            if (timeout == null || timeout.equals(command.timeout)) {
                // Tokens compare by count and then by membership, so order is ignored: a b equals
                // b a.
                equal = tokens.size() == command.tokens.size();
                Iterator i = tokens.iterator();
                String token = "";
                while (i.hasNext() && equal) {
                    token = (String) i.next();
                    equal &= command.tokens.contains(token);
                }
            } else {
                return false;
            }
        }

        return equal;
    }

    public Object clone() {

        CommandDescriptor cloned = new CommandDescriptor(name, description, tokenString);

        // The constructor re-splits the string, so the list copy replaces that result to keep the
        // tokens exactly as stored.
        cloned.tokens = (ArrayList) tokens.clone();
        // Reassigned because the constructor trims: "a b " as built by setTokens would otherwise
        // become "a b".
        cloned.tokenString = new String(tokenString);

        if (timeout != null) {
            cloned.timeout = new Long(timeout.longValue());
        }

        return cloned;
    }
}
