/*
 * Pairs a drawable resource id with the label shown for one navigation entry.
 */
package free.uaefuj.brazilvpn;

public class NavItem {
    public int icon;
    public String name;

    public NavItem(int icon, String name){
        this.icon = icon;
        this.name = name;
    }
}
