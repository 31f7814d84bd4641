/**
 * The screens the program starts with: the language choice and the main screen with the server
 * list, and the server that was chosen there.
 */
public final class ScreenManager {
    public static final int ENTRY = 1;
    public static BaseScreen languageScreen;
    public static Dispatcher mainScreen;
    /** Index of the chosen server in NetworkLoader's arrays. */
    public static int server;

    /** Creates the screens and fills the main screen's list with the stored or default servers. */
    public static void prepare() {
        if (languageScreen == null) {
            languageScreen = new LanguageScreen();
            mainScreen = Dispatcher.getInstance();
        }
        NetworkLoader.readEntries();
        for (int i = 0; i < mainScreen.entries.length; i++) {
            mainScreen.entries[i] = i < NetworkLoader.names.length ? NetworkLoader.names[i] : null;
        }
    }

    /** Fetches the server list; on failure the list stays as it was. */
    public static void update() {
        if (NetworkLoader.parseEntries()) {
            prepare();
            Notifier.show("Đã cập nhật danh sách");
        } else {
            Notifier.show("Không cập nhật được danh sách");
        }
    }

    public static void select(Object entry) {
        for (int i = 0; i < NetworkLoader.names.length; i++) {
            if (NetworkLoader.names[i].equals(entry)) {
                server = i;
            }
        }
    }

    /** ENTRY opens the login dialog for the chosen server. */
    public static void setMode(int mode) {
        if (mode == ENTRY) {
            Chain login = new Chain();
            login.setLabels("Tài khoản", "Mật khẩu");
            login.setup(NetworkLoader.names[server], new Hint(Hint.closeCaption, 8882, null), new Hint("Vào", 1002, null), 20, 20);
        }
    }
}
