package com.briviza.communication.acm.client.services;

public class AcmMessagePriority
{
    private int value;

    /**
     * A private constructor limits priorities to LOW, NORMAL and HIGH, so instances can be
     * compared by reference.
     */
    private AcmMessagePriority(int value)
    {
        this.value = value;
    }
    public int getValue()
    {
        return value;
    }
    /**
     * Message priority level: Low
     */
    public static final AcmMessagePriority LOW = new AcmMessagePriority(0);
    /**
     * Message priority level: Normal
     */
    public static final AcmMessagePriority NORMAL = new AcmMessagePriority(1);
    /**
     * Message priority level: Important
     */
    public static final AcmMessagePriority HIGH = new AcmMessagePriority(2);
}
