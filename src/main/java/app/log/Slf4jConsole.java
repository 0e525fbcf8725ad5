/*
 * Writes diagnostic messages and stack traces of reported exceptions to standard error.
 */
package app.log;

/**
 * Static utility class to assist logging
 */
public final class Slf4jConsole
{

    public static final void printInfo(final String context)
    {
        System.err.println("SLF4J: " + context);
    }

    public static final void reportException(final String context, final Throwable ex)
    {
        System.err.println(context);
        System.err.println("Reported exception:");
        // printStackTrace also goes to System.err, which keeps the trace after the two header
        // lines.
        ex.printStackTrace();

    }

}
