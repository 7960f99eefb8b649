package com.briviza.example;

import com.briviza.ois.bs.ows.common.lib.IOwsApplicationFactory;
import com.briviza.ois.bs.ows.common.lib.IOwsApplicationInstance;
import com.briviza.ois.bs.ows.common.lib.OwsContext;
import com.briviza.ois.bs.ows.common.lib.OwsXApplicationFunctionException;

/**
 * An instance of the example application. It has no window: it counts the user session changes
 * that OWS notifies, and answers a close request according to whether it is busy.
 */
public class ExampleApplicationInstance implements IOwsApplicationInstance
{
    private final String applicationName;
    private final IOwsApplicationFactory factory;
    private final OwsContext context;
    private volatile int sessionChanges;
    private volatile boolean busy;
    private volatile boolean killed;

    /**
     * Creates an instance of the example application.
     * @param applicationName The name of the application, also its title.
     * @param factory The factory which creates it.
     * @param context Its context, possibly null.
     */
    public ExampleApplicationInstance(String applicationName, IOwsApplicationFactory factory, OwsContext context)
    {
        this.applicationName = applicationName;
        this.factory = factory;
        this.context = context != null ? context : new ExampleContext();
    }

    /**
     * Returns the number of user session changes notified so far.
     * @return the number of calls of notifyUserSessionChange.
     */
    public int getSessionChanges()
    {
        return sessionChanges;
    }

    /**
     * Sets whether the instance is busy, so that it refuses to be closed.
     * @param busy true to refuse a close request.
     */
    public void setBusy(boolean busy)
    {
        this.busy = busy;
    }

    /**
     * Tells whether the instance has been killed.
     * @return true once kill has been called.
     */
    public boolean isKilled()
    {
        return killed;
    }

    @Override
    public String getSession()
    {
        // OWS keeps the user session of an instance; the example does not track it.
        return null;
    }

    @Override
    public IOwsApplicationFactory getFactory()
    {
        return factory;
    }

    @Override
    public OwsContext getContext()
    {
        return context;
    }

    @Override
    public int getStatus()
    {
        return STATUS_NORMAL;
    }

    @Override
    public void kill()
    {
        killed = true;
    }

    @Override
    public String getTitle()
    {
        return applicationName;
    }

    @Override
    public void show(int x, int y, int width, int height)
    {
    }

    @Override
    public void hide()
    {
    }

    @Override
    public boolean closeRequest()
    {
        return !busy;
    }

    @Override
    public boolean isXApplicationFunctionEnabled(int functionXid)
    {
        return false;
    }

    @Override
    public void callXApplicationFunction(int functionXid)
            throws OwsXApplicationFunctionException
    {
        throw new OwsXApplicationFunctionException("The example has no X Application Function " + functionXid);
    }

    @Override
    public void notifyUserSessionChange()
    {
        sessionChanges++;
    }

    @Override
    public String getPathIntoApplicationInstance()
    {
        return applicationName + "@" + Integer.toHexString(System.identityHashCode(this));
    }
}
