import javax.microedition.io.Connection;

final class ShutdownTask
implements Runnable {
    public final void run() {
        // wait 20 seconds before dropping the connection
        try {
            Thread.sleep(20000L);
        }
        catch (InterruptedException e) {
            // an interrupted wait still goes on to close the connection
        }
        // When already disconnected nothing happens; otherwise the flags are cleared even if close
        // failed.
        if (Controller.current.connected) {
            try {
                ((Connection)Controller.current.connection)
                        .close();
            }
            catch (Exception exception) {
                // failures while closing are ignored
            }
            Controller.shutDown = true;
            Controller.current.connected = false;
            Controller.current.active = false;
            GameCanvas screen = Controller.current.screen;
            // Refreshed after the flags change so the screen shows the closed state.
            GameCanvas.refresh();
        }
    }
}
