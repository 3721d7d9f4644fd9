// Stand-in for an outside event type that TextureUploadTask hands to a handler.
package events;

public interface Event {
}
