/*
 * Builds the package-private "Administration" then "Users and Passwords..." entry at priority 3,
 * naming a class that Class.forName resolves on first construction and the static field keeps.
 */
package unnamed;

class UsersAndPasswordsMenu extends MenuEntry {
    static Class targetClass;

    public UsersAndPasswordsMenu() {

        final VersionNumber menuEntries[] = {
            new VersionNumber("Administration", "200"),
            new VersionNumber("Users and Passwords...", "500")
        };

        setEntries((targetClass == null ? (targetClass = UsersAndPasswordsMenu.loadClass("dau")) : targetClass).getName(), menuEntries);

        setPriority(3);
    }

    static Class loadClass(String s) {

        try {

            return Class.forName(s);

        } catch (ClassNotFoundException classnotfoundexception) {

            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
