/*
 * Supplies a hard-coded server catalogue. Every call builds a new list, so a server is identified
 * only by its index, the value ServerAdapter stores as the "server" preference.
 */
package free.uaefuj.brazilvpn;

import java.util.ArrayList;
import java.util.List;

public class DataSource {
    public List<Server> getServers(){
        List<Server> servers = new ArrayList<>();
        servers.add(new Server("Auto Select", "Fastest Server", "random", new String[]{"Korea2.ovpn"}, 4));
        servers.add(new Server("BRAZIL#1", "Gaming", "unitedstates", new String[]{"Korea2.ovpn", "Korea2.ovpn"}, 4));
        servers.add(new Server("BRAZIL#2", "Gaming & Streaming", "unitedstates", new String[]{"Korea2.ovpn"}, 4));
        servers.add(new Server("INDIA", "Mumbai", "india", new String[]{"Korea2.ovpn", "Korea2.ovpn"}, 4));
        servers.add(new Server("KOREA", "Social Media", "southkorea", new String[]{"Korea2.ovpn"}, 4));
        servers.add(new Server("FRANCE", "Paris", "france", new String[]{"Korea2.ovpn"}, 2));
        servers.add(new Server("GERMANY", "Hesse", "germany", new String[]{"Germany2.ovpn"}, 4));
        servers.add(new Server("SINGAPORE", "Singapore", "singapore", new String[]{"Korea2.ovpn"}, 3));
        servers.add(new Server("CANADA", "Montreal", "canada", new String[]{"Korea2.ovpn"}, 3));
        return servers;
    }
    public Server getServer(int i){
        // Rebuilds the whole list; an index outside 0 to 8 throws IndexOutOfBoundsException.
        return getServers().get(i);
    }

    public Server getRandomServer(){
        // The clock modulo 9 lies in 0 to 8 and 0 is turned into 1. The result is therefore 1 to
        // 8, with index 1 chosen for both remainders 0 and 1.
        int i = (int) (System.currentTimeMillis() % getServers().size());
        // index 0 is the "Auto Select" entry itself
        if(i == 0){
            i = i + 1;
        }
        return getServers().get(i);
    }
}
