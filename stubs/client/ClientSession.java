package client;

/** Stand-in session of the outside client SDK (see service.ServiceManager): the handle is the key it was opened with. */
public final class ClientSession {
    public Object handle;

    public ClientSession(Object handle) {
        this.handle = handle;
    }
}
