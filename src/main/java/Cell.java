/** The type of Tables' currentCell field; nothing reads it. */
public class Cell {
}
