package tasks;

import com.telnoro.xciptv.services.OTRServices;
import com.telnoro.xciptv.services.RecordingServices;
import com.telnoro.xciptv.util.Methods;

/**
 * The services' repeating step. 11: OTRServices runs its update/notice check on a worker thread,
 * then again after its interval. 12: RecordingServices checks the saved recordings (the service
 * stops when none is for today), then again after its delay.
 */
public final class StopRecordingTask implements Runnable {
    public final Object owner;
    public final int type;

    public StopRecordingTask(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 11) {
            OTRServices service = (OTRServices) owner;
            service.worker = new Thread(service::checkForUpdate);
            service.worker.start();
            service.handler.postDelayed(this, service.intervalMillis);
        } else {
            RecordingServices service = (RecordingServices) owner;
            Methods.startRecordingIfNeeded(service);
            service.handler.postDelayed(this, service.delayMillis);
        }
    }
}
