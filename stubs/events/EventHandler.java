// Stand-in for an outside event handler that TextureUploadTask calls.
package events;

public interface EventHandler {
    void handle(Event event);
}
