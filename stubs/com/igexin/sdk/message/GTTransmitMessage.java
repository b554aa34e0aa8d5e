package com.igexin.sdk.message;

/**
 * Stand-in for the push service's pass-through message: a plain stand-in written for the app's
 * push receiver. The app's own data (payload) sent through the push service.
 */
public class GTTransmitMessage {

    private final String taskId;
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
