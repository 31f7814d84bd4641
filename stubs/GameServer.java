/*
 * A STAND-IN for the game server, not the real one: it keeps a small world read from a text file
 * (stubs/world.txt describes its lines), applies what the clients send (walk, attack, use item,
 * chat, change map or zone, select target or skill, buff, pick up, an NPC menu and its
 * repeats, login, logout) and
 * answers with the resulting state. The protocol is the client's own: see Service (requests) and
 * Controller (replies) in src/main/java.
 *
 * Run: java stubs/GameServer.java stubs/world.txt 14444
 */
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public final class GameServer {
    static final class Mob {
        int id, map, zone, kind, hp, maxHp, x, y, status = 5;
        long diedAt;
    }

    static final class Item {
        int id, map, zone, templateId, type, level, x, y, count = 1, hp, mp;
        String name;
    }

    static final class Chr {
        int id, job, map, zone, x, y, hp, maxHp, mp, maxMp, status, pkType, challengeId = -1, enemyId = -1;
        int progress, questId, questState, bagSize, skill = -1;
        /** The NPC menu opened (npc, menu, option) and how many times it was repeated. */
        int[] menu;
        int turns;
        String user, password, name;
        List<Item> bag = new ArrayList<>();
        List<int[]> effects = new ArrayList<>();
        /** id, type, effectType, damage */
        List<int[]> skills = new ArrayList<>();
        List<Chr> party;
        DataOutputStream out;

        boolean present() {
            return out != null || user.equals("-");
        }
    }

    final List<int[]> maps = new ArrayList<>();
    final List<String> mapNames = new ArrayList<>();
    final List<Mob> mobs = new ArrayList<>();
    final List<Chr> chars = new ArrayList<>();
    final List<Item> items = new ArrayList<>();
    ServerSocket socket;

    public static void main(String[] args) throws IOException {
        GameServer server = new GameServer(args[0], Integer.parseInt(args[1]));
        System.out.println("game-server stand-in on port " + server.socket.getLocalPort());
        server.serve();
    }

    /** Reads the world file; port 0 takes a free port. */
    public GameServer(String worldFile, int port) throws IOException {
        try (BufferedReader reader = new BufferedReader(new FileReader(worldFile, java.nio.charset.StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.length() > 0 && !line.startsWith("#")) {
                    read(line.split("\\s+"), line);
                }
            }
        }
        socket = new ServerSocket(port);
    }

    private static String rest(String line, int fields) {
        String[] parts = line.split("\\s+", fields + 1);
        return parts.length > fields ? parts[fields] : "";
    }

    private void read(String[] f, String line) {
        switch (f[0]) {
            case "map" -> {
                maps.add(new int[]{i(f[1]), i(f[2])});
                mapNames.add(rest(line, 3));
            }
            case "mob" -> {
                Mob m = new Mob();
                m.id = i(f[1]); m.map = i(f[2]); m.zone = i(f[3]); m.kind = i(f[4]);
                m.hp = m.maxHp = i(f[5]); m.x = i(f[6]); m.y = i(f[7]);
                mobs.add(m);
            }
            case "char" -> {
                Chr c = new Chr();
                c.id = i(f[1]); c.user = f[2]; c.password = f[3]; c.job = i(f[4]); c.map = i(f[5]); c.zone = i(f[6]);
                c.x = i(f[7]); c.y = i(f[8]); c.hp = c.maxHp = i(f[9]); c.mp = c.maxMp = i(f[10]);
                c.status = i(f[11]); c.bagSize = i(f[12]); c.name = rest(line, 13);
                chars.add(c);
            }
            case "hp" -> {
                Chr c = find(i(f[1]));
                c.hp = i(f[2]);
                c.mp = i(f[3]);
            }
            case "pk" -> find(i(f[1])).pkType = i(f[2]);
            case "item", "bag" -> {
                Item it = new Item();
                if (f[0].equals("item")) {
                    it.id = i(f[1]); it.map = i(f[2]); it.zone = i(f[3]); it.templateId = i(f[4]); it.type = i(f[5]);
                    it.level = i(f[6]); it.x = i(f[7]); it.y = i(f[8]); it.name = rest(line, 9);
                    items.add(it);
                } else {
                    it.templateId = i(f[2]); it.count = i(f[3]); it.hp = i(f[4]); it.mp = i(f[5]); it.name = rest(line, 6);
                    find(i(f[1])).bag.add(it);
                }
            }
            case "skill" -> find(i(f[1])).skills.add(new int[]{i(f[2]), i(f[3]), i(f[4]), i(f[5]), i(f[6])});
            case "quest" -> {
                Chr c = find(i(f[1]));
                c.questId = i(f[2]); c.questState = i(f[3]); c.progress = i(f[4]);
            }
            case "party" -> {
                List<Chr> party = new ArrayList<>();
                for (int k = 1; k < f.length; k++) {
                    party.add(find(i(f[k])));
                    find(i(f[k])).party = party;
                }
            }
            default -> throw new IllegalArgumentException("world file: " + line);
        }
    }

    private static int i(String s) {
        return Integer.parseInt(s);
    }

    Chr find(int id) {
        for (Chr c : chars) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    public void serve() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                new Thread(() -> session(client)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    public void close() throws IOException {
        socket.close();
    }

    /** One client: its requests until it closes. */
    private void session(Socket client) {
        Chr me = null;
        DataOutputStream out = null;
        try (Socket s = client) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            out = new DataOutputStream(s.getOutputStream());
            while (true) {
                int command = in.readByte();
                synchronized (this) {
                    if (command == 1) {
                        me = login(in.readUTF(), in.readUTF(), out);
                        if (me == null) {
                            return;
                        }
                    } else if (me != null && me.out == out) {
                        apply(me, command, in);
                    }
                }
            }
        } catch (IOException e) {
            // the client closed
        } finally {
            synchronized (this) {
                if (me != null && me.out == out) {
                    leave(me);
                }
            }
        }
    }

    private Chr login(String user, String password, DataOutputStream out) {
        for (Chr c : chars) {
            if (c.user.equals(user) && c.password.equals(password) && !user.equals("-")) {
                if (c.out != null) {
                    break;
                }
                c.out = out;
                List<Object> list = new ArrayList<>();
                list.add(maps.size());
                for (int k = 0; k < maps.size(); k++) {
                    list.add(maps.get(k)[0]);
                    list.add(mapNames.get(k));
                }
                send(out, 6, list);
                sendMe(c);
                sendMap(c.map, c.zone);
                sendParty(c);
                return c;
            }
        }
        send(out, 1, List.of("Sai tài khoản hoặc mật khẩu"));
        return null;
    }

    private void leave(Chr me) {
        me.out = null;
        sendMap(me.map, me.zone);
        sendParty(me);
    }

    private void apply(Chr me, int command, DataInputStream in) throws IOException {
        int oldMap = me.map, oldZone = me.zone;
        switch (command) {
            case 2 -> {
                leave(me);
                return;
            }
            case 3 -> {
                me.x = in.readInt();
                me.y = in.readInt();
            }
            case 4 -> {
                int map = in.readInt();
                for (int[] m : maps) {
                    if (m[0] == map) {
                        me.map = map;
                        me.zone = Math.min(me.zone, m[1] - 1);
                    }
                }
            }
            case 5 -> {
                int zone = in.readInt();
                for (int[] m : maps) {
                    if (m[0] == me.map && zone >= 0 && zone < m[1]) {
                        me.zone = zone;
                    }
                }
            }
            case 6 -> {
                String text = in.readUTF();
                for (Chr c : chars) {
                    if (c.out != null) {
                        send(c.out, 4, List.of(me.name, text));
                    }
                }
            }
            case 7 -> useItem(me, in.readInt());
            case 8, 9 -> in.readInt();
            case 10 -> me.skill = in.readInt();
            case 11 -> {
                int[] skill = skill(me);
                if (skill != null) {
                    me.effects.add(new int[]{skill[0], skill[2], 30, (int) (System.currentTimeMillis() / 1000)});
                }
            }
            case 12 -> attack(me, in);
            case 14 -> pick(me, in.readInt());
            case 15 -> me.menu = new int[]{in.readInt(), in.readInt(), in.readInt()};
            case 16 -> me.turns += me.menu == null ? 0 : 1;
            default -> throw new IOException("unknown command " + command);
        }
        sendMe(me);
        if (oldMap != me.map || oldZone != me.zone) {
            sendMap(oldMap, oldZone);
        }
        sendMap(me.map, me.zone);
    }

    private int[] skill(Chr me) {
        for (int[] s : me.skills) {
            if (s[0] == me.skill) {
                return s;
            }
        }
        return null;
    }

    private void useItem(Chr me, int templateId) {
        for (Item it : me.bag) {
            if (it.templateId == templateId) {
                me.hp = Math.min(me.maxHp, me.hp + it.hp);
                me.mp = Math.min(me.maxMp, me.mp + it.mp);
                if (--it.count == 0) {
                    me.bag.remove(it);
                }
                return;
            }
        }
    }

    /** The selected skill's damage (10 without one) on each mob and char named; the map sees each hit. */
    private void attack(Chr me, DataInputStream in) throws IOException {
        in.readInt();
        int[] skill = skill(me);
        int damage = skill == null ? 10 : skill[3];
        for (int n = in.readInt(); n > 0; n--) {
            int id = in.readInt();
            for (Mob m : mobs) {
                if (m.id == id && m.status != 0 && m.map == me.map && m.zone == me.zone) {
                    m.hp = Math.max(0, m.hp - damage);
                    hit(me, id, skill, damage, 1);
                    if (m.hp == 0) {
                        // a kill counts toward the killer's quest
                        me.questState++;
                        me.progress++;
                        m.status = 0;
                        m.diedAt = System.currentTimeMillis();
                    }
                }
            }
        }
        for (int n = in.readInt(); n > 0; n--) {
            Chr c = find(in.readInt());
            if (c != null && c != me && c.map == me.map && c.zone == me.zone) {
                c.hp = Math.max(0, c.hp - damage);
                hit(me, c.id, skill, damage, 0);
                if (c.out != null) {
                    sendMe(c);
                }
            }
        }
    }

    private void hit(Chr me, int target, int[] skill, int damage, int mob) {
        for (Chr to : chars) {
            if (to.out != null && to.map == me.map && to.zone == me.zone) {
                send(to.out, 7, List.of(me.id, target, me.skill, damage, skill == null ? 0 : skill[4], mob));
            }
        }
    }

    private void pick(Chr me, int itemId) {
        for (Item it : items) {
            if (it.id == itemId && it.map == me.map && it.zone == me.zone && me.bag.size() < me.bagSize) {
                items.remove(it);
                me.bag.add(it);
                return;
            }
        }
    }

    private void sendMe(Chr c) {
        List<Object> list = new ArrayList<>();
        list.add(c.id);
        addChar(list, c);
        list.addAll(List.of(c.mp, c.maxMp, c.enemyId, c.progress, c.questId, c.questState, c.bagSize, c.bag.size()));
        for (Item it : c.bag) {
            list.addAll(List.of(it.templateId, it.count, it.name));
        }
        list.add(c.effects.size());
        for (int[] e : c.effects) {
            list.addAll(List.of(e[0], e[1], e[2], e[3]));
        }
        list.add(c.skills.size());
        for (int[] s : c.skills) {
            list.addAll(List.of(s[0], s[1], s[2]));
        }
        send(c.out, 2, list);
    }

    private static void addChar(List<Object> list, Chr c) {
        list.addAll(List.of(c.name, c.job, c.hp, c.maxHp, c.status, c.pkType, c.challengeId, c.x, c.y));
    }

    /** The map's state to every client on it; dead mobs come back after 10 s. */
    private void sendMap(int map, int zone) {
        List<Object> list = new ArrayList<>(List.of(map, zone));
        List<Mob> here = new ArrayList<>();
        for (Mob m : mobs) {
            if (m.map == map && m.zone == zone) {
                if (m.status == 0 && System.currentTimeMillis() - m.diedAt > 10000) {
                    m.hp = m.maxHp;
                    m.status = 5;
                }
                here.add(m);
            }
        }
        list.add(here.size());
        for (Mob m : here) {
            list.addAll(List.of(m.id, m.kind, m.hp, m.maxHp, m.status, m.x, m.y));
        }
        for (Chr to : chars) {
            if (to.out != null && to.map == map && to.zone == zone) {
                List<Object> message = new ArrayList<>(list);
                List<Object> others = new ArrayList<>();
                int count = 0;
                for (Chr c : chars) {
                    if (c != to && c.present() && c.map == map && c.zone == zone) {
                        others.add(c.id);
                        addChar(others, c);
                        count++;
                    }
                }
                message.add(count);
                message.addAll(others);
                List<Item> ground = new ArrayList<>();
                for (Item it : items) {
                    if (it.map == map && it.zone == zone) {
                        ground.add(it);
                    }
                }
                message.add(ground.size());
                for (Item it : ground) {
                    message.addAll(List.of(it.id, it.templateId, it.type, it.level, it.name, it.x, it.y));
                }
                send(to.out, 3, message);
            }
        }
    }

    private void sendParty(Chr me) {
        if (me.party == null) {
            return;
        }
        List<Object> list = new ArrayList<>(List.of(me.party.size()));
        for (Chr c : me.party) {
            list.addAll(List.of(c.id, c.job, c.name, c.present() ? 1 : 0));
        }
        for (Chr c : me.party) {
            if (c.out != null) {
                send(c.out, 5, list);
            }
        }
    }

    /** A command byte, then each field: an int, or a UTF text. A closed client is left to its own thread. */
    private static void send(DataOutputStream out, int command, List<?> fields) {
        try {
            out.writeByte(command);
            for (Object field : fields) {
                if (field instanceof String) {
                    out.writeUTF((String) field);
                } else {
                    out.writeInt((Integer) field);
                }
            }
            out.flush();
        } catch (IOException e) {
            // its session ends when its next read fails
        }
    }
}
