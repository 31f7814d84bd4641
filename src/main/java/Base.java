/** Where a returning Actor (mode 1) flies back to, and whether it got there. */
public final class Base {
    public int centerX;
    public int centerY;
    public boolean reached;
}
