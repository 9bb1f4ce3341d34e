/*
 * Storage contract for in-app messages: list all of them, look one up or read its payload by id,
 * save, and delete.
 */
package app.inapp;

import com.iterable.iterableapi.j_2;

import java.util.ArrayList;

public interface MessageStore {
    ArrayList getMessages();

    j_2 getMessageById(String messageId);

    String getPayloadById(String messageId);

    void saveMessage(j_2 message);

    void deleteMessage(j_2 message);
}
