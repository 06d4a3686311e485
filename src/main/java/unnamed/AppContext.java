package unnamed;

public class AppContext {

    // [issue 2]

    // [issue 3]

    // [issue 4]

    // [issue 5]

    // [issue 6]

    // [issue 7]

    // [issue 8]
}
