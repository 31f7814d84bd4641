import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Writes the client's requests on the open connection (Controller.current).
 *
 * Protocol (stubs/GameServer.java answers it): every message is a command byte, then its
 * fields, each number an int (writeInt) and each text a writeUTF string.
 * Client to server, by command:
 *  1 LOGIN user, password        2 LOGOUT
 *  3 WALK x, y                   4 MAP mapId (change map)       5 ZONE zoneId (change zone)
 *  6 CHAT text                   7 USE_ITEM templateId
 *  8 MOB mobId (select target)   9 CHAR charId (select target)  10 SKILL skillId (select skill)
 * 11 BUFF (the selected skill on oneself)
 * 12 ATTACK type, mob count, mobIds..., char count, charIds... (the selected skill)
 * 14 PICK itemId (pick up a ground item)
 * 15 MENU npcId, menuId, optionId (open an NPC's menu there)   16 NEXT (the open menu again)
 * The server's replies are listed in Controller.
 */
public final class Service {
    private static Service instance;

    public static Service getInstance() {
        if (instance == null) {
            instance = new Service();
        }
        return instance;
    }

    public final void login(String user, String password) {
        send(1, new Object[]{user, password});
    }

    public final void logout() {
        send(2, new Object[0]);
    }

    public final void walk(int x, int y) {
        send(3, new Object[]{x, y});
    }

    public final void changeMap(int mapId) {
        send(4, new Object[]{mapId});
    }

    public final void changeZone(int zoneId) {
        send(5, new Object[]{zoneId});
    }

    public final void chat(String text) {
        send(6, new Object[]{text});
    }

    public final void useItem(int templateId) {
        send(7, new Object[]{templateId});
    }

    public final void selectMobTarget(int mobId) {
        send(8, new Object[]{mobId});
    }

    public final void selectCharTarget(int charId) {
        send(9, new Object[]{charId});
    }

    public final void selectSkill(int skillId) {
        send(10, new Object[]{skillId});
    }

    public final void sendBuff() {
        send(11, new Object[0]);
    }

    public final void sendAttack(Vector mobs, Vector chars, int type) {
        Vector fields = new Vector();
        fields.addElement(type);
        fields.addElement(mobs.size());
        for (int i = 0; i < mobs.size(); i++) {
            fields.addElement(((Mob) mobs.elementAt(i)).mobId);
        }
        fields.addElement(chars.size());
        for (int i = 0; i < chars.size(); i++) {
            fields.addElement(((Char) chars.elementAt(i)).charId);
        }
        Object[] values = new Object[fields.size()];
        fields.copyInto(values);
        send(12, values);
    }

    public final void pickItem(int itemId) {
        GameScreen.itemFlies(itemId);
        send(14, new Object[]{itemId});
    }

    public final void openMenu(int npcId, int menuId, int optionId) {
        send(15, new Object[]{npcId, menuId, optionId});
    }

    public final void nextMenu() {
        send(16, new Object[0]);
    }

    /** A failed write means the connection is gone. */
    private static void send(int command, Object[] fields) {
        Controller controller = Controller.current;
        if (controller == null || !controller.connected) {
            return;
        }
        try {
            DataOutputStream out = controller.out;
            synchronized (out) {
                out.writeByte(command);
                for (int i = 0; i < fields.length; i++) {
                    if (fields[i] instanceof String) {
                        out.writeUTF((String) fields[i]);
                    } else {
                        out.writeInt(((Integer) fields[i]).intValue());
                    }
                }
                out.flush();
            }
        } catch (IOException e) {
            controller.lost();
        }
    }
}
