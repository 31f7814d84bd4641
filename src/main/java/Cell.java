/** One spot of a Route's trail: type is its look (by the Route's timer band), state its age in ticks. */
public final class Cell {
    public final int x;
    public final int y;
    public final int type;
    public int state;

    public Cell(int x, int y, int type) {
        this.x = x;
        this.y = y;
        this.type = type;
    }

    public final void update() {
        state++;
    }
}
