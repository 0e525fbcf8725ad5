/*
 * A serializable Logger base, where readResolve replaces each deserialized instance with the
 * object that MarkerFactory.getMarker returns for getName().
 */
package app.log;

import app.markers.Logger;
import app.markers.MarkerFactory;

import java.io.Serializable;

public abstract class AbstractMarker
        implements Logger, Serializable
{

    private static final long serialVersionUID = 7535258609338176893L;

    public String getName()
    {
        return null;
    }

    public Object readResolve()
    {
        return MarkerFactory.getMarker(getName());
    }

}
