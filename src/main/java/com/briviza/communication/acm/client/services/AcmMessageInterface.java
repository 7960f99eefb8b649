/*
 * Describes a message for the client manager: sender and recipients are read-only, while number,
 * lifetime, priority, text body and byte data have setters.
 */
package com.briviza.communication.acm.client.services;

import java.util.List;

public interface AcmMessageInterface
{

    /*
    * general parameters
    */
    public String getSender();

    /**
     * Raw List, so callers must cast each recipient element themselves.
     */
    public List getRecipients();
    
    public void setMessageNumber(int inMessageNumber);

    public int getMessageNumber();

    public void setLifetime(int lifetime);

    public int getLifetime();

    public void setPriority(AcmMessagePriority inPriority);

    public AcmMessagePriority getPriority();

    public void setBodyContent(String inBodyContent);

    public String getBodyContent();
    
    public void setData(byte[] inBytes);

    public byte[] getData();
}
