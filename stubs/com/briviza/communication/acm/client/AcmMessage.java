/*
 * Stand-in for the client side of ACM, the message server between users and modules: the message
 * that its managers exchange, kept as a plain object in this JVM.
 */
package com.briviza.communication.acm.client;

import com.briviza.communication.acm.client.services.AcmMessageInterface;
import com.briviza.communication.acm.client.services.AcmMessagePriority;

import java.util.List;

/**
 * A message from a sender to user identifiers, numbered when it is sent.
 */
public class AcmMessage implements AcmMessageInterface
{
    private final String sender;
    private final List recipients;
    private int messageNumber;
    private int lifetime;
    private AcmMessagePriority priority = AcmMessagePriority.NORMAL;
    private String bodyContent;
    private byte[] data;

    /**
     * Creates a message of normal priority.
     * @param sender The user identifier of the sender.
     * @param recipients The user identifiers of the recipients.
     */
    public AcmMessage(String sender, List recipients)
    {
        this.sender = sender;
        this.recipients = recipients;
    }

    @Override
    public String getSender()
    {
        return sender;
    }

    @Override
    public List getRecipients()
    {
        return recipients;
    }

    @Override
    public void setMessageNumber(int inMessageNumber)
    {
        messageNumber = inMessageNumber;
    }

    @Override
    public int getMessageNumber()
    {
        return messageNumber;
    }

    @Override
    public void setLifetime(int lifetime)
    {
        this.lifetime = lifetime;
    }

    @Override
    public int getLifetime()
    {
        return lifetime;
    }

    @Override
    public void setPriority(AcmMessagePriority inPriority)
    {
        priority = inPriority;
    }

    @Override
    public AcmMessagePriority getPriority()
    {
        return priority;
    }

    @Override
    public void setBodyContent(String inBodyContent)
    {
        bodyContent = inBodyContent;
    }

    @Override
    public String getBodyContent()
    {
        return bodyContent;
    }

    @Override
    public void setData(byte[] inBytes)
    {
        data = inBytes;
    }

    @Override
    public byte[] getData()
    {
        return data;
    }
}
