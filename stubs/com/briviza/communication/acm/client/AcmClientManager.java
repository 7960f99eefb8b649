/*
 * Stand-in for the client side of ACM, the message server between users and modules: a manager
 * created by AcmManagerFactory, holding its inbox in memory and delivering to the inboxes of the
 * other managers of its factory.
 */
package com.briviza.communication.acm.client;

import com.briviza.communication.acm.client.services.AcmClientManagerInterface;
import com.briviza.communication.acm.client.services.AcmException;
import com.briviza.communication.acm.client.services.AcmMessageInterface;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A manager bound to one user identifier, with its inbox and its listeners.
 */
public class AcmClientManager implements AcmClientManagerInterface
{
    /** Error code of sendDataMessage when no manager is among the recipients. */
    public static final int ERROR_NO_RECIPIENT = 2;
    /** Error code of sendPurgeMessage when no inbox holds the message. */
    public static final int ERROR_UNKNOWN_MESSAGE = 3;

    private final AcmManagerFactory factory;
    private final String userId;
    private final List<AcmMessageInterface> inbox = new ArrayList<>();
    private final List<AcmMessageInterface> unread = new ArrayList<>();
    private final List<PropertyChangeListener> listeners = new CopyOnWriteArrayList<>();

    AcmClientManager(AcmManagerFactory factory, String userId)
    {
        this.factory = factory;
        this.userId = userId;
    }

    @Override
    public void sendDataMessage(AcmMessageInterface inMessage)
            throws AcmException
    {
        inMessage.setMessageNumber(factory.nextMessageNumber());
        boolean delivered = false;
        for (AcmClientManager manager : factory.getManagers())
        {
            if (inMessage.getRecipients().contains(manager.userId))
            {
                manager.change(inMessage, true);
                delivered = true;
            }
        }
        if (!delivered)
        {
            throw new AcmException(ERROR_NO_RECIPIENT, "No recipient of message " + inMessage.getMessageNumber());
        }
    }

    @Override
    public void sendPurgeMessage(int inMessageNumber)
            throws AcmException
    {
        boolean purged = false;
        for (AcmClientManager manager : factory.getManagers())
        {
            AcmMessageInterface message = manager.find(inMessageNumber);
            if (message != null)
            {
                manager.change(message, false);
                purged = true;
            }
        }
        if (!purged)
        {
            throw new AcmException(ERROR_UNKNOWN_MESSAGE, "No inbox holds message " + inMessageNumber);
        }
    }

    @Override
    public synchronized AcmMessageInterface[] getInboxMessages()
    {
        unread.clear();
        return inbox.toArray(new AcmMessageInterface[0]);
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener inListener)
    {
        listeners.add(inListener);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener inListener)
    {
        listeners.remove(inListener);
    }

    private synchronized AcmMessageInterface find(int messageNumber)
    {
        return inbox.stream().filter(m -> m.getMessageNumber() == messageNumber).findFirst().orElse(null);
    }

    /**
     * Puts a message in the inbox, or takes it out, then tells the listeners the new counts.
     */
    private void change(AcmMessageInterface message, boolean arrived)
    {
        PropertyChangeEvent event;
        synchronized (this)
        {
            if (arrived)
            {
                inbox.add(message);
                unread.add(message);
            }
            else
            {
                inbox.remove(message);
                unread.remove(message);
            }
            event = new PropertyChangeEvent("message " + message.getMessageNumber() + " from " + message.getSender(),
                    "inbox", unread.size(), inbox.size());
        }
        for (PropertyChangeListener listener : listeners)
        {
            listener.propertyChange(event);
        }
    }
}
