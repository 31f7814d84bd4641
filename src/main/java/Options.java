/** What a Config is built from: three flags, of which the first set one picks the tables, and a row. */
public final class Options {
    public boolean a;
    public boolean b;
    public boolean c;
    public int index;

    public final boolean flagA() {
        return a;
    }

    public final boolean flagB() {
        return b;
    }

    public final boolean flagC() {
        return c;
    }
}
