package tasks;

import com.telnoro.xciptv.updatecontents.XCUpdateContents;

import java.util.HashSet;
import java.util.Set;

/**
 * Watches the six requests of the Xtream update every 100 ms. When each list is stored the
 * update is finished (XCUpdateContents.finishUpdate); when every request is answered but one or
 * more failed, polling stops and the update button is offered again.
 */
public final class UpdatePoller implements Runnable {
    private final XCUpdateContents owner;
    private final Set<Integer> stored = new HashSet<>();

    public UpdatePoller(XCUpdateContents owner, int type) {
        this.owner = owner;
    }

    /** Called by UpdateTask once a list is in the database. */
    public synchronized void stored(int mode) {
        stored.add(mode);
    }

    @Override
    public void run() {
        if (owner.pollTask != this) {
            return;
        }
        boolean[] failed = {owner.requestFailed1, owner.requestFailed2, owner.requestFailed3,
                owner.requestFailed4, owner.requestFailed5, owner.requestFailed6};
        int failures = 0;
        for (boolean f : failed) {
            failures += f ? 1 : 0;
        }
        int done;
        synchronized (this) {
            done = stored.size();
        }
        if (done == 6) {
            XCUpdateContents.finishUpdate(owner);
        } else if (done + failures >= 6) {
            owner.updateButton.setEnabled(true);
        } else {
            owner.handler.postDelayed(this, 100);
        }
    }
}
