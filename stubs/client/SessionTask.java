package client;

/** Stand-in task of the outside client SDK (see service.ServiceManager): 1 closes the session. */
public final class SessionTask implements Runnable {
    private final ClientSession session;
    private final int action;

    public SessionTask(ClientSession session, int action) {
        this.session = session;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 1) {
            session.handle = null;
        }
    }
}
