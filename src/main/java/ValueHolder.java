/**
 * Holds nine public int fields, value0 to value8, copied from a static table of defaults. It also
 * exposes one shared instance built when the class is initialized. The table must be filled before
 * that instance is built, because both the value0 initializer and the constructor read from it.
 */
public final class ValueHolder {
    public int value1;
    public int value6;
    public int value2;
    private static ValueHolder instance;
    /**
     * Field initializers run before the constructor body, so value0 takes values[0] here; the
     * constructor never sets it.
     */
    public int value0 = ValueHolder.values[0];
    public int value7;
    // Default values for the fields, filled in before the shared instance is created
    private static int[] values;
    public int value4;
    public int value8;
    public int value3;
    public int value5;
    
    static {
        // Must come first: until it runs, values is null and building the instance would throw a
        // NullPointerException.
        initValues();
        ValueHolder.instance = new ValueHolder();
    }
    
    private static void initValues() {
        (ValueHolder.values = new int[9])[0] = 0;
        ValueHolder.values[1] = 13;
        ValueHolder.values[2] = 6;
        ValueHolder.values[3] = 4;
        ValueHolder.values[4] = 11;
        ValueHolder.values[5] = 2;
        ValueHolder.values[6] = 7;
        ValueHolder.values[7] = 8;
        ValueHolder.values[8] = 15;
    }
    
    public ValueHolder() {
        this.value1 = ValueHolder.values[1];
        this.value2 = ValueHolder.values[2];
        this.value6 = ValueHolder.values[6];
        this.value3 = ValueHolder.values[3];
        this.value4 = ValueHolder.values[4];
        this.value5 = ValueHolder.values[5];
        this.value7 = ValueHolder.values[7];
        this.value8 = ValueHolder.values[8];
    }
    
    /**
     * Returns the same object on every call, though the public constructor can still make separate
     * copies.
     */
    public static ValueHolder getInstance() {
        return ValueHolder.instance;
    }
}
