package unnamed;

/**
 * The player's state for this process: coins, user name and the chosen reward card.
 */
public class GameData {
    private static GameData instance;

    /**
     * The card chosen on the rewards screen ("1", "2" or "3"), read by the redeem screen.
     */
    public static String cardimage;

    public int coincount;
    public String userNm;

    public static synchronized GameData getI() {
        if (instance == null) {
            instance = new GameData();
        }
        return instance;
    }
}
