public class Game {

    // The hero; every manual changes his attributes
    public static Player player = new Player();

    // Stays true: the game runs restricted. Only a test may set it, and puts it back
    static boolean restricted = true;

    /**
     * While this is true, Item's getName returns null and getPrice returns 0.
     */
    public static boolean isRestricted() {
        return restricted;
    }
}
