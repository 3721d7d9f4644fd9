/*
 * Logback server client contract, extended with a queue setter and an accept method that takes a
 * Serializable and returns a boolean.
 */
package app.logserver;

import ch.qos.logback.core.net.server.Client;
import ch.qos.logback.core.spi.ContextAware;

import java.io.Serializable;
import java.util.concurrent.ArrayBlockingQueue;

public interface ServerClient extends Client, ContextAware {
    boolean accept(Serializable serializable);

    void setQueue(ArrayBlockingQueue<Serializable> arrayBlockingQueue);
}
