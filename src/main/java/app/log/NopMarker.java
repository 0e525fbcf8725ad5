package app.log;

/**
 * Shared instance whose name is always "NOP".
 */
public class NopMarker
        extends BaseName
{
    /**
     * Single shared instance; every reference reports the fixed name "NOP".
     */
    public static final NopMarker INSTANCE = new NopMarker();
    private static final long serialVersionUID = -517220405410904473L;

    @Override
    public String getName()
    {
        return "NOP";
    }
}
