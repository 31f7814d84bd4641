/** The background worker that ThreadLauncher.startWorker starts: whoever makes it registers it here. */
public final class WorkerRegistry {
    public static WorkerRegistry worker;
    public Thread thread;

    public WorkerRegistry(Runnable task) {
        thread = new Thread(task);
        worker = this;
    }
}
