/*
 * Static fields shared between screens; only their initial values are set here.
 */
package free.uaefuj.brazilvpn;

public class Data {
    public static long LongDataUsage;
    public static String StringCountDown;
    static boolean isAppDetails = false;
    static boolean isConnectionDetails = false;
    static String PREF_USAGE = "daily_usage";
    static String FileUsername, FilePassword;
}
