/**
 * Callback that receives an int id and an untyped data object, leaving interpretation to
 * implementations.
 */
public interface Handler {

	void handle(int id,
				Object data);

}
