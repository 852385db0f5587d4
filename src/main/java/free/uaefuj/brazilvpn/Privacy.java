package free.uaefuj.brazilvpn;

/**
 * Title and body of one privacy section.
 */
public class Privacy {
    /**
     * PrivacyAdapter reads these fields directly when it binds a row.
     */
    public String title;
    public String body;

    public Privacy(String title, String body){
        this.title = title;
        this.body = body;
    }
}
