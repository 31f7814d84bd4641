/*
 * Updates the main screen's server list from the HTTP address given in the serverlist system
 * property. It tries a port nothing listens on first, then a local HttpServer. The list should
 * change only on success and should be stored, which a freshly loaded NetworkLoader class confirms
 * by reading it back.
 */
import static org.junit.Assert.*;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/** The main screen's server list: the default, "update" over HTTP (a local server here), the stored list. */
public class ServerListTest {
    @Test
    public void updateReplacesAndStoresTheListAndAFailureKeepsIt() throws Exception {
        ModMenuTest.start();
        Program.waitFor(() -> ScreenManager.mainScreen != null);
        Dispatcher main = ScreenManager.mainScreen;
        String[] before = NetworkLoader.names;
        assertEquals(before[0], main.entries[0]);

        // Binding port 0 and then closing the socket gives a port with no listener, so the fetch
        // fails.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("serverlist", "http://127.0.0.1:" + closed.getLocalPort() + "/list");
        main.rightHint.perform();
        // The same array object remains, so a failed update leaves the names untouched.
        assertSame(before, NetworkLoader.names);
        assertEquals(before[0], main.entries[0]);
        assertEquals("Không cập nhật được danh sách", Notifier.message);

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/list", exchange -> {
            // Entries are separated by commas and fields by colons, with the first field being the
            // shown name.
            byte[] body = "One:127.0.0.1:5001:0:0,Two:127.0.0.2:5002:1:1".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("serverlist", "http://127.0.0.1:" + server.getAddress().getPort() + "/list");
            main.rightHint.perform();
        } finally {
            server.stop(0);
            // The property is cleared so that later tests do not fetch from this address.
            System.clearProperty("serverlist");
        }
        // The list keeps three cells, and with only two servers the third is null.
        assertArrayEquals(new Object[] {"One", "Two", null}, main.entries);

        Class<?> again = ModMenuTest.restart("NetworkLoader");
        again.getMethod("readEntries").invoke(null);
        assertArrayEquals(new String[] {"One", "Two"}, (String[]) again.getField("names").get(null));
    }
}
