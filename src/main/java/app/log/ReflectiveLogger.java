/*
 * A named Logger that keeps a shared queue of LogEvent objects and a volatile delegate Logger,
 * which can be swapped in after construction. hasLogMethod asks, through reflection, whether the
 * delegate's class has a public log(LogRecord) method; it caches both the answer and the Method
 * object after the first call. Equality and hashing use only the name, so two instances with the
 * same name are interchangeable as map keys.
 */
package app.log;

import app.events.LogEvent;
import app.events.LogRecord;
import app.markers.Logger;

import java.lang.reflect.Method;
import java.util.Queue;

public class ReflectiveLogger
        implements Logger
{
    public final  boolean         debug;
    public final  String          name;
    public        Queue<LogEvent> queue;
    /**
     * A null value means the lookup has not run yet; once it runs, the boolean is reused, even if
     * the delegate changes later.
     */
    public        Boolean         logMethodFound;
    public        Method          logMethod;
    public volatile Logger delegate;

    public ReflectiveLogger(final String name, final Queue<LogEvent> queue,
                            final boolean debug)
    {
        this.name = name;
        this.queue = queue;
        this.debug = debug;
    }

    /**
     * Looks up once whether the delegate has a public log(LogRecord) method and caches the result.
     */
    public boolean hasLogMethod()
    {
        if (this.logMethodFound != null)
        {
            return this.logMethodFound;
        }
        try
        {
            // getMethod also finds public methods that the delegate's class inherits. The delegate
            // must be set before the first call.
            this.logMethod = this.delegate.getClass()
                                          .getMethod("log", LogRecord.class);
            this.logMethodFound = true;
        } catch (final NoSuchMethodException ex)
        {
            this.logMethodFound = false;
        }
        return this.logMethodFound;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        // The exact class must match, so subclasses are never equal to a ReflectiveLogger.
        if (o == null || ReflectiveLogger.class != o.getClass())
        {
            return false;
        }

        final ReflectiveLogger that = (ReflectiveLogger) o;

        return this.name.equals(that.name);
    }

    @Override
    public int hashCode()
    {
        return this.name.hashCode();
    }
}
