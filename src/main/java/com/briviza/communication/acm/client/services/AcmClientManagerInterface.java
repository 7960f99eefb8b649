package com.briviza.communication.acm.client.services;

import java.beans.PropertyChangeListener;

/**
 * Created through AcmManagerFactoryInterface.create for one user identifier and module name. The
 * number a message carries is the one sendPurgeMessage takes to purge it. getInboxMessages returns
 * an array. New and unread counts are pushed to the registered PropertyChangeListener callbacks,
 * and both values start out null.
 */
public interface AcmClientManagerInterface
{
    /**
     * Sends the specified message according to service conditions specified in It.
     * @param inMessage
     * Message to send.
     * @exception AcmException
     * if a low-level operations fail (example: wrong configuration, deficient permissions...).
     */
    public void sendDataMessage(AcmMessageInterface inMessage)
            throws AcmException;

    /**
     * Purges the specified message.
     * @param inMessageNumber
     * Number of the message to purge.
     * @exception AcmException
     * if a low-level operations fail (example: wrong configuration, deficient permissions...).
     */
    public void sendPurgeMessage(int inMessageNumber)
            throws AcmException;

    /**
     * Gets the list of received messages.
     */
    public AcmMessageInterface[] getInboxMessages();

    /**
     * Registers a callback specified by the calling application on this object.
     *
     * <br>
     * Upon unsolicited messages the underlying layers will invoke the
     * callback implemented by the calling application with a change event.
     * <br>
     * - The sourceObject will be a String describing client message. <br>
     * - The corresponding newValue will always be <code>null</code> at first
     * then an update of the mailbox.<br>
     * - The corresponding orderValue will always be <code>null</code> at
     * first then an update of the unread messages whose type is Integer.
     *
     * @param inListener
     * The listener to add.
     */
    public void addPropertyChangeListener(PropertyChangeListener inListener);

    /**
     * Unregisters a callback listener on this object.
     *
     * @param inListener
     * The listener to remove.
     */
    public void removePropertyChangeListener(PropertyChangeListener inListener);

}
