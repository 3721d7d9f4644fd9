/*
 * Element holding an ordered list of child elements. Writing it writes each child with its own
 * header, so nested groups form a tree of length-prefixed records.
 */
package app.protocol;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public class ContainerElement extends Element {
    public final ArrayList children;

    public ContainerElement(int tag, ArrayList children) {
        super(tag);
        this.children = children;
    }

    // Depth-first search for the first element carrying the given tag.
    public static <T> T findByTag(Element element, int tag) {
        // The element itself is checked before its children, so a container carrying the tag is
        // returned ahead of any descendant with it. A leaf element without the tag yields null.
        if (element.tag == tag) {
            return (T) element;
        }
        if (!(element instanceof ContainerElement)) {
            return null;
        }
        Iterator it = ((ContainerElement) element).children.iterator();
        while (it.hasNext()) {
            Object found = findByTag((Element) it.next(), tag);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    @Override // app.protocol.Element
    public void writeBody(ByteBuffer byteBuffer) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((Element) it.next()).writeWithHeader(byteBuffer);
        }
    }
}
