final class ShutdownTask
implements Runnable {
    /** The connection of the logout that started this, not one opened since. */
    private final Controller controller = Controller.current;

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
        if (controller.connected) {
            try {
                controller.connection
                        .close();
            }
            catch (Exception exception) {
                // failures while closing are ignored
            }
            Controller.shutDown = true;
            controller.connected = false;
            controller.active = false;
            // Refreshed after the flags change so the screen shows the closed state.
            GameCanvas.refresh();
        }
    }
}
