package free.uaefuj.brazilvpn;

/**
 * One entry of the server list: its country and city, the flag key that ServerAdapter maps to a
 * drawable, its config files and its signal level.
 */
public class Server {
    private String country, city, flag;
    /**
     * files has no getter here and keeps the array as passed.
     */
    private String[] files;
    private int signal;

    public Server(String country, String city, String flag, String[] files, int signal) {
        this.country = country;
        this.city = city;
        this.flag = flag;
        this.files = files;
        this.signal = signal;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * The server list turns this level into a bar drawable; its test expects two, three and four
     * bars.
     */
    public int getSignal() {
        return signal;
    }
}
