/*
 * Creates one ReflectiveLogger per name and caches it, under the factory's lock. All loggers share
 * a single event queue. Each logger copies the debug flag as it stands when that logger is
 * created.
 */
package app.log;

import app.events.LogEvent;
import app.markers.Logger;
import app.markers.MarkerProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

public class ReflectiveLoggerFactory
        implements MarkerProvider
{
    public final  Map<String, ReflectiveLogger> loggers = new HashMap<>();
    public final  LinkedBlockingQueue<LogEvent> queue   = new LinkedBlockingQueue<>();
    public        boolean                       debug   = false;

    @Override
    public synchronized Logger getMarker(String name)
    {
        ReflectiveLogger slf4jLogger = this.loggers.get(name);
        if (slf4jLogger == null)
        {
            slf4jLogger = new ReflectiveLogger(name, this.queue, this.debug);
            // Later calls with the same name return this cached instance, including a null name,
            // which HashMap permits.
            this.loggers.put(name, slf4jLogger);
        }
        return slf4jLogger;
    }
}
